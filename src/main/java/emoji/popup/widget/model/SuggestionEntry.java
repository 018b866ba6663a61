package emoji.popup.widget.model;

/**
 * An entry picked in the emoji popup: word is the text to type.
 */
public class SuggestionEntry {
    /**
     * The text committed to the field; one emoji from the popup.
     */
    public final String word;

    public SuggestionEntry(String word) {
        this.word = word;
    }
}
