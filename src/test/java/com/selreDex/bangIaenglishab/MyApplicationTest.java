/*
 * Checks that starting the application replaces the DEFAULT and MONOSPACE typefaces with ones
 * loaded from the asset font/Helvetica.ttf. No activity is built, because the runner creates the
 * application before the test method runs.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startSetsDefaultAndMonospaceTypefacesFromTheBundledFont() {
        assertEquals("font/Helvetica.ttf", shadowOf(Typeface.DEFAULT).getFontDescription().getFamilyName());
        assertEquals("font/Helvetica.ttf", shadowOf(Typeface.MONOSPACE).getFontDescription().getFamilyName());
    }
}
