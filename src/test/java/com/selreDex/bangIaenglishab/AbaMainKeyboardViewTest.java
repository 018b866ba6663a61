/*
 * Drives the keyboard service end to end under Robolectric. start() and show() build an activity
 * with one EditText, create the service, start input on the field's connection and place the input
 * view in the activity's layout, so codes sent through onKey edit real text. type() and key() feed
 * codes and idle the main looper so posted work runs before each assertion. save() writes the
 * preferences the service reads, and row() and nextActivity() read back the suggestion row and the
 * launched screens.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.InputType;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSession;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.arabic.english.languagear.keyboardapp.R;
import com.selreDex.bangIaenglishab.fonts_sec.TextFontsAbaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowKeyCharacterMap;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.keyboard.core.AbaKeyboard;
import app.keyboard.options.MoreOptionsPopup;

/**
 * The keyboard as Android drives it: the service created, input started on an EditText of an
 * activity, the input view started and shown in that activity's window.
 */
@RunWith(RobolectricTestRunner.class)
public class AbaMainKeyboardViewTest {
    /**
     * The application whose default preferences, started activities and system services
     * (clipboard, input methods, vibrator) the tests read back.
     */
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Replaced on every start() or show(), so each call works on a new service and, for start(), a
     * new activity and field.
     */
    AbaMainKeyboardView ime;
    Activity activity;
    EditText field;

    /**
     * Opens the field in a new, focused activity with the given input type and shows the keyboard
     * for it outside fullscreen.
     */
    void start(int inputType) {
        activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        field = new EditText(activity);
        show(inputType, false);
    }

