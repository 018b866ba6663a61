package app.keyboard.options;

import android.view.View;

/**
 * Collapses the options panel to its up/down button, or expands it again: the five other buttons
 * are hidden or shown.
 */
public class UpDownClickListener implements View.OnClickListener {
    public final MoreOptionsPopup moreOptions;

    @Override
    public void onClick(View view) {
        MoreOptionsPopup popup = moreOptions;
        int visibility = popup.addButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        popup.addButton.setVisibility(visibility);
        popup.imageButton.setVisibility(visibility);
        popup.piranButton.setVisibility(visibility);
        popup.fontButton.setVisibility(visibility);
        popup.starButton.setVisibility(visibility);
    }

    public UpDownClickListener(MoreOptionsPopup moreOptions) {
        this.moreOptions = moreOptions;
    }
}
