/*
 * Shows a two-column grid of theme backgrounds and reads the saved choice from the default shared
 * preferences. One THEME item is built per entry of themeDrawables, then a FULL_ROW entry is
 * inserted twice. A span lookup gives those positions both columns. The insert indices and the
 * lookup's case labels must match, or a full-row item would take only one column. The toolbar
 * arrow opens MainActivity_02 and finishes this screen.
 */
package com.selreDex.bangIaenglishab;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.arabic.english.languagear.keyboardapp.R;

import java.util.ArrayList;

import keyboard.app.common.ThemeAdapter;
import keyboard.app.common.ThemeItem;

public class KeyThemesActivity extends AppCompatActivity {


    public ThemeItem themeItem;
    public ThemeAdapter themeAdapter;
    public ArrayList<ThemeItem> themeItems;
    public SharedPreferences preferences;
    public int savedBackground;

    /**
     * There are eighteen drawables, and each becomes one THEME item in this order.
     */
    public int[] themeDrawables = {R.drawable.themeac_1, R.drawable.themeac_4, R.drawable.themeac_6, R.drawable.themeac_10, R.drawable.themeac_13, R.drawable.themeac_16,
            R.drawable.themeac_21, R.drawable.themeac_22, R.drawable.themeac_24, R.drawable.themeac_25, R.drawable.themeac_27, R.drawable.themeac_28, R.drawable.themeac_29, R.drawable.themeac_30, R.drawable.themeac_31, R.drawable.themeac_32, R.drawable.themeac_33, R.drawable.themeac_36};

    public RecyclerView themesRecycler;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.aba_activity_themes);


        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);

        tb.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_bc_backarrow));

        tb.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The arrow starts MainActivity_02 and finishes instead of going back, so this
                // screen does not stay beneath it.
                Intent i = new Intent(KeyThemesActivity.this, MainActivity_02.class);
                KeyThemesActivity.this.startActivity(i);
                finish();
            }
        });

        themeItems = new ArrayList<>();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // The key "backgrounds" defaults to 0 when nothing is saved. It is read once here and
        // passed to the adapter.
        savedBackground = preferences.getInt("backgrounds", 0);
        // The adapter gets the list while it is still empty; the list is complete before
        // setAdapter below.
        themeAdapter = new ThemeAdapter(themeItems, savedBackground, this);

        themesRecycler = findViewById(R.id.themeseBg);

        for (int i = 0; i < themeDrawables.length; i++) {
            themeItem = new ThemeItem(themeDrawables[i]);
            themeItem.viewType = ThemeAdapter.THEME;
            themeItems.add(themeItem);
        }
        // Full-width entries at positions 8 and 17
        themeItem = new ThemeItem();
        themeItem.viewType = ThemeAdapter.FULL_ROW;
        // After this insert the list has 19 items, so index 17 below already counts the shift. The
        // 18 themes end at positions 0-7, 9-16 and 18-19, with full rows at 8 and 17. One
        // ThemeItem object fills both slots.
        themeItems.add(8, themeItem);
        themeItems.add(17, themeItem);

        themesRecycler.setAdapter(themeAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (position) {
                    case 8:
                    case 17:
                        // The grid gets rows of two for 0-7, one full row at 8, rows of two for
                        // 9-16, a full row at 17, then 18 and 19 together.
                        return 2;
                    default:
                        return 1;
                }
            }
        });

        themesRecycler.setLayoutManager(gridLayoutManager);
    }


}
