package app.keyboard.options;

import android.view.View;

/**
 * Switches the keyboard to its famous-words keyboard.
 */
public class PiranClickListener implements View.OnClickListener {
    public final MoreOptionsPopup moreOptions;

    @Override
    public void onClick(View view) {
        moreOptions.keyboardView.switchToFamousWordsKeyboard();
    }

    public PiranClickListener(MoreOptionsPopup moreOptions) {
        this.moreOptions = moreOptions;
    }
}
