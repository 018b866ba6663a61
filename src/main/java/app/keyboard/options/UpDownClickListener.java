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
        // Only the add button's state is read. If it is visible, all five are hidden, otherwise
        // all five are shown. GONE rather than INVISIBLE lets the panel shrink.
        int visibility = moreOptions.addButton.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        moreOptions.addButton.setVisibility(visibility);
        moreOptions.themesButton.setVisibility(visibility);
        moreOptions.famousWordsButton.setVisibility(visibility);
        moreOptions.fontButton.setVisibility(visibility);
        moreOptions.starButton.setVisibility(visibility);
    }

    public UpDownClickListener(MoreOptionsPopup moreOptions) {
        this.moreOptions = moreOptions;
    }
}
