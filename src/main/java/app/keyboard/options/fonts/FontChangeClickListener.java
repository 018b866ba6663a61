/*
 * Applies a font choice when a font card is tapped. The tapped holder's layout position becomes
 * the adapter's selectedIndex, and that position picks an asset path. The path is written both to
 * the static FontListAdapter.fontPath and to the "fontdata" preference. The adapter is then
 * rebound so the applied marker follows selectedIndex, and a short Snackbar confirms the change.
 */
package app.keyboard.options.fonts;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public final class FontChangeClickListener implements View.OnClickListener {
    public final FontListAdapter.FontViewHolder holder;
    public final View anchor;

    @Override
    public final void onClick(View view) {
        FontListAdapter.FontViewHolder viewHolder = holder;
        View anchorView = anchor;
        // Shown at once on the tapped row; the rebind after notifyDataSetChanged sets it again
        // from selectedIndex and hides it on rows that showed it before.
        viewHolder.appliedFont.setVisibility(View.VISIBLE);
        // Ad rows also take positions in the list, so this is a row index rather than a count of
        // fonts, and the cases below are keyed to rows.
        viewHolder.adapter.selectedIndex = viewHolder.getLayoutPosition();
        // Positions 0 to 17 each map to a fixed asset path. Any other position, e.g. 20, matches
        // no case: fontPath and the preference stay unchanged, but selectedIndex still moves to 20
        // and the marker moves with it.
        switch (viewHolder.adapter.selectedIndex) {

            // Rows 0 and 1 both select the same nastaliq asset.
            case 0:
            case 1:
                FontListAdapter.fontPath = "font/nastaliq.ttf";
                // The "fontdata" preference keeps the choice across restarts; the static field
                // only holds it for the life of this process.
                viewHolder.adapter.prefEditor.putString("fontdata", FontListAdapter.fontPath);
                // commit() writes synchronously, so the click waits until the preference file is
                // saved; every case repeats the same put-and-commit pair.
                viewHolder.adapter.prefEditor.commit();
                break;

            case 2:
                FontListAdapter.fontPath = "font/Helvetica.ttf";
                viewHolder.adapter.prefEditor.putString("fontdata", FontListAdapter.fontPath);
                viewHolder.adapter.prefEditor.commit();
                break;

            case 3:
                FontListAdapter.fontPath = "font/allertaatencilregular.ttf";
                viewHolder.adapter.prefEditor.putString("fontdata", FontListAdapter.fontPath);
                viewHolder.adapter.prefEditor.commit();
                break;
            case 4:
                FontListAdapter.fontPath = "font/ft4.ttf";
                viewHolder.adapter.prefEditor.putString("fontdata", FontListAdapter.fontPath);
                viewHolder.adapter.prefEditor.commit();
                break;
            case 5:
                // Extensions differ in case (.ttf, .TTF, .otf), and asset names match exactly, so
                // each string must match its asset file character for character.
                FontListAdapter.fontPath = "font/ft5.TTF";
                viewHolder.adapter.prefEditor.putString("fontdata", FontListAdapter.fontPath);
                viewHolder.adapter.prefEditor.commit();
                break;
            case 6:
                FontListAdapter.fontPath = "font/ft6.TTF";
                viewHolder.adapter.prefEditor.putString("fontdata", FontListAdapter.fontPath);
                viewHolder.adapter.prefEditor.commit();
                break;
            case 7:
                FontListAdapter.fontPath = "font/autour2.ttf";
                viewHolder.adapter.prefEditor.putString("fontdata", FontListAdapter.fontPath);
                viewHolder.adapter.prefEditor.commit();
                break;
            case 8:
                FontListAdapter.fontPath = "font/ft8.ttf";
                viewHolder.adapter.prefEditor.putString("fontdata", FontListAdapter.fontPath);
                viewHolder.adapter.prefEditor.commit();
                break;
            case 9:
                FontListAdapter.fontPath = "font/ft9.TTF";
                viewHolder.adapter.prefEditor.putString("fontdata", FontListAdapter.fontPath);
                viewHolder.adapter.prefEditor.commit();
                break;
            case 10:
                FontListAdapter.fontPath = "font/ft10.ttf";
                viewHolder.adapter.prefEditor.putString("fontdata", FontListAdapter.fontPath);
                viewHolder.adapter.prefEditor.commit();
                break;
            case 11:
                FontListAdapter.fontPath = "font/ft11.ttf";
                viewHolder.adapter.prefEditor.putString("fontdata", FontListAdapter.fontPath);
                viewHolder.adapter.prefEditor.commit();
                break;
            case 12:
                FontListAdapter.fontPath = "font/ft12.ttf";
                viewHolder.adapter.prefEditor.putString("fontdata", FontListAdapter.fontPath);
                viewHolder.adapter.prefEditor.commit();
                break;
            case 13:
                FontListAdapter.fontPath = "font/ft13.ttf";
                viewHolder.adapter.prefEditor.putString("fontdata", FontListAdapter.fontPath);
                viewHolder.adapter.prefEditor.commit();
                break;
            case 14:
                FontListAdapter.fontPath = "font/ft14.ttf";
                viewHolder.adapter.prefEditor.putString("fontdata", FontListAdapter.fontPath);
                viewHolder.adapter.prefEditor.commit();
                break;
            case 15:
                FontListAdapter.fontPath = "font/ft15.ttf";
                viewHolder.adapter.prefEditor.putString("fontdata", FontListAdapter.fontPath);
                viewHolder.adapter.prefEditor.commit();
                break;
            case 16:
                // The only OpenType file in the list; the preference stores the path unchanged
                // whatever the extension.
                FontListAdapter.fontPath = "font/ft16.otf";
                viewHolder.adapter.prefEditor.putString("fontdata", FontListAdapter.fontPath);
                viewHolder.adapter.prefEditor.commit();
                break;
            case 17:
                FontListAdapter.fontPath = "font/ft17.ttf";
                viewHolder.adapter.prefEditor.putString("fontdata", FontListAdapter.fontPath);
                viewHolder.adapter.prefEditor.commit();
                break;

        }
        // Rebinds every row so the applied marker leaves the previous selection.
        viewHolder.adapter.notifyDataSetChanged();
        String message = "font is Changed";
        // Anchored to the tapped card's item view, from which Snackbar looks up a parent to show
        // in.
        Snackbar snackbar = Snackbar.make(anchorView, message, Snackbar.LENGTH_SHORT);
        snackbar.show();
    }

    public FontChangeClickListener(FontListAdapter.FontViewHolder holder, View anchor) {
        super();
        this.holder = holder;
        this.anchor = anchor;
    }
}
