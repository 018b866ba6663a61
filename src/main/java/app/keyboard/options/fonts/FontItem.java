/*
 * One list row: a drawable id for the preview and its view type.
 */
package app.keyboard.options.fonts;

public class FontItem {
    public int fontResId;
    public int type;

    public FontItem() {
    }

    public FontItem(int fontResId) {
        this.fontResId = fontResId;
    }

}
