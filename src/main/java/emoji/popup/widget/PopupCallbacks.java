package emoji.popup.widget;

import emoji.popup.widget.model.SuggestionEntry;

/**
 * What the emoji popup tells its owner.
 */
public interface PopupCallbacks {

    interface SuggestionCallback {
        /**
         * Called once per tap with a new entry, never with null.
         */
        void onSuggestionSelected(SuggestionEntry entry);
    }
}
