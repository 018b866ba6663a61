package app.common.key.label;

/**
 * Where the keyboard view draws a key's small hint.
 */
public final class KeyLabelMath {

    /**
     * Holds only a static helper, so no instances are ever made.
     */
    private KeyLabelMath() {
    }

    /**
     * The x for a hint on the key that starts at x and is width wide. align is the Paint.Align ordinal
     * the hint is drawn with: 2 (RIGHT) gives the x where the hint ends, inset pixels inside the key's
     * right edge, so it sits in the top-right corner; any other gives where it starts, inset pixels
     * inside the left edge.
     */
    public static float labelPosition(int width, int align, int x, int inset) {
        // With x 100, width 80 and inset 10, align 2 gives 170, and any other align gives 110.
        return align == 2 ? x + width - inset : x + inset;
    }
}