    void show(int inputType, boolean fullscreen) {
        field.setInputType(inputType);
        // Builds and creates a new service on each call, replacing any earlier ime.
        ime = Robolectric.buildService(AbaMainKeyboardView.class).create().get();
        // fullscreen is what the host decides when it shows the window in landscape (it can't be shown here)
        ReflectionHelpers.setField(ime, "mIsFullscreen", fullscreen);
        // onCreateInputConnection below fills this EditorInfo from the field, so the service sees
        // the input type set above when input starts.
        EditorInfo info = new EditorInfo();
        InputMethod im = ime.onCreateInputMethodInterface();
        // startInput goes through the framework's InputMethod interface, binding the service to
        // the field's connection; onStartInputView then starts the input view with the same info.
        im.startInput(field.onCreateInputConnection(info), info);
        ime.onStartInputView(info, false);
        ((ViewGroup) ime.rootView.getParent()).removeView(ime.rootView);
        // The input view is hosted in the activity under the field because the service's own
        // window is not shown here; the looper is idled afterwards so layout and posted work
        // finish first.
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(field);
        screen.addView(ime.rootView);
        activity.setContentView(screen);
        field.requestFocus();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends each character as its own key code, so "Hel" becomes 72, 101, 108 and a space or '\n'
     * goes through the same path as 32 or 10.
     */
    void type(String text) {
        for (int i = 0; i < text.length(); i++) key(text.charAt(i));
    }

    /**
     * Passes no key array to onKey and idles the looper once after all the codes, so queued edits
     * have landed before any assertion.
     */
    void key(int... codes) {
        for (int code : codes) ime.onKey(code, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes one default preference synchronously; only Integer and Boolean values are handled,
     * and any other type fails the Boolean cast.
     */
    static void save(String key, Object value) {
        android.content.SharedPreferences.Editor e = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        if (value instanceof Integer) e.putInt(key, (Integer) value); else e.putBoolean(key, (Boolean) value);
        e.commit();
    }

    /**
     * Reads the words now shown in the suggestion row, left to right, from each child's words
     * TextView.
     */
    List<String> row() {
        List<String> words = new ArrayList<>();
        for (int i = 0; i < ime.suggestionList.getChildCount(); i++) {
            words.add(((TextView) ime.suggestionList.getChildAt(i).findViewById(R.id.words)).getText().toString());
        }
        return words;
    }

    /**
     * Takes the next intent the application started and removes it from the queue, so consecutive
     * calls check consecutive launches; gives null if nothing was started.
     */
    Intent nextActivity() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Saved theme 5 gives the input view from layout6 and white suggestion text, and saved
     * language 1 starts on the English keyboard instead of the Arabic one that other tests start
     * on.
     */
    @Test
    public void startsOnSavedThemeAndLanguage_withItsLayoutColourAndCandidatesBar() {
        save("backgrounds", 5);
        save("INPUT_LANGUAGE", 1);
        start(InputType.TYPE_CLASS_TEXT);
        assertEquals(R.layout.layout6, ime.rootView.getSourceLayoutResId());
        assertSame(ime.englishKeyboard, ime.keyboardView.getKeyboard());
        assertEquals(app.getColor(R.color.white), ime.suggestionColor);
        // The candidates bar sits inside the wordsbar container, and the buttons bar shows while
        // nothing is being composed.
        assertEquals(R.id.wordsbar, ((View) ime.candidateBar.getParent()).getId());
        assertEquals(View.VISIBLE, ime.buttonsBar.getVisibility());
    }

    @Test
    public void typingComposesWithCaseKept_andATappedSuggestionIsCommittedWithASpace() {
        start(InputType.TYPE_CLASS_TEXT);
        // Letters are composed, not committed, and the row replaces the buttons bar; suggestions
        // take the typed capital, so "Hel" gives "Help" and "Hello".
        type("Hel");
        assertEquals("Hel", field.getText().toString());
        assertEquals(View.VISIBLE, ime.suggestionList.getVisibility());
        assertEquals(View.INVISIBLE, ime.buttonsBar.getVisibility());
        assertEquals(Arrays.asList("Help", "Hello"), row());
        // Tapping the second word replaces the composing "Hel" with "Hello" and adds one space.
        ime.suggestionList.getChildAt(1).findViewById(R.id.words).performClick();
        assertEquals("Hello ", field.getText().toString());
        // the word list itself is not changed by the capitals or by clearing the old row
        type("hel");
        assertEquals(Arrays.asList("help", "hello"), row());
    }

    @Test
    public void separators_spaceTakesTheFirstSuggestion_specialOnesFollowAutoComplete() {
        start(InputType.TYPE_CLASS_TEXT);
        // a whole word of the list is kept; a prefix that is no word takes the first word it starts
        type("we hel ");
        // Traced: "we" stays "we" and "hel" becomes "help", each followed by the typed space.
        assertEquals("we help ", field.getText().toString());
        // With auto-complete off the apostrophe is typed as it is and leaves "hel" before it
        // unchanged; "zq" starts no word, so the next space commits it as typed.
        type("hel'zq");
        assertEquals("we help hel'zq", field.getText().toString());
        type(" ");
        assertEquals("we help hel'zq ", field.getText().toString());
        // Turning auto-complete on after start takes effect at once: the apostrophe now commits
        // the first suggestion too, "hel" to "help", and the space turns "wor" into "word".
        save("prefAutoComplate", true);
        type("hel'wor ");
        assertEquals("we help hel'zq help'word ", field.getText().toString());
    }

    @Test
    public void deleteShortensTheWordThenTheField_enterEndsTheLine() {
        start(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // "zq" starts no word, so the space commits it unchanged; "xq" is then left composing.
        type("zq ");
        type("xq");
        // The first delete shortens the composing word from "xq" to "x".
        key(-5);
        assertEquals("zq x", field.getText().toString());
        // The next delete removes the last composed letter, and the one after it reaches the
        // committed text and removes the space.
        key(-5, -5);
        assertEquals("zq", field.getText().toString());
        // A multi-line field takes code 10 as a newline; "qz7" joins "zq" because no space is left
        // between them.
        type("qz7\n");
        assertEquals("zqqz7\n", field.getText().toString());
    }

    @Test
    public void passwordField_typesLettersStraightIn_withoutSuggestions() {
        for (int variation : new int[] {InputType.TYPE_TEXT_VARIATION_PASSWORD, InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD}) {
            // Each variation gets a new activity, field and service.
            start(InputType.TYPE_CLASS_TEXT | variation);
            type("hel");
            assertEquals("hel", field.getText().toString());
            // -1 from getComposingSpanStart means the field holds no composing span: the letters
            // were committed directly.
            assertEquals(-1, BaseInputConnection.getComposingSpanStart(field.getText()));
            assertEquals(View.INVISIBLE, ime.suggestionList.getVisibility());
        }
    }

    @Test
    public void everyFunctionCodeHasAKey_andSwitchesKeyboards_savingTheLanguage() {
        start(InputType.TYPE_CLASS_TEXT);
        AbaMainKeyboardView k = ime;
        Set<Integer> codes = new HashSet<>();
        // Gathers the primary code of every key on the thirteen keyboards listed.
        for (AbaKeyboard kb : Arrays.asList(k.arabicKeyboard, k.arabicShiftKeyboard, k.symbolsKeyboard, k.symbolsShiftKeyboard,
                k.arabicFamousWordsKeyboard, k.symbolsEnglishKeyboard, k.symbolsEnglishKeyboardAlt, k.englishKeyboard,
                k.englishShiftKeyboard, k.englishCapsKeyboard, k.smileyKeyboard, k.emojiKeyboard, k.englishFamousWordsKeyboard)) {
            for (Keyboard.Key key : kb.getKeys()) codes.add(key.codes[0]);
        }
        // Each function code below must sit on at least one of those keys, or its action could not
        // be reached by touch.
        for (int code : new int[]{-1, -2, -3, -5, -11, -12, -14, -15, -100, -200, -300, -800, -111, -112, -113, -115,
                -1800, -301, -402, -16, -17, -999, -321}) {
            assertTrue("a key for " + code, codes.contains(code));
        }

        // With no saved language the service starts on the Arabic keyboard.
        assertSame(k.arabicKeyboard, k.keyboardView.getKeyboard());
        // Pairs of a code and the keyboard expected after it. A code's effect depends on the
        // current board: -100 takes arabic to arabicShift and back, but symbols to symbolsShift
        // and then to arabicFamousWords; -1 on symbolsEnglish goes through Alt and smiley and
        // back. 'Z' on the shift board types and returns to englishKeyboard, while 'Q' on caps
        // stays on caps.
        Object[] steps = {-2, k.symbolsKeyboard, -100, k.symbolsShiftKeyboard, -100, k.arabicFamousWordsKeyboard, -2, k.arabicKeyboard,
                -100, k.arabicShiftKeyboard, -100, k.arabicKeyboard, -15, k.englishKeyboard, -1, k.englishShiftKeyboard,
                (int) 'Z', k.englishKeyboard, -11, k.englishCapsKeyboard, (int) 'Q', k.englishCapsKeyboard, -12, k.englishKeyboard,
                -200, k.symbolsEnglishKeyboard, -1, k.symbolsEnglishKeyboardAlt, -1, k.smileyKeyboard, -1, k.symbolsEnglishKeyboard,
                -800, k.symbolsKeyboard, -300, k.emojiKeyboard, -111, k.symbolsKeyboard, -112, k.symbolsShiftKeyboard,
                -1800, k.arabicFamousWordsKeyboardAlt, -115, k.arabicKeyboard, -113, k.symbolsEnglishKeyboard,
                -301, k.englishFamousWordsKeyboard, -100, k.arabicShiftKeyboard, -402, k.englishFamousWordsKeyboard, -14, k.arabicKeyboard};
        for (int i = 0; i < steps.length; i += 2) {
            ime.onKey((Integer) steps[i], null);
            assertSame("after " + steps[i], steps[i + 1], k.keyboardView.getKeyboard());
            // -15, the switch to English, stores language 1 at once.
            if ((Integer) steps[i] == -15) {
                assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("INPUT_LANGUAGE", 0));
            }
        }
        // The default here is 1, so reading 0 shows that the final -14 wrote Arabic back.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getInt("INPUT_LANGUAGE", 1));
        // the next show starts on the language that was picked last
        EditorInfo info = new EditorInfo();
        ime.onKey(-15, null);
        ime.onStartInputView(info, false);
        assertSame(k.englishKeyboard, ime.keyboardView.getKeyboard());
        ime.onKey(-14, null);
        ime.onStartInputView(info, false);
        assertSame(k.arabicKeyboard, ime.keyboardView.getKeyboard());
        // Only the 'Z' and 'Q' steps typed text; every other code only switched boards.
        assertEquals("ZQ", field.getText().toString());
        // -16 opens MainActivity_02, and -3 afterwards leaves no composing span behind.
        ime.onKey(-16, null);
        assertEquals(MainActivity_02.class.getName(), nextActivity().getComponent().getClassName());
        ime.onKey(-3, null);
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(field.getText()));
    }

    @Test
    public void themeKey_cyclesTheFirstTenThemes_savingThemAndWrappingAfterTheTenth() {
        // Starting at theme 8, -17 moves to 9, the tenth theme, and the next press wraps to 0.
        save("backgrounds", 8);
        start(InputType.TYPE_CLASS_TEXT);
        ime.onKey(-17, null);
        assertEquals(9, PreferenceManager.getDefaultSharedPreferences(app).getInt("backgrounds", -1));
        assertSame(ime.backgroundDrawable, ime.keyboardView.getBackground());
        // Clearing the background makes the next assertSame show that -17 applied the drawable
        // again and did not just leave the old one.
        ime.keyboardView.setBackground(null);
        ime.onKey(-17, null);
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getInt("backgrounds", -1));
        assertSame(ime.backgroundDrawable, ime.keyboardView.getBackground());
    }

    @Test
    public void longPressOnTheHintedLetters_typesTheirDigits() {
        start(InputType.TYPE_CLASS_TEXT);
        // Each string is the top letter row of one board; long-pressing its n-th letter types
        // digit n, and the tenth gives 0, so three rows give 1234567890 three times.
        String[] rows = {"qwertyuiop", "QWERTYUIOP", "ضصقفغعهخحج"};
        AbaKeyboard[] boards = {ime.englishKeyboard, ime.englishShiftKeyboard, ime.arabicKeyboard};
        for (int r = 0; r < rows.length; r++) {
            ime.keyboardView.setKeyboard(boards[r]);
            ime.keyboardView.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888)));
            for (char c : rows[r].toCharArray()) {
                Keyboard.Key key = null;
                // Finds the key labelled with the letter; if several match, the last one is kept.
                for (Keyboard.Key each : boards[r].getKeys()) if (each.label != null && each.label.toString().equals(String.valueOf(c))) key = each;
                assertNotNull("a key " + c, key);
                // onLongPress must report the press as handled; the looper is idled once after all
                // presses, before the field is read.
                assertTrue(ime.keyboardView.onLongPress(key));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("123456789012345678901234567890", field.getText().toString());
    }

