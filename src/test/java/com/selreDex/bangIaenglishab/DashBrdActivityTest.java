package com.selreDex.bangIaenglishab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import org.robolectric.RuntimeEnvironment;

import com.arabic.english.languagear.keyboardapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class DashBrdActivityTest {
    static final String KEYBOARD_ID = "com.arabic.english.languagear.keyboardapp/com.selreDex.bangIaenglishab.AbaMainKeyboardView";

    static void enableKeyboard(boolean asDefault) {
        Context context = RuntimeEnvironment.getApplication();
        InputMethodInfo info = new InputMethodInfo("com.arabic.english.languagear.keyboardapp",
                "com.selreDex.bangIaenglishab.AbaMainKeyboardView", "Keyboard", null);
        shadowOf((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(Collections.singletonList(info));
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                asDefault ? KEYBOARD_ID : "com.other.ime/.Ime");
    }

    @Test
    public void notEnabled_onlyEnableCardWorks_andOpensInputMethodSettings() {
        DashBrdActivity activity = Robolectric.setupActivity(DashBrdActivity.class);
        assertTrue(activity.disableKeyboardCard.isEnabled());
        assertFalse(activity.keyboardFontsCard.isEnabled());

        activity.findViewById(R.id.disAbleKeyboard).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, next.getAction());
    }
}
