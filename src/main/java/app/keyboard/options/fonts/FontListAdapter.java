/*
 * RecyclerView adapter for the font picker, mixing font rows and ad rows according to each
 * FontItem's type. Font rows show a drawable preview and an applied marker that is visible only at
 * selectedIndex; ad rows bind nothing. Tapping a font card goes to FontChangeClickListener. That
 * listener writes the choice through this adapter's prefEditor and the static fontPath, then calls
 * notifyDataSetChanged.
 */
package app.keyboard.options.fonts;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.arabic.english.languagear.keyboardapp.R;

import java.util.List;

public class FontListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public SharedPreferences prefs;
    public Context context;
    public List<FontItem> fonts;

    /**
     * Static, so one chosen path is shared by every adapter instance for the life of the process;
     * it stays empty until a font is tapped.
     */
    public static String fontPath = "";
    /**
     * Row position of the applied font, compared against the bind position, so ad rows count
     * toward it.
     */
    public int selectedIndex;

    public SharedPreferences.Editor prefEditor;
    public FontListAdapter(List<FontItem> fonts, int selectedIndex, Context context) {
        this.fonts = fonts;
        this.context=context;
        this.selectedIndex = selectedIndex;
        PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is read straight from the item, so it must be FONT or ADS for
        // onCreateViewHolder to build a holder.
        return fonts.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // prefs and prefEditor are set here rather than in the constructor. They exist once any
        // holder has been created, and a click needs a holder, so the listener finds them set.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.prefEditor = this.prefs.edit();
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case Types.FONT:
                return new FontViewHolder(inflater.inflate(R.layout.text_fonts_view_adapter, parent, false));
            case Types.ADS:
                return new AdViewHolder(inflater.inflate(R.layout.ads_small_fnt, parent, false));
            // Any other type reaches this branch, such as the 0 that FontItem's no-argument
            // constructor leaves in type.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontItem current = fonts.get(holder.getAdapterPosition());

        switch (holder.getItemViewType()) {
            case Types.FONT:

                FontItem item = fonts.get(holder.getAdapterPosition());
                FontViewHolder fontHolder = (FontViewHolder) holder;
                // fontResId must name a drawable; it becomes the image's background, not its
                // source.
                fontHolder.fontImage.setBackground(fontHolder.fontImage.getResources().getDrawable(item.fontResId));
                // Example: with selectedIndex 3, row 3 binds VISIBLE and rows 0 to 2 bind
                // INVISIBLE, so a marker shown directly by an earlier click is cleared on rebind.
                int visibility = position == selectedIndex ? View.VISIBLE : View.INVISIBLE;
                fontHolder.appliedFont.setVisibility(visibility);
                break;
        }
    }

    public class FontViewHolder extends RecyclerView.ViewHolder {
        public ImageView fontImage;
        public CardView card;
        public TextView appliedFont;
        /**
         * Gives the click listener access to this adapter's prefEditor, selectedIndex and
         * notifyDataSetChanged.
         */
        public final FontListAdapter adapter=FontListAdapter.this;

        public FontViewHolder(View view) {
            super(view);
            fontImage = view.findViewById(R.id.tickmarkview);
            appliedFont = view.findViewById(R.id.appliedfont);
            card = view.findViewById(R.id.cardviewsss);
            // One listener is made per holder, not per bind; it reads the holder's layout position
            // at click time, so a recycled holder still selects the row it currently shows.
            card.setOnClickListener(new FontChangeClickListener(this,view));
        }
    }


    public class AdViewHolder extends RecyclerView.ViewHolder {
        public AdViewHolder(View nativeAdLayout) {
            super(nativeAdLayout);
        }
    }

    /**
     * View type codes stored in FontItem.type and returned by getItemViewType.
     */
    public static class Types {
        public static final int FONT = 1;
        public static final int ADS = 2;
    }
}
