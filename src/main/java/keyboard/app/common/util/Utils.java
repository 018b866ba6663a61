package keyboard.app.common.util;

import android.content.Context;
import android.graphics.Typeface;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

/**
 * Small helpers shared by the application, the screens and the keyboard.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * Points one of Typeface's static fields (DEFAULT, MONOSPACE, ...) at the font in the given
     * asset, so every view that falls back to it draws with that font. A path that names no asset
     * (the keyboard passes "" until a font is picked) leaves the field as it was.
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        // Opening the asset first makes a missing file end in the IOException below rather than in
        // createFromAsset.
        try (InputStream ignored = context.getAssets().open(fontAssetName)) {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            // The target is static, so the instance argument is null; a failed write is caught
            // below.
            field.set(null, typeface);
        } catch (IOException | ReflectiveOperationException e) {
            // no such asset or field: the default stays
        }
    }

    /**
     * Returns its argument so the check can sit inside an expression.
     */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
