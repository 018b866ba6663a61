/*
 * Checks the main menu: each card starts its screen or opens a page. The back key opens an exit
 * dialog whose buttons stay, rate or leave, and cancelling the dialog leaves too. STORE is the
 * store page address, which the settings test shares. clickCard and pressBack each drive the
 * activity and then read the newest result. click idles the main looper so the dialog's button
 * handling has run before the checks.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.arabic.english.languagear.keyboardapp.R;
import com.selreDex.bangIaenglishab.fonts_sec.TextFontsAbaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivity02Test {
    static final String STORE = "https://play.google.com/store/apps/details?id=com.arabic.english.languagear.keyboardapp";

    /**
     * Returns the next queued started intent, or null if the click started nothing, and each call
     * uses up one entry.
     */
    Intent clickCard(MainActivity_02 activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void cardsOpenThemesFontsSettingsAndThePages() {
        MainActivity_02 activity = Robolectric.setupActivity(MainActivity_02.class);
        assertEquals(KeyThemesActivity.class.getName(), clickCard(activity, R.id.keyboardThemes).getComponent().getClassName());
        assertEquals(TextFontsAbaActivity.class.getName(), clickCard(activity, R.id.keyboardFonts).getComponent().getClassName());
        assertEquals(KeyAbaSettingsActivity.class.getName(), clickCard(activity, R.id.keyboardSetting).getComponent().getClassName());
        Intent privacy = clickCard(activity, R.id.privacyApp);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://policy.example/home", privacy.getDataString());
        assertEquals(STORE, clickCard(activity, R.id.rateApp).getDataString());
        // the picker card opens the system's picker, not a screen of its own
        assertEquals(null, clickCard(activity, R.id.disAbleKeyboard));
    }

    /**
     * ShadowDialog returns the most recent dialog shown, so each back press must show a new one
     * for the buttons to belong to it.
     */
    AlertDialog pressBack(MainActivity_02 activity) {
        activity.onBackPressed();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static void click(android.view.View button) {
        button.performClick();
        // Idling runs posted work, such as the dialog's click handling and dismissal, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backOpensTheExitDialog_noStays_yesLeaves_rateOpensTheStore_cancelFinishes() {
        MainActivity_02 activity = Robolectric.setupActivity(MainActivity_02.class);
        AlertDialog dialog = pressBack(activity);
        assertTrue(dialog.isShowing());
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(activity.isFinishing());

        // Back is pressed again for a new dialog, and its neutral button is the rate choice that
        // opens the store page.
        click(pressBack(activity).getButton(DialogInterface.BUTTON_NEUTRAL));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(STORE, store.getDataString());
        // The store intent must carry FLAG_ACTIVITY_NEW_DOCUMENT, checked here by masking the
        // flags.
        assertTrue((store.getFlags() & Intent.FLAG_ACTIVITY_NEW_DOCUMENT) != 0);
        assertFalse(activity.isFinishing());

        click(pressBack(activity).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(activity.isFinishing());

        // A second activity is needed because the positive button has already finished the first.
        MainActivity_02 other = Robolectric.setupActivity(MainActivity_02.class);
        // Cancelling the dialog rather than pressing a button still finishes the activity once the
        // looper runs.
        pressBack(other).cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());
    }
}
