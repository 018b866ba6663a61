/*
 * Checks the dashboard's two setup steps against the system input-method state that enableKeyboard
 * fakes. The cards are read right after setup, so the fake state must be in place before the
 * activity is built. With the keyboard not enabled, only the enable card works, and it opens the
 * system input-method settings. Once enabled but not default, only the choose card works, and it
 * leaves the screen open. Once enabled and default, the screen starts MainActivity_02 and
 * finishes, and the last test shows it also reacts to a later window focus change.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DashBrdActivityTest {

    /** Enables this keyboard in the system's list and makes it, or another one, the default. */
    static void enableKeyboard(boolean asDefault) {
        Context context = RuntimeEnvironment.getApplication();
        // The id from getId is built from this package and the service class name, so the default
        // written below names this same entry when asDefault is true.
        InputMethodInfo info = new InputMethodInfo(context.getPackageName(),
                "com.selreDex.bangIaenglishab.AbaMainKeyboardView", "Keyboard", null);
        shadowOf((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(Collections.singletonList(info));
        // Any other id, like the one here, leaves this keyboard enabled but not the default.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                asDefault ? info.getId() : "com.other.ime/.Ime");
    }

    @Test
    public void notEnabled_onlyTheEnableCardWorks_andOpensInputMethodSettings() {
        DashBrdActivity activity = Robolectric.setupActivity(DashBrdActivity.class);
        assertTrue(activity.enableKeyboardCard.isEnabled());
        assertFalse(activity.chooseKeyboardCard.isEnabled());

        activity.enableKeyboardCard.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void enabledNotDefault_chooseCardWorks_andShowsThePickerWithoutLeaving() {
        enableKeyboard(false);
        DashBrdActivity activity = Robolectric.setupActivity(DashBrdActivity.class);
        assertFalse(activity.enableKeyboardCard.isEnabled());
        assertTrue(activity.chooseKeyboardCard.isEnabled());
        // The choose card's background carries no colour filter while the card is active.
        assertNull(activity.chooseKeyboardCard.getBackground().getColorFilter());

        activity.chooseKeyboardCard.performClick();
        // No started activity and a screen still running: the picker is shown over this activity
        // rather than in a new one.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void enabledAndDefault_opensTheMainMenuAndFinishes() {
        enableKeyboard(true);
        DashBrdActivity activity = Robolectric.setupActivity(DashBrdActivity.class);
        assertFalse(activity.chooseKeyboardCard.isEnabled());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity_02.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // back from the picker with both steps done: the menu opens once, not again as focus leaves
        enableKeyboard(false);
        // The activity is set up while the keyboard is not yet default, and then the state flips,
        // as after a return from the picker, so only the focus change can see both steps done.
        ActivityController<DashBrdActivity> controller = Robolectric.buildActivity(DashBrdActivity.class).setup();
        enableKeyboard(true);
        controller.windowFocusChanged(true).windowFocusChanged(false);
        assertEquals(MainActivity_02.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        // A second read returns null, which shows that the later loss of focus did not start the
        // menu again.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
