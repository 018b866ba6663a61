/*
 * Checks the keyboard settings screen. Its preference fragment in settings_content shows five
 * checkboxes with fixed defaults, and the rate and share views fire view and chooser intents that
 * carry the shared STORE address. The toolbar arrow finishes the activity.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;

import com.arabic.english.languagear.keyboardapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyAbaSettingsActivityTest {

    @Test
    public void showsTheKeyboardPreferencesWithTheDefaultsTheKeyboardReads() {
        KeyAbaSettingsActivity activity = Robolectric.setupActivity(KeyAbaSettingsActivity.class);
        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.settings_content);
        // The keys are spelled as the preferences declare them, prefAutoComplate included. keys[i]
        // goes with defaults[i], so vibrate and auto-complete start unchecked and the other three
        // start checked.
        String[] keys = {"prefVibrate", "prefSound", "prefKeyPreview", "prefAutoComplate", "prefPrediction"};
        boolean[] defaults = {false, true, true, false, true};
        for (int i = 0; i < keys.length; i++) {
            // Passing the key as the message names the preference that failed.
            assertEquals(keys[i], defaults[i], ((CheckBoxPreference) fragment.findPreference(keys[i])).isChecked());
        }
    }

    @Test
    public void rateOpensTheStorePage_shareOpensAChooserWithTheShareText() {
        KeyAbaSettingsActivity activity = Robolectric.setupActivity(KeyAbaSettingsActivity.class);
        activity.rateAppView.performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(MainActivity02Test.STORE, rate.getDataString());

        activity.shareAppView.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real send intent travels inside the chooser as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(MainActivity02Test.STORE));

        // The shared helper clicks every ImageButton in the toolbar, which is how the navigation
        // arrow is reached.
        KeyThemesActivityTest.clickToolbarArrow(activity);
        assertTrue(activity.isFinishing());
    }
}
