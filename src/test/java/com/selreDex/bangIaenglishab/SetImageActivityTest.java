/*
 * Checks that SetImageActivity decodes the image file whose path arrives in the backgrounds extra
 * into imgTheme. With no extras at all, it shows a toast instead.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import com.arabic.english.languagear.keyboardapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SetImageActivityTest {

    @Test
    public void showsTheImageFileNamedByTheExtra() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "theme.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 30 by 20 PNG is written to the cache directory, so the activity has an actual
            // file to decode.
            Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetImageActivity.class)
                .putExtra("backgrounds", file.getPath());
        SetImageActivity activity = Robolectric.buildActivity(SetImageActivity.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.imgTheme);
        // The drawable arrives later, so this waits up to 100 rounds of 50 ms, about five seconds.
        // It idles the main looper each round so that posted results get applied.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void withNoExtrasItSaysSo() {
        Robolectric.setupActivity(SetImageActivity.class);
        // The expected toast text is matched literally, character for character.
        assertEquals("jhfjashfas", ShadowToast.getTextOfLatestToast());
    }
}
