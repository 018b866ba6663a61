/*
 * Binds a list of ThemeItem rows to holders chosen by each item's viewType and marks the row at
 * selectedIndex as applied. A tap on a theme card updates selectedIndex, saves it synchronously
 * and rebinds every row, so only the newly picked row shows the marker.
 */
package keyboard.app.common;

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

/**
 * The themes grid: view type 1 shows a theme image, 2 is a full-width row. Tapping a theme saves
 * its position as "backgrounds", the keyboard's theme index.
 */
public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int THEME = 1;
    public static final int FULL_ROW = 2;

    /**
     * Positions here are adapter positions that count full rows too, and the saved index is such a
     * position.
     */
    public List<ThemeItem> themes;
    public int selectedIndex;
    public SharedPreferences prefs;

    public ThemeAdapter(List<ThemeItem> themes, int selectedIndex, Context context) {
        this.themes = themes;
        this.selectedIndex = selectedIndex;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    @Override
    public int getItemViewType(int position) {
        return themes.get(position).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any type other than THEME gets the plain full-row layout, including 0, which both
        // ThemeItem constructors leave in viewType.
        if (viewType == THEME) {
            return new ThemeViewHolder(inflater.inflate(R.layout.text_fonts_view_adapter, parent, false));
        }
        // An empty anonymous subclass because RecyclerView.ViewHolder is abstract; full rows bind
        // nothing.
        return new RecyclerView.ViewHolder(inflater.inflate(R.layout.ads_small_fnt, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ThemeViewHolder) {
            ThemeViewHolder themeHolder = (ThemeViewHolder) holder;
            themeHolder.image.setImageResource(themes.get(position).themeResId);
            // INVISIBLE rather than GONE keeps each card's layout the same whether or not it is
            // applied.
            themeHolder.applied.setVisibility(position == selectedIndex ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Not static, so its click handler reaches the adapter's selectedIndex, prefs and
     * notifyDataSetChanged.
     */
    public class ThemeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image;
        public TextView applied;

        public ThemeViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.tickmarkview);
            applied = view.findViewById(R.id.appliedfont);
            CardView card = view.findViewById(R.id.cardviewsss);
            card.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            selectedIndex = getLayoutPosition();
            // commit() writes before it returns, so anything reading "backgrounds" right
            // afterwards sees the new index; notifyDataSetChanged then hides the old row's marker.
            prefs.edit().putInt("backgrounds", selectedIndex).commit();
            notifyDataSetChanged();
        }
    }
}
