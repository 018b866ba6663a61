package keyboard.app.common;

/**
 * One row of the themes list: viewType selects the view holder and themeResId the theme image.
 */
public class ThemeItem {
    public int themeResId;
    /**
     * Defaults to 0, which ThemeAdapter shows as a full-width row, not a theme.
     */
    public int viewType;

    public ThemeItem() {
    }

    public ThemeItem(int themeResId) {
        this.themeResId = themeResId;
    }
}
