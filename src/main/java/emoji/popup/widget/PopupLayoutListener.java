package emoji.popup.widget;

import android.view.ViewTreeObserver;

/**
 * Keeps the emoji popup as high as the keyboard view it covers when that view's layout changes.
 */
public class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyPreviewPopup popup;

    public PopupLayoutListener(KeyPreviewPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onGlobalLayout() {
        int height = popup.anchorView.getHeight();
        // Equal heights skip the update, so repeated layout passes do nothing.
        if (height != popup.getHeight()) {
            popup.setHeight(height);
            // -1 keeps the width; a hidden popup uses the new height when shown.
            if (popup.isShowing()) popup.update(-1, height);
        }
    }
}