    @Test
    public void toolbarButtons_openTheirScreens_copy_voice_emoji_andFamousWords() {
        start(InputType.TYPE_CLASS_TEXT);
        // The settings and theme toolbar buttons both open MainActivity_02 and the font button
        // opens the fonts activity; each nextActivity() call consumes one of these launches.
        ime.rootView.findViewById(R.id.ade_settings_click).performClick();
        assertEquals(MainActivity_02.class.getName(), nextActivity().getComponent().getClassName());
        ime.rootView.findViewById(R.id.esyThemeId).performClick();
        assertEquals(MainActivity_02.class.getName(), nextActivity().getComponent().getClassName());
        ime.rootView.findViewById(R.id.font_screen).performClick();
        assertEquals(TextFontsAbaActivity.class.getName(), nextActivity().getComponent().getClassName());

        type("to be ");
        // Copy puts the whole field text, "to be " here, on the clipboard's primary clip and shows
        // a toast.
        ime.rootView.findViewById(R.id.gd_wrds_cpy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(field.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());

        // With no voice input method registered, the button only shows a toast that mentions Voice
        // Typing.
        ime.rootView.findViewById(R.id.btnVoice).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Voice Typing"));
        String voiceId = "com.google.android.voicesearch/.ime.VoiceInputMethodService";
        // Registers a voice input method as installed and enabled and grants permission to write
        // secure settings; the second tap then makes it the default input method.
        List<InputMethodInfo> voice = Collections.singletonList(new InputMethodInfo("com.google.android.voicesearch", ".ime.VoiceInputMethodService", "Voice", null));
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setInputMethodInfoList(voice);
        shadowOf((InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(voice);
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_SECURE_SETTINGS);
        ime.rootView.findViewById(R.id.btnVoice).performClick();
        assertEquals(voiceId, Settings.Secure.getString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD));

        // The emoji button shows the popup, and the famous-words button switches to the English
        // famous-words board.
        ime.rootView.findViewById(R.id.emji_sticks).performClick();
        assertTrue(ime.emojiPopup.isShowing());
        ime.rootView.findViewById(R.id.famus_wrds).performClick();
        assertSame(ime.englishFamousWordsKeyboard, ime.keyboardView.getKeyboard());
        // phrases tapped on it come out in the order tapped
        field.setText("");
        // Taps each phrase key through real touch events at its centre (view padding plus the
        // key's offset plus half its size), down and then up 50 ms later, so the view's own key
        // detection runs.
        for (String phrase : new String[]{"hello", "thank you"}) {
            for (Keyboard.Key key : ime.englishFamousWordsKeyboard.getKeys()) {
                if (!phrase.equals(String.valueOf(key.text))) continue;
                float x = ime.keyboardView.getPaddingLeft() + key.x + key.width / 2f, y = ime.keyboardView.getPaddingTop() + key.y + key.height / 2f;
                long now = android.os.SystemClock.uptimeMillis();
                ime.keyboardView.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                ime.keyboardView.onTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // The phrases are committed with no separator between them.
        assertEquals("hellothank you", field.getText().toString());
    }

    @Test
    public void emojiKey_showsThePopup_andAPickedEmojiIsTyped() {
        start(InputType.TYPE_CLASS_TEXT);
        type("hi");
        // -999 shows the emoji popup after "hi" has been typed.
        ime.onKey(-999, null);
        assertTrue(ime.emojiPopup.isShowing());
        ViewGroup grid = (ViewGroup) ime.emojiPopup.getContentView();
        // The second cell holds EMOJI[1]; picking it keeps "hi" and appends that emoji, written
        // here as its two UTF-16 units.
        grid.getChildAt(1).performClick();
        assertEquals("hi\uD83D\uDE02", field.getText().toString());
        // the next word starts after the emoji
        type("a");
        assertEquals("hi\uD83D\uDE02a", field.getText().toString());
    }

    /** A layout whose ` key is a dead acute accent. */
    @Implements(KeyCharacterMap.class)
    public static class DeadAcuteKeyMap extends ShadowKeyCharacterMap {
        /**
         * Replaces the native lookup so KEYCODE_GRAVE yields U+0301, the combining acute accent;
         * every other key keeps the default mapping.
         */
        @Implementation
        protected static char nativeGetCharacter(long ptr, int keyCode, int metaState) {
            return keyCode == KeyEvent.KEYCODE_GRAVE ? '\u0301' : ShadowKeyCharacterMap.nativeGetCharacter(ptr, keyCode, metaState);
        }
    }

    /** Keys of a hardware keyboard: the keyboard gets them first, the field those it leaves. */
    void hardware(int... keyCodes) {
        // Each key sends a down event and then an up event; KeyEvent.dispatch calls the service's
        // onKeyDown or onKeyUp, and the field gets the event only when that returns false.
        for (int code : keyCodes) {
            for (KeyEvent e : new KeyEvent[]{new KeyEvent(KeyEvent.ACTION_DOWN, code), new KeyEvent(KeyEvent.ACTION_UP, code)}) {
                if (!e.dispatch(ime, null, null)) field.dispatchKeyEvent(e);
            }
        }
    }

    @Test
    @Config(shadows = DeadAcuteKeyMap.class)
    public void hardwareKeys_typeThroughTheKeyboard_andADeadKeyAccentsTheNextLetter() {
        start(InputType.TYPE_CLASS_TEXT);
        // Traced: h e l l o compose "hello", the space commits it, the grave key types nothing but
        // holds the accent, and the next e comes out as é (U+00E9).
        hardware(KeyEvent.KEYCODE_H, KeyEvent.KEYCODE_E, KeyEvent.KEYCODE_L, KeyEvent.KEYCODE_L, KeyEvent.KEYCODE_O,
                KeyEvent.KEYCODE_SPACE, KeyEvent.KEYCODE_GRAVE, KeyEvent.KEYCODE_E);
        assertEquals("hello \u00e9", field.getText().toString());
        // The two deletes remove é and then the space, whether the service handles them or passes
        // them on to the field.
        hardware(KeyEvent.KEYCODE_DEL, KeyEvent.KEYCODE_DEL);
        assertEquals("hello", field.getText().toString());
    }

    @Test
    public void editorCompletions_inFullscreen_areShownAndATappedOneIsCommitted() {
        activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        final List<CompletionInfo> committed = new ArrayList<>();
        // An EditText that records each completion committed to it, so the test can check which
        // CompletionInfo the keyboard chose.
        field = new EditText(activity) {
            @Override
            public void onCommitCompletion(CompletionInfo text) {
                committed.add(text);
            }
        };
        // Shown fullscreen and with the auto-complete flag, as for an editor that supplies its own
        // completions.
        show(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE, true);
        InputMethodSession session = ime.onCreateInputMethodSessionInterface();
        CompletionInfo[] completions = {new CompletionInfo(1, 0, "apple"), new CompletionInfo(2, 1, "apricot")};
        // The completions arrive through the session interface, and idling lets the row rebuild.
        session.displayCompletions(completions);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("apple", "apricot"), row());
        // Tapping the second word commits that same CompletionInfo object and then hides the row.
        ime.suggestionList.getChildAt(1).findViewById(R.id.words).performClick();
        assertSame(completions[1], committed.get(0));
        assertEquals(View.INVISIBLE, ime.suggestionList.getVisibility());
    }

    @Test
    public void aPreferenceChange_reloadsTheSettings() {
        start(InputType.TYPE_CLASS_TEXT);
        // Set after start, the change is picked up without a restart, so typing now vibrates for
        // 15 ms.
        save("prefVibrate", true);
        type("zq ");
        assertEquals(15, shadowOf((android.os.Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // With prediction off, "b" is committed directly and leaves no composing span.
        save("prefPrediction", false);
        type("b");
        assertEquals("zq b", field.getText().toString());
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(field.getText()));
    }

    @Test
    public void moreOptionsPopup_buttonsDoWhatTheyAreNamedFor() {
        start(InputType.TYPE_CLASS_TEXT);
        MoreOptionsPopup popup = ime.moreOptionsPopup;
        // The up/down button toggles the five other buttons together: one tap hides them and the
        // next shows them again.
        popup.root.findViewById(R.id.Textup_down).performClick();
        assertEquals(View.GONE, popup.fontButton.getVisibility());
        popup.root.findViewById(R.id.Textup_down).performClick();
        assertEquals(View.VISIBLE, popup.starButton.getVisibility());
        // Each button's launch is read from the application's queue: input-method settings, the
        // themes and fonts activities, then a market: details link for this package.
        popup.addButton.performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, nextActivity().getAction());
        popup.themesButton.performClick();
        assertEquals(KeyThemesActivity.class.getName(), nextActivity().getComponent().getClassName());
        popup.fontButton.performClick();
        assertEquals(TextFontsAbaActivity.class.getName(), nextActivity().getComponent().getClassName());
        popup.starButton.performClick();
        assertEquals("market://details?id=" + app.getPackageName(), nextActivity().getDataString());
        // The famous-words button switches to the English famous-words board even though no
        // language was saved.
        popup.famousWordsButton.performClick();
        assertSame(ime.englishFamousWordsKeyboard, ime.keyboardView.getKeyboard());
    }
}
