/*
 * Shows font image entries in a two-column grid, with a banner ad placed in native_container and
 * the font index saved under "fontdata" handed to the adapter. All setup happens in onCreate, in
 * this order: toolbar with back navigation, banner, saved index and adapter. Next come the item
 * list of 16 font entries plus one ad entry at positions 0, 9 and 18, and the span rule that
 * widens those positions. Last is a touch listener carrying a FontItemSelectListener for this
 * activity.
 */
package com.selreDex.bangIaenglishab.fonts_sec;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.options.fonts.BackToMainClickListener;
import app.keyboard.options.fonts.FontItem;
import app.keyboard.options.fonts.FontListAdapter;
import app.keyboard.options.fonts.FontListTouchListener;

import com.arabic.english.languagear.keyboardapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class TextFontsAbaActivity extends AppCompatActivity {

    /**
     * Created in the constructor, so it exists before onCreate, which fills it with 16 font
     * entries and the ad entry.
     */
    public List<FontItem> fontItems;

    /**
     * After the fill it refers to the ad entry, which is then inserted twice more, so positions 0,
     * 9 and 18 hold one and the same object.
     */
    public FontItem lastItem;
    public RecyclerView recyclerView;

    public int index = 0;
    public FontListAdapter fontAdapter;
    public int selectedFontIndex;
    public SharedPreferences prefs;

    /**
     * Sixteen drawables; the fill loop reads indices 0 to 15, so the array must keep at least 16
     * entries.
     */
    public int[] fontImageIds = {R.drawable.font_bgab_1, R.drawable.font_bgab_2, R.drawable.font_bgab_3, R.drawable.font_bgab_4, R.drawable.font_bgab_5, R.drawable.font_bgab_6, R.drawable.font_bgab_7, R.drawable.font_bgab_8, R.drawable.font_bgab_10, R.drawable.font_bgab_11, R.drawable.font_bgab_12, R.drawable.font_bgab_13, R.drawable.font_bgab_14, R.drawable.font_bgab_15, R.drawable.font_bgab_16, R.drawable.font_bgab_17};

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fnts);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_bc_backarrow));
        toolbar.setNavigationOnClickListener(new BackToMainClickListener(this));

        AdView adView = new AdView(getApplicationContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getApplicationContext().getString(R.string.banner_ad));
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        adView.loadAd(adRequest);

        FrameLayout adsLayout = findViewById(R.id.native_container);
        // Clearing first makes the banner the container's only child.
        adsLayout.removeAllViews();
        adsLayout.addView(adView);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        this.recyclerView = findViewById(R.id.recyclerview);
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // getInt throws ClassCastException if "fontdata" holds a non-int value; the catch then
        // leaves selectedFontIndex at 0, as when the key is missing.
        try {
            this.selectedFontIndex = this.prefs.getInt("fontdata", 0);
        } catch (Exception e) {
        }
        // The list is still empty here; its entries are added after the adapter is attached.
        this.fontAdapter = new FontListAdapter(this.fontItems, this.selectedFontIndex, this);
        this.recyclerView.setAdapter(this.fontAdapter);
        SharedPreferences.Editor editor = prefs.edit();

        for (int i = 0; i < 16; i++) {
            FontItem fontItem = new FontItem(this.fontImageIds[i]);
            this.lastItem = fontItem;
            fontItem.type = FontListAdapter.Types.FONT;
            this.fontItems.add(fontItem);
        }
        FontItem adItem = new FontItem();
        this.lastItem = adItem;
        adItem.type = FontListAdapter.Types.ADS;
        // Trace: after the 16 fonts, inserting the ad at 0 gives size 17 with fonts at positions 1
        // to 16. Inserting at 9 pushes the fonts from 9 onward to positions 10 to 17. The list
        // then has 18 entries, so index 18 appends, ending at 19. With fewer fonts, add(18) would
        // throw IndexOutOfBoundsException.
        this.fontItems.add(0, adItem);
        this.fontItems.add(9, this.lastItem);
        this.fontItems.add(18, this.lastItem);
        // With two columns the grid shows the ad row, four rows of fonts at positions 1 to 8, the
        // ad row, four rows of positions 10 to 17, then the last ad.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        // The type-2 items at positions 0, 9 and 18 span the whole row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
            public int getSpanSize(int position) {
                if (position == 0 || position == 9 || position == 18) {
                    return 2;
                }
                return 1;
            }
        });
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.recyclerView.addOnItemTouchListener(new FontListTouchListener(this, this.recyclerView, new FontItemSelectListener(this)));
    }

    public TextFontsAbaActivity() {
        new ArrayList<>();
        this.fontItems = new ArrayList<>();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        finish();
    }

    /**
     * The font list's click listener; FontListTouchListener casts to it to reach the activity.
     */
    public static class FontItemSelectListener implements FontListTouchListener.FontItemClickListener {
        public final TextFontsAbaActivity activity;

        public FontItemSelectListener(TextFontsAbaActivity activity) {
            this.activity = activity;
        }
    }
}
