/*
 * Builds its grid once in the constructor, one tappable cell per EMOJI entry, and reads
 * suggestionListener only when a cell is tapped, so the listener may be set after construction.
 */
package emoji.popup.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import emoji.popup.widget.model.SuggestionEntry;

/**
 * The emoji panel: a popup over the keyboard view (anchorView) holding a grid of emoji. A tap hands
 * suggestionListener the emoji; a touch outside the panel closes it.
 */
public class KeyPreviewPopup extends PopupWindow {
    /**
     * Twenty-four entries in eight columns give three full rows, with cells in array order.
     */
    public static final String[] EMOJI = {
            "😀", "😂", "😊", "😍", "😘", "😎", "😉", "😢", "😭", "😡", "😱", "🤔",
            "👍", "👎", "👏", "🙏", "💪", "👋", "❤", "💔", "🔥", "⭐", "🎉", "🌹"};

    public final View anchorView;
    /**
     * May stay null; a tap then does nothing.
     */
    public PopupCallbacks.SuggestionCallback suggestionListener;
    public PopupShowListener showListener;
    public PopupHideListener hideListener;

    public KeyPreviewPopup(View anchorView, Context context) {
        super(context);
        this.anchorView = anchorView;
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(8);
        for (final String emoji : EMOJI) {
            TextView cell = new TextView(context);
            cell.setText(emoji);
            cell.setTextSize(24);
            cell.setGravity(Gravity.CENTER);
            // Each listener captures its own emoji, and every tap makes a new SuggestionEntry.
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (suggestionListener != null) suggestionListener.onSuggestionSelected(new SuggestionEntry(emoji));
                }
            });
            grid.addView(cell);
        }
        setContentView(grid);
        // An opaque fill, so the keyboard view under the panel does not show through the grid.
        setBackgroundDrawable(new ColorDrawable(0xFFEEEEEE));
        setOutsideTouchable(true);
    }

    public interface PopupShowListener {
    }

    public interface PopupHideListener {
    }
}
