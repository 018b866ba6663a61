/*
 * Forwards a tap to the keyboard view held by the shared MoreOptionsPopup, which does the
 * switching; the listener keeps no state but that popup.
 */
package app.keyboard.options;

import android.view.View;

/**
 * Switches the keyboard to its famous-words keyboard.
 */
public class FamousWordsClickListener implements View.OnClickListener {
    public final MoreOptionsPopup moreOptions;

    @Override
    public void onClick(View view) {
        moreOptions.keyboardView.switchToFamousWordsKeyboard();
    }

    public FamousWordsClickListener(MoreOptionsPopup moreOptions) {
        this.moreOptions = moreOptions;
    }
}
