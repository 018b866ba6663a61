/*
 * Runs a soft keyboard as an input method service that switches between Urdu, English, symbol,
 * emoji and famous-word layouts, and offers dictionary suggestions while the user types. onCreate
 * loads settings and the shared dictionary, onInitializeInterface builds every layout, and
 * onCreateInputView inflates the view for the stored theme index; onStartInputView rebuilds that
 * view each time input starts. Touch keys reach onKey through the keyboard view, and hardware keys
 * reach it through onKeyDown and handleKeyAsText. Letters and digits collect in the shared
 * composing buffer, which is shown as composing text and looked up in the trie. The matches fill
 * the suggestion list, and a separator or a suggestion tap commits the word.
 */
package com.dalroto.urduenglishab;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.d.b.a.b.i.j;
import app.keyboard.options.CopyClickListener;
import app.keyboard.options.EmojiClickListener;
import app.keyboard.options.FamousWordsClickListener;
import app.keyboard.options.MoreOptionsPopup;
import app.keyboard.options.SuggestionsBar;
import app.keyboard.options.ThemeClickListener;
import app.keyboard.options.TrieNode;
import app.keyboard.options.UrduKeyboard;
import app.keyboard.options.WordDictionary;
import com.arabic.english.languagear.keyboardapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dalroto.urduenglishab.fonts_sec.TextFontsAbaActivity;

import e.a.a.b_2;
import e.a.a.l;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

@SuppressLint("NewApi")
public class AbaMainKeyboardView extends InputMethodService implements
        KeyboardView.OnKeyboardActionListener, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Static, so every instance of the service shares it; onCreate appends the same thirteen
     * lowercase words to it each time it runs.
     */
    public static final List<String> commonWords = new ArrayList<>();

    /**
     * Read from "prefSound" (default true); handleCharacter plays a key click only when this is
     * set.
     */
    public boolean soundEnabled;
    /**
     * Read from "prefKeyPreview" (default true); onPress turns the key preview on only when this
     * is set.
     */
    public boolean keyPreviewEnabled;
    /**
     * Read from "prefAutoComplate" (default false). When a non-letter ends a word, handleCharacter
     * commits suggestion 0 if this is set and the raw buffer if not. onUpdateSelection also checks
     * it.
     */
    public boolean autoCompleteEnabled;
    /**
     * onStartInput sets this to true, then to the user's "prefPrediction" setting for text fields,
     * and clears it for password, email, URI, filter and auto-complete fields. It decides whether
     * letters are buffered and whether hardware keys are translated.
     */
    public boolean predictionEnabled;
    /**
     * Completions supplied by the editor; onDisplayCompletions stores them only in extracted mode,
     * and clicks index into them by list position.
     */
    public CompletionInfo[] completions;
    /**
     * Assigned only in onCreateInputView; several handlers check it for null because key events
     * can arrive before the view exists.
     */
    public AbaKeyboardView keyboardView;
    public MoreOptionsPopup moreOptionsPopup;
    public LinearLayout inputRoot;
    /**
     * Loaded from string resources; onKey casts each key code to a char and treats it as a
     * separator if either string contains it.
     */
    public String specialSeparators;
    public String wordSeparators;
    /**
     * Width of the last keyboard build; onInitializeInterface compares it with getMaxWidth to skip
     * rebuilding the layouts.
     */
    public int lastMaxWidth;
    /**
     * Index from 0 to 20 used by the layout switch in onCreateInputView and the colour switch in
     * onCreateCandidatesView. applyFonts reloads it from "backgrounds", and key code -17 only ever
     * stores values from 0 to 9.
     */
    public int theme = 0;
    public Context appContext;

    /**
     * Packed meta-key state kept by MetaKeyKeyListener across hardware key events; onStartInput
     * resets it to 0 unless the input is restarting.
     */
    public long metaState;
    /**
     * Private preferences file, separate from the default store that prefs and defaultPrefs use.
     */
    public SharedPreferences myPrefs;

    /**
     * True only when the field sets TYPE_TEXT_FLAG_AUTO_COMPLETE and the service is fullscreen.
     * While it is set, editor completions drive the list, and refreshCandidates and
     * resetSuggestions do nothing.
     */
    public boolean extractedMode;
    public l previewPopup;

    /**
     * Both prefs and defaultPrefs come from getDefaultSharedPreferences, so they read the same
     * store; the change listener is registered on prefs.
     */
    public SharedPreferences prefs;
    public SharedPreferences defaultPrefs;
    public Vibrator vibrator;
    public boolean vibrateEnabled;
    /**
     * Value of "fontdata" read by applyFonts, with an empty string when the key is absent.
     */
    public String fontData;
    /**
     * Set by key code -11 (caps layout) and by updateShiftState, and cleared when the plain
     * English layout is restored. onKey's default branch uses it to decide whether an uppercase
     * code drops back to lowercase letters.
     */
    public boolean shiftState;
    /**
     * Drawable last loaded by key code -17; each new SuggestionAdapter receives it.
     */
    public Drawable background;
    /**
     * Current candidate words. updateSuggestions, resetSuggestions and refreshCandidates replace
     * the list, and commitSuggestion picks a word by index.
     */
    public List<String> suggestions;
    /**
     * Letters and digits typed but not yet committed; updateSuggestions mirrors it into the editor
     * as composing text, and every commit path empties it.
     */
    public StringBuilder composing = new StringBuilder();
    public RecyclerView suggestionList;
    public ImageView copyButton;
    public ImageView emojiButton;
    public ImageView settingsButton;
    public ImageView fontButton;
    public ImageView themeButton;
    public SharedPreferences.Editor editor;
    public ImageView voiceButton;
    /**
     * Text colour chosen from the theme in onCreateCandidatesView and given to every new
     * SuggestionAdapter.
     */
    public int suggestionColor;
    public SuggestionsBar suggestionsBar;
    /**
     * Replaced by a new instance on each non-empty setSuggestions call.
     */
    public SuggestionAdapter suggestionAdapter;
    /**
     * Same object as WordDictionary.instance, so every service instance in the process uses one
     * trie.
     */
    public WordDictionary dictionary;
    /**
     * Row of action buttons that is always shown in the opposite state from suggestionList.
     */
    public LinearLayout topButtons;

    /**
     * Saved under "INPUT_LANGUAGE" by key codes -14 and -15 and read back in onCreate.
     */
    public int inputLanguage = 0; // 0 selects urduLetters, 1 selects englishLetters

    public Intent speechIntent;

    /**
     * Set to "ADD_SPACE" before a suggestion tap; commitSuggestion then appends a space to the
     * chosen word and resets the field to an empty string.
     */
    public String pendingSuffix = "";

    /**
     * Ten entries, all the same drawable; key code -17 indexes it with theme, which it keeps
     * between 0 and 9.
     */
    public int[] themeBackgrounds = {
            R.drawable.font_bgab_1,
            R.drawable.font_bgab_1,
            R.drawable.font_bgab_1,
            R.drawable.font_bgab_1,
            R.drawable.font_bgab_1,
            R.drawable.font_bgab_1,
            R.drawable.font_bgab_1,
            R.drawable.font_bgab_1,
            R.drawable.font_bgab_1,
            R.drawable.font_bgab_1,
    };

    /**
     * Layouts built in onInitializeInterface from XML resources. onKey compares the current
     * keyboard with these fields by reference, so a layout is recognised only if it is the very
     * object stored here.
     */
    public UrduKeyboard urduLetters;
    public UrduKeyboard urduLettersB;
    public UrduKeyboard urduSymbolsA;
    public UrduKeyboard urduSymbolsB;
    public UrduKeyboard smileyKeyboard;
    public UrduKeyboard emojiKeyboard;
    public UrduKeyboard famousWordsA;
    public UrduKeyboard famousWordsB;
    public UrduKeyboard famousWordsAlt;
    public UrduKeyboard englishLetters;
    public UrduKeyboard englishLettersB;
    public UrduKeyboard englishCaps;
    public UrduKeyboard urduSymbolsEngA;
    public UrduKeyboard urduSymbolsEngB;

    @Override
    @SuppressLint("NewApi")
    public void onCreate() {
        super.onCreate();
        inputRoot = (LinearLayout) getLayoutInflater().inflate(
                R.layout.layout2, null);
        moreOptionsPopup = new MoreOptionsPopup(this, this);

        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        appContext = this;

        // After this, a write to any key in the default store calls onSharedPreferenceChanged,
        // including this class's own writes of "backgrounds" and "INPUT_LANGUAGE".
        prefs.registerOnSharedPreferenceChangeListener(this);

        theme = prefs.getInt("backgrounds", 0);

        inputLanguage = prefs.getInt("INPUT_LANGUAGE", 0);

        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);

        InputMethodManager ims = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        myPrefs = getSharedPreferences("Abn_My_Prefs", MODE_PRIVATE);

        // Has to run after prefs, defaultPrefs and appContext are assigned, because applyFonts
        // reads both stores and may show a toast with appContext.
        applyFonts();

        // Separator strings must be loaded before the first key press, since onKey calls contains
        // on them unconditionally.
        wordSeparators = getResources().getString(R.string.word_separators);
        specialSeparators = getResources().getString(R.string.special_separators);

        // Load File Resources
        if (WordDictionary.instance == null) {
            // The dictionary is static, so the raw resource is parsed only by the first instance
            // in a process; later instances reuse the same trie.
            InputStream dictInputStream = getResources().openRawResource(R.raw.abadict);
            WordDictionary.instance = new WordDictionary(dictInputStream);
        }
        dictionary = WordDictionary.instance;

        // Thirteen words are appended on each creation, and the list is never cleared here.
        commonWords.add("the");
        commonWords.add("of");
        commonWords.add("and");
        commonWords.add("to");
        commonWords.add("in");
        commonWords.add("for");
        commonWords.add("is");
        commonWords.add("on");
        commonWords.add("that");
        commonWords.add("by");
        commonWords.add("with");
        commonWords.add("this");
        commonWords.add("i");
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateInputView() {

        // Runs first because applyFonts reloads theme from preferences, and the switch below
        // inflates the layout that matches that value.
        applyFonts();

        // The action and extra keys are the string values of the RecognizerIntent constants: a
        // free-form language model, English preference and at most three results.
        speechIntent = new Intent(
                "android.speech.action.RECOGNIZE_SPEECH");

        speechIntent.putExtra(
                "android.speech.extra.LANGUAGE_PREFERENCE",
                "en");
        speechIntent.putExtra("calling_package", this.getPackageName());

        speechIntent.putExtra(
                "android.speech.extra.LANGUAGE_MODEL",
                "free_form");
        speechIntent.putExtra("android.speech.extra.MAX_RESULTS", 3);

        // Both are reset so the switch is the only source of the new view. A theme outside 0–20
        // matches no case, leaves both null, and the listener call below then fails.
        inputRoot = null;
        keyboardView = null;

        // Each case inflates a layout resource and looks up the same view id inside it. Some
        // indexes share a layout: 0 and 1 use layout2, 9 and 10 use layout9, and 18 and 19 use
        // layout17.
        switch (theme) {
            case 0:
                applyFonts();
                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout2, null,
                        false);
                keyboardView = (AbaKeyboardView) inputRoot
                        .findViewById(R.id.mainkeybardview);

                break;
            case 1:
                applyFonts();

                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout2, null,
                        false);
                keyboardView = (AbaKeyboardView) inputRoot
                        .findViewById(R.id.mainkeybardview);

                break;

            case 2:
                applyFonts();

                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout3, null,
                        false);
                keyboardView = (AbaKeyboardView) inputRoot
                        .findViewById(R.id.mainkeybardview);

                break;

            case 3:
                applyFonts();

                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout1, null,
                        false);
                keyboardView = (AbaKeyboardView) inputRoot
                        .findViewById(R.id.mainkeybardview);

                break;
            case 4:

                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout4, null,
                        false);
                keyboardView = (AbaKeyboardView) inputRoot
                        .findViewById(R.id.mainkeybardview);
                break;

            case 5:

                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout5, null);
                keyboardView = (AbaKeyboardView) inputRoot.findViewById(R.id.mainkeybardview);
                break;

            case 6:
                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout6, null);
                keyboardView = (AbaKeyboardView) inputRoot.findViewById(R.id.mainkeybardview);
                break;

            case 7:
                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout7, null);
                keyboardView = (AbaKeyboardView) inputRoot.findViewById(R.id.mainkeybardview);
                break;

            case 8:
                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout8, null);
                keyboardView = (AbaKeyboardView) inputRoot.findViewById(R.id.mainkeybardview);
                break;

            case 9:
                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout9, null);
                keyboardView = (AbaKeyboardView) inputRoot.findViewById(R.id.mainkeybardview);
                break;

            case 10:
                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout9, null);
                keyboardView = (AbaKeyboardView) inputRoot.findViewById(R.id.mainkeybardview);
                break;

            case 11:
                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout10, null);
                keyboardView = (AbaKeyboardView) inputRoot.findViewById(R.id.mainkeybardview);
                break;

            case 12:
                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout11, null);
                keyboardView = (AbaKeyboardView) inputRoot.findViewById(R.id.mainkeybardview);
                break;

            case 13:
                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout12, null);
                keyboardView = (AbaKeyboardView) inputRoot.findViewById(R.id.mainkeybardview);
                break;

            case 14:
                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout13, null);
                keyboardView = (AbaKeyboardView) inputRoot.findViewById(R.id.mainkeybardview);
                break;

            case 15:
                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout14, null);
                keyboardView = (AbaKeyboardView) inputRoot.findViewById(R.id.mainkeybardview);
                break;

            case 16:
                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout15, null);
                keyboardView = (AbaKeyboardView) inputRoot.findViewById(R.id.mainkeybardview);
                break;

            case 17:
                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout16, null);
                keyboardView = (AbaKeyboardView) inputRoot.findViewById(R.id.mainkeybardview);
                break;

            case 18:
                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout17, null);
                keyboardView = (AbaKeyboardView) inputRoot.findViewById(R.id.mainkeybardview);
                break;

            case 19:
                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout17, null);
                keyboardView = (AbaKeyboardView) inputRoot.findViewById(R.id.mainkeybardview);
                break;

            case 20:
                inputRoot = (LinearLayout) getLayoutInflater().inflate(R.layout.layout18, null);
                keyboardView = (AbaKeyboardView) inputRoot.findViewById(R.id.mainkeybardview);
                break;

        }

        // From here on, presses, releases, text keys and swipes on the view arrive at onKey,
        // onPress, onRelease, onText and the swipe methods.
        keyboardView.setOnKeyboardActionListener(this);

        loadVibrateSettings(prefs);

        loadKeyPreviewSetting();

        loadAutoCompleteSetting();

        suggestionList = (RecyclerView) inputRoot
                .findViewById(R.id.suggessin_prediction_re);
        suggestionList
                .setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,
                        false));

        suggestions = new ArrayList<String>();

        topButtons = (LinearLayout) inputRoot.findViewById(R.id.buttons_top);

        // The framework calls onInitializeInterface before it creates the input view, so
        // urduLetters and englishLetters already exist here.
        if (inputLanguage == 0) {
            keyboardView.setKeyboard(urduLetters);
        } else {
            keyboardView.setKeyboard(englishLetters);
        }

        // Recreates the candidate bar as well, so its text colour follows the theme that was just
        // loaded.
        setCandidatesView(onCreateCandidatesView());

        keyboardView.setPreviewEnabled(false);
        // The popup is built for this keyboard view, filling the full width and matching the
        // current keyboard's height, and showPopupWindow displays it.
        previewPopup = new l(keyboardView, this);

        previewPopup.k.getViewTreeObserver().addOnGlobalLayoutListener(new e.a.a.h_2(previewPopup));
        previewPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        previewPopup.setHeight(keyboardView.getKeyboard().getHeight());

        //settings btn click listener

        settingsButton = (ImageView) inputRoot.findViewById(R.id.ade_settings_click);
        copyButton = (ImageView) inputRoot.findViewById(R.id.gd_wrds_cpy);
        fontButton = (ImageView) inputRoot.findViewById(R.id.font_screen);

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSettings();
            }
        });

        copyButton.setOnClickListener(new CopyClickListener(this));

        // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called from a service context
        // rather than from an activity.
        fontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AbaMainKeyboardView.this, TextFontsAbaActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        // Admob banner integration
        AdView mAdView = new AdView(getApplicationContext());
        mAdView.setAdSize(AdSize.BANNER);

        mAdView.setAdUnitId(getApplicationContext().getString(R.string.banner_ad));

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();

        mAdView.loadAd(adRequest);

        FrameLayout frameLayout = (FrameLayout) inputRoot
                .findViewById(R.id.banner_container);

        // Emptying the container first means each rebuild of the view holds exactly one banner,
        // even though a new AdView is created every time.
        frameLayout.removeAllViews();
        frameLayout.addView(mAdView);
        // banner code end here.

        // get Editor Info

        EditorInfo ei = getCurrentInputEditorInfo();

        String packageName = ei.packageName;

        // voice click listener

        settingsButton = (ImageView) inputRoot.findViewById(R.id.ade_settings_click);
        voiceButton = (ImageView) inputRoot.findViewById(R.id.btnVoice);

        // On a voice tap, asks speech recognisers for language details through an ordered
        // broadcast, then looks for an installed input method whose id contains the voicesearch
        // package string. It switches to the first match, or shows a toast if there is none.
        View.OnClickListener vd = new View.OnClickListener() {

            @SuppressLint("LongLogTag")
            @Override
            public void onClick(View v) {

                // LanguageDetailsReceiver is passed as the final receiver, so it runs after every
                // other receiver and sees their combined result extras.
                sendOrderedBroadcast(
                        new Intent(
                                RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS),
                        null, new LanguageDetailsReceiver(), null,
                        Activity.RESULT_OK, null, null);

                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                String voiceId = null;

                List<InputMethodInfo> inputMethods =
                        inputMethodManager.getInputMethodList();
                for (InputMethodInfo info : inputMethods) {
                    if (info.getId().contains("com.google.android.voicesearch")) {
                        voiceId = info.getId();
                        break;
                    }
                }
                if (voiceId != null) {
                    // setInputMethod needs the token of the input method's own window: getWindow()
                    // returns the dialog, and its getWindow() gives the window whose attributes
                    // carry the token.
                    inputMethodManager.setInputMethod(
                            getWindow().getWindow().getAttributes().token, voiceId);
                } else {
                    Toast.makeText(getApplicationContext(),
                            "Sorry! \nThis device dos'nt support Voice Typing!",
                            Toast.LENGTH_SHORT).show();
                }

            }
        };

        voiceButton.setOnClickListener(vd);

        // funny stickers click listener

        emojiButton = (ImageView) inputRoot.findViewById(R.id.emji_sticks);

        emojiButton.setOnClickListener(new EmojiClickListener(this));

        // famous words click listener

        ImageView famousWordsButton = (ImageView) inputRoot.findViewById(R.id.famus_wrds);

        famousWordsButton.setOnClickListener(new FamousWordsClickListener(this));

        // theme change button

        themeButton = (ImageView) inputRoot.findViewById(R.id.esyThemeId);

        themeButton.setOnClickListener(new ThemeClickListener(this));

        keyboardView.setPreviewEnabled(false);

        return inputRoot;
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // A code counts as a separator when its char form appears in word_separators. Codes also
        // listed in special_separators are handled like ordinary characters and do not end the
        // word first.
        if (wordSeparators.contains(String.valueOf((char) primaryCode))) {
            if (specialSeparators.contains(String.valueOf((char) primaryCode))) {
                handleCharacter(primaryCode);
                keyboardView.getKeyboard();
            } else {
                // Ends the word in progress before the separator itself is sent: it commits the
                // first suggestion if there is one, otherwise the raw buffer.
                commitSuggestion(getCurrentInputConnection(), 0);

                // A newline goes out as an Enter key event rather than as text, so the editor can
                // run its own action for that key.
                if (primaryCode == '\n') {
                    sendKeyPress(KeyEvent.KEYCODE_ENTER);
                } else if (primaryCode >= '0' && primaryCode <= '9') {
                    // KEYCODE_0 is 7 and the digit key codes are consecutive. For '5' (53), that
                    // gives 7 + 53 − 48 = 12, which is KEYCODE_5.
                    sendKeyPress(7 + primaryCode - '0');
                } else {
                    getCurrentInputConnection().commitText(
                            String.valueOf((char) primaryCode), 1);
                }
                updateShiftState(getCurrentInputEditorInfo());
            }
        } else {
            // Negative codes come from the keyboard XML: -5, -1, -3 and -2 match the Keyboard
            // delete, shift, cancel and mode-change constants, and the rest are app-specific
            // commands.
            switch (primaryCode) {

                case -5:
                    handleBackspace();
                    break;

                // Shift moves between pages: English letters go to the second English page, and
                // the English symbol pages cycle A → B → smileys → A. The emoji and famous-word
                // layouts stay put, and any other layout is left unchanged.
                case -1:
                    if (keyboardView != null) {
                        Keyboard ke = keyboardView.getKeyboard();

                        if (ke == englishLetters) {
                            keyboardView.setKeyboard(englishLettersB);
                            shiftState = false;
                        } else if (ke == urduSymbolsEngA) {
                            keyboardView.setKeyboard(urduSymbolsEngB);
                        } else if (ke == urduSymbolsEngB) {
                            keyboardView.setKeyboard(smileyKeyboard);
                        } else if (ke == smileyKeyboard) {
                            keyboardView.setKeyboard(urduSymbolsEngA);
                        } else if (ke == emojiKeyboard) {
                            keyboardView.setKeyboard(emojiKeyboard);
                        } else if (ke == famousWordsA) {
                            keyboardView.setKeyboard(famousWordsA);
                        }
                    }
                    break;

                // Commits the pending word before hiding, so typed text isn't lost when the window
                // closes.
                case -3:
                    commitSuggestion(getCurrentInputConnection(), 0);
                    requestHideSelf(0);
                    keyboardView.closing();
                    break;

                // Inside the Urdu symbol pages or famous-words page B, this returns to Urdu
                // letters; from any other layout it opens Urdu symbols A, unshifted.
                case -2:
                    if (keyboardView != null) {
                        Keyboard current = keyboardView.getKeyboard();
                        if (current == urduSymbolsA || current == urduSymbolsB
                                || current == famousWordsB) {
                            current = urduLetters;
                        } else {
                            current = urduSymbolsA;
                        }
                        if (current == urduSymbolsA) {
                            current.setShifted(false);
                        }
                        keyboardView.setKeyboard(current);
                    }
                    break;
                // The caps layout sets shiftState, so uppercase codes typed on it do not trigger
                // the fall-back to lowercase in the default branch.
                case -11:
                    keyboardView.setKeyboard(englishCaps);
                    shiftState = true;
                    break;
                case -12:
                    resetToEnglishLetters();
                    break;
                // The synchronous commit() writes "INPUT_LANGUAGE" right away, so the next
                // onCreate starts in English, and the registered listener reloads the settings.
                case -15:
                    if (keyboardView != null) {
                        keyboardView.getKeyboard();
                        keyboardView.setKeyboard(englishLetters);
                        inputLanguage = 1;
                        editor = prefs.edit();
                        editor.putInt("INPUT_LANGUAGE", 1);
                        editor.commit();
                    }
                    break;
                case -14:
                    if (keyboardView != null) {
                        keyboardView.getKeyboard();
                        keyboardView.setKeyboard(urduLetters);
                        inputLanguage = 0;
                        editor = prefs.edit();
                        editor.putInt("INPUT_LANGUAGE", 0);
                        editor.commit();
                    }
                    break;
                // Toggles the second page of each group: Urdu letters and their second page swap,
                // symbols A goes to B, symbols B goes to famous words B, smileys go to symbols A,
                // and famous words A goes to Urdu letters B.
                case -100:
                    if (keyboardView != null) {
                        Keyboard currentS = keyboardView.getKeyboard();
                        if (currentS == urduLetters) {
                            keyboardView.setKeyboard(urduLettersB);
                        } else if (currentS == urduLettersB) {
                            keyboardView.setKeyboard(urduLetters);
                        } else if (currentS == urduSymbolsA) {
                            keyboardView.setKeyboard(urduSymbolsB);
                        } else if (currentS == urduSymbolsA) {
                            keyboardView.setKeyboard(famousWordsB);
                        } else if (currentS == urduSymbolsB) {
                            keyboardView.setKeyboard(famousWordsB);
                        } else if (currentS == urduSymbolsB) {
                            keyboardView.setKeyboard(smileyKeyboard);
                        } else if (currentS == smileyKeyboard) {
                            keyboardView.setKeyboard(urduSymbolsA);
                        } else if (currentS == emojiKeyboard) {
                            keyboardView.setKeyboard(emojiKeyboard);
                        } else if (currentS == famousWordsA) {
                            keyboardView.setKeyboard(urduLettersB);
                        }
                    }
                    break;
                // Jumps to English symbols A from any layout.
                case -200:
                    if (keyboardView != null) {
                        keyboardView.getKeyboard();
                        keyboardView.setKeyboard(urduSymbolsEngA);
                    }
                    break;
                // Both codes open Urdu symbols A from any layout.
                case -800:
                case -111:
                    if (keyboardView != null) {
                        keyboardView.getKeyboard();
                        keyboardView.setKeyboard(urduSymbolsA);
                    }
                    break;
                case -300:
                    if (keyboardView != null) {
                        keyboardView.getKeyboard();
                        keyboardView.setKeyboard(emojiKeyboard);
                    }
                    break;
                case -402:
                case -301:
                    showFamousWords();
                    break;
                case -16:
                    openSettings();
                    break;
                case -999:
                case -321:
                    showPopupWindow();
                    break;
                // Advances the theme index and wraps from 9 back to 0, which keeps it inside
                // themeBackgrounds (length 10). An OutOfMemoryError while loading the drawable
                // leaves the old background, but the new index is still stored under "backgrounds".
                case -17:
                    // The commit further down fires onSharedPreferenceChanged, and applyFonts
                    // reloads theme from it. Only the background changes at once: the themed
                    // layout is inflated again on the next onCreateInputView.
                    editor = prefs.edit();
                    if (theme < 9) {
                        theme++;
                        try {
                            background = getResources().getDrawable(
                                    themeBackgrounds[theme]);
                            keyboardView
                                    .setBackground(background);
                        } catch (OutOfMemoryError e) {

                        }
                        editor.putInt("backgrounds", theme);
                    } else {
                        theme = 0;
                        editor.putInt("backgrounds", theme);
                        try {
                            background = getResources().getDrawable(
                                    themeBackgrounds[theme]);
                            keyboardView
                                    .setBackground(background);
                        } catch (OutOfMemoryError e) {

                        }
                    }
                    editor.commit();
                    break;
                case -112:
                    keyboardView.setKeyboard(urduSymbolsB);
                    break;
                case -1800:
                    keyboardView.setKeyboard(famousWordsAlt);
                    break;
                case -115:
                    keyboardView.setKeyboard(urduLetters);
                    break;
                case -113:
                    keyboardView.setKeyboard(urduSymbolsEngA);
                    break;
                // Anything not listed above is text. An uppercase A–Z code while shiftState is
                // false first switches back to the plain English layout. For example, an 'A' typed
                // from the second English page commits 'A' and leaves English letters showing.
                default:
                    if (primaryCode >= 'A' && primaryCode <= 'Z') {
                        if (!shiftState) {
                            resetToEnglishLetters();
                        }
                    }
                    handleCharacter(primaryCode);
            }
        }
    }

    @Override
    public void onText(CharSequence text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null)
            return;
        // The batch edit groups the word commit and the key text, so the editor sees them as one
        // change.
        ic.beginBatchEdit();
        commitSuggestion(ic, 0);
        ic.commitText(text, 0);
        ic.endBatchEdit();
        updateShiftState(getCurrentInputEditorInfo());
    }

    /**
     * Commits the suggestion at the given position. In extracted mode, a valid index commits the
     * editor's own completion and returns early; otherwise the typed word is replaced through
     * commitSuggestion with a trailing space.
     */
    public void onSuggestionClick(int suggestion) {
        // The index has to be within completions, since in this mode the list shows the editor's
        // completions.
        if (extractedMode) {
            if ((completions != null) && (suggestion >= 0)
                    && (suggestion < completions.length)) {
                CompletionInfo ci = completions[suggestion];
                System.out.println("ci ->->->> " + ci);
                this.getCurrentInputConnection().commitCompletion(ci);
                if (suggestionAdapter != null) {
                    suggestionAdapter.items.clear();
                    suggestionAdapter.notifyDataSetChanged();
                }
                String dt = composing.toString();
                suggestionAdapter = new SuggestionAdapter(suggestions, this, background, suggestionColor);
                suggestionList.setAdapter(suggestionAdapter);
                updateShiftState(getCurrentInputEditorInfo());
                return;
            }
        }
        // Both branches set the space flag and commit. When the buffer is empty, commitSuggestion
        // only hides the list.
        if (composing.length() > 0) {
            System.out.println("index " + suggestion);
            pendingSuffix = "ADD_SPACE";
            commitSuggestion(getCurrentInputConnection(), suggestion);
        } else if (composing.length() == 0) {
            System.out.println("index " + suggestion);
            pendingSuffix = "ADD_SPACE";
            commitSuggestion(getCurrentInputConnection(), suggestion);
        }
    }

    /**
     * Deletes from the composing buffer while it holds text, so the suggestions and the underlined
     * region shrink with it. Only once the buffer is empty is a real delete key sent to the
     * editor.
     */
    public final void handleBackspace() {
        int len = composing.length();
        // With "abc" buffered, this leaves "ab", and updateSuggestions then rewrites the composing
        // text and looks up "ab" again.
        if (len > 1) {
            composing.delete(len - 1, len);
            updateSuggestions();
        } else if (len > 0) {
            composing.setLength(0);
            getCurrentInputConnection().commitText("", 0);
            resetSuggestions();
        } else {
            // With nothing buffered, the key event lets the editor delete the text or selection
            // before the cursor.
            sendKeyPress(KeyEvent.KEYCODE_DEL);
        }
        updateShiftState(getCurrentInputEditorInfo());
    }

    public final void resetToEnglishLetters() {
        keyboardView.setKeyboard(englishLetters);
        shiftState = false;
    }

    public final void openSettings() {
        Intent i = new Intent(this, KeyAbaSettingsActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Ends the word in progress. If the index is within the list, the suggestion at that index
     * replaces the composing text; otherwise the raw buffer is committed. The buffer is then
     * emptied and the candidate view refreshed.
     */
    public final void commitSuggestion(InputConnection inputConnection, int index) {
        // An empty buffer commits nothing and only hides the suggestion list.
        if (composing.length() <= 0) {
            hideSuggestions();
        } else {
            showSuggestions();
            if (suggestions != null && suggestions.size() > index) {
                String word = suggestions.get(index);
                // For example, with buffer "hel", suggestions ["hello", "help"] and index 1 from a
                // tap, the editor receives "help " and the flag is reset.
                if (pendingSuffix == "ADD_SPACE") {
                    inputConnection.commitText(word + " ", 1);
                    pendingSuffix = "";
                } else {
                    inputConnection.commitText(word, 1);
                }
            } else {
                // If the list is null or too short for the index, the typed text is committed
                // exactly as it was entered.
                inputConnection.commitText(composing, 1);
            }
            // The buffer is cleared before refreshCandidates, so that call sees an empty buffer
            // and hides the candidate view.
            composing.setLength(0);
            refreshCandidates();
        }
    }

    @Override
    public void onPress(int primaryCode) {
        if ((primaryCode != -1) && (primaryCode != -2) && (primaryCode != -11)
                && (primaryCode != -12) && (primaryCode != -14)
                && (primaryCode != -17) && (primaryCode != -15)
                && (primaryCode != 10) && (primaryCode != 32)
                && (primaryCode != -100) && (primaryCode != -200)
                && (primaryCode != -16)) {
            try {
                if (keyPreviewEnabled) {
                    keyboardView.setPreviewEnabled(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            keyboardView.setPreviewEnabled(false);
        }
    }

    @Override
    public void onRelease(int primaryCode) {
        keyboardView.setPreviewEnabled(false);
    }

    @Override
    public void swipeDown() {
        commitSuggestion(getCurrentInputConnection(), 0);
        requestHideSelf(0);
        keyboardView.closing();

    }

    @Override
    public void swipeLeft() {
        handleBackspace();
    }

    @Override
    public void swipeRight() {
        // Only in extracted mode does a right swipe pick the first editor completion; otherwise it
        // does nothing.
        if (extractedMode)
            onSuggestionClick(0);
    }

    @Override
    public void swipeUp() {
    }

    /**
     * Shows the popup along the bottom edge, then sets its callbacks. The candidate callback
     * commits the composing buffer joined to a field of the chosen candidate and then clears the
     * buffer; a null candidate commits nothing.
     */
    public final void showPopupWindow() {
        previewPopup.showAtLocation(previewPopup.k, Gravity.BOTTOM, 0, 0);
        previewPopup.h = new b_2.b_3() {
            @Override
            public void a(e.a.a.o.a_2 candidate) {
                if (candidate != null) {
                    getCurrentInputConnection().commitText(composing + candidate.d, 1);
                    composing.setLength(0);
                }
            }
        };
        previewPopup.i = new l.b_2() {
        };
        previewPopup.j = new l.c_2() {
        };
    }

    @Override
    public void onComputeInsets(Insets outInsets) {
        super.onComputeInsets(outInsets);
        // Outside fullscreen, the content inset is moved up to the visible top, so the app's
        // content is resized to sit above everything the keyboard window shows.
        if (!isFullscreenMode()) {
            outInsets.contentTopInsets = outInsets.visibleTopInsets;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A pending word is committed before the superclass reacts to the configuration change, so
        // the text stays in the editor. The buffer itself is not cleared here.
        InputConnection conn = getCurrentInputConnection();
        if ((composing.length() > 0) && (conn != null)) {
            conn.commitText(composing, 1);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public View onCreateCandidatesView() {
        applyFonts();

        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        LinearLayout suggestion = (LinearLayout) inflater.inflate(
                R.layout.adf_mylayout, null);

        LinearLayout suggestinsll = (LinearLayout) suggestion.findViewById(R.id.wordsbar);
        suggestionsBar = new SuggestionsBar(this);
        suggestionsBar.setService(this);

        {
            // Both calls only change suggestionList and topButtons. If the input view hasn't set
            // them yet, the resulting exception is caught and printed, and nothing changes.
            if (composing.length() >= 1) {
                showSuggestions();
            } else if (composing.length() <= 0) {
                hideSuggestions();
            }
        }
        // Every index from 0 to 20 maps to a colour resource, and several indexes share white.
        switch (theme) {
            case 0:
                suggestionColor = getResources().getColor(R.color.Black);
                break;
            case 1:
                suggestionColor = getResources().getColor(R.color.Black);
                break;
            case 2:
                suggestionColor = getResources().getColor(R.color.white);
                break;
            case 3:
                suggestionColor = getResources().getColor(R.color.th_color3);
                break;
            case 4:
                suggestionColor = getResources().getColor(R.color.th_color15);
                break;
            case 5:
                suggestionColor = getResources().getColor(R.color.th_color1);
                break;
            case 6:
                suggestionColor = getResources().getColor(R.color.white);
                break;
            case 7:
                suggestionColor = getResources().getColor(R.color.th_color9);
                break;
            case 8:
                suggestionColor = getResources().getColor(R.color.th_color7);
                break;
            case 9:
                suggestionColor = getResources().getColor(R.color.white);
                break;
            case 10:
                suggestionColor = getResources().getColor(R.color.white);
                break;
            case 11:
                suggestionColor = getResources().getColor(R.color.th_color4);
                break;
            case 12:
                suggestionColor = getResources().getColor(R.color.white);
                break;
            case 13:
                suggestionColor = getResources().getColor(R.color.white);
                break;
            case 14:
                suggestionColor = getResources().getColor(R.color.white);
                break;
            case 15:
                suggestionColor = getResources().getColor(R.color.white);
                break;
            case 16:
                suggestionColor = getResources().getColor(R.color.white);
                break;
            case 17:
                suggestionColor = getResources().getColor(R.color.white);
                break;
            case 18:
                suggestionColor = getResources().getColor(R.color.white);
                break;
            case 19:
                suggestionColor = getResources().getColor(R.color.white);
                break;
            case 20:
                suggestionColor = getResources().getColor(R.color.white);
                break;
            // Any index outside 0–20 stops candidate view creation with this exception.
            default:
                throw new IllegalStateException("Unexpected value: " + theme);
        }

        // The bar fills the width and wraps its height, with weight 0.5 inside its parent.
        LinearLayout.LayoutParams pa = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        pa.weight = 0.5f;
        suggestinsll.setLayoutParams(pa);

        // add candidates view
        suggestinsll.addView(suggestionsBar);

        return suggestinsll;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDisplayCompletions(CompletionInfo[] completions) {
        if (!extractedMode)
            return;
        this.completions = completions;
        // A null array hides the framework candidate view and leaves the list as it is.
        if (completions == null) {
            updateCandidatesVisibility(null, null, false, false);
            return;
        }

        // Null entries are skipped, so the list holds only the text of real completions.
        List<String> stringList = new ArrayList<String>();
        for (int i = 0; i < completions.length; i++) {
            CompletionInfo ci = completions[i];
            if (ci != null)
                stringList.add(ci.getText().toString());
        }
        setSuggestions(stringList, null, true, true);
    }

    @Override
    public void onFinishInput() {
        super.onFinishInput();
        composing.setLength(0);
        refreshCandidates();
        setCandidatesViewShown(false);
        if (keyboardView != null) {
            keyboardView.closing();
        }
    }

    @Override
    public void onInitializeInterface() {
        // The first build leaves lastMaxWidth at 0. On a width of 1080, for example, the next call
        // finds 1080 ≠ 0, builds again and stores 1080, and calls after that return early.
        if (urduLetters != null) {
            int displayWidth = getMaxWidth();
            if (displayWidth == lastMaxWidth) {
                return;
            }
            lastMaxWidth = displayWidth;
        }
        // Each rebuild creates new objects, and the layout checks in onKey compare by reference
        // against these fields.
        urduLetters = new UrduKeyboard(this, R.xml.afg_ab_a);
        urduLettersB = new UrduKeyboard(this, R.xml.afg_ab_b);
        urduSymbolsA = new UrduKeyboard(this, R.xml.afg_ab_symbols_a);
        urduSymbolsB = new UrduKeyboard(this, R.xml.afg_ab_symbols_b);
        famousWordsB = new UrduKeyboard(this, R.xml.afg_famous_word_b);
        // Loaded from the same XML as famousWordsB but a separate object, so key code -2 treats
        // only famousWordsB as a famous-words page.
        famousWordsAlt = new UrduKeyboard(this, R.xml.afg_famous_word_b);
        urduSymbolsEngA = new UrduKeyboard(this, R.xml.afg_ab_symbols_eng_a);
        urduSymbolsEngB = new UrduKeyboard(this, R.xml.afg_ab_symbols_eng_b);
        englishLetters = new UrduKeyboard(this, R.xml.eng_ab_a);
        englishLettersB = new UrduKeyboard(this, R.xml.eng_ab_ac);
        englishCaps = new UrduKeyboard(this, R.xml.eng_ab_acs);
        smileyKeyboard = new UrduKeyboard(this, R.xml.afg_smily_icon_new_keyboard);
        emojiKeyboard = new UrduKeyboard(this, R.xml.afg_ab_emoji_we);
        famousWordsA = new UrduKeyboard(this, R.xml.afg_famous_word_a);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Only the first press of Back, and only when handleBack consumes it, is kept from the
            // app.
            case KeyEvent.KEYCODE_BACK:
                if ((event.getRepeatCount() == 0) && (keyboardView != null)
                        && keyboardView.handleBack()) {
                    return true;
                }
                break;

            // Enter 键处理
            case KeyEvent.KEYCODE_ENTER:
                return false;

            // While a word is being composed, hardware delete goes through the same backspace path
            // as the soft key, so the buffer and the editor stay in step.
            case KeyEvent.KEYCODE_DEL:
                if (composing.length() > 0) {
                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                }
                break;

            case KeyEvent.KEYCODE_SPACE:
                // Alt+Space types the word "android"
                if ((event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                    InputConnection ic = getCurrentInputConnection();
                    if (ic != null) {
                        ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                        sendKeyPress(KeyEvent.KEYCODE_A);
                        sendKeyPress(KeyEvent.KEYCODE_N);
                        sendKeyPress(KeyEvent.KEYCODE_D);
                        sendKeyPress(KeyEvent.KEYCODE_R);
                        sendKeyPress(KeyEvent.KEYCODE_O);
                        sendKeyPress(KeyEvent.KEYCODE_I);
                        sendKeyPress(KeyEvent.KEYCODE_D);
                        return true;
                    }
                }
            // Space without Alt also falls through to this branch.
            default:
                // For all other keys, if we want to do transformations on
                // text being entered with a hard keyboard, we need to process
                // it and do the appropriate action.
                if (predictionEnabled
                        && handleKeyAsText(keyCode, event)) {
                    return true;
                }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if ((event.getRepeatCount() == 0) && (keyboardView != null)
                        && keyboardView.handleBack()) {
                    return true;
                }
                break;

            // Enter 键处理
            case KeyEvent.KEYCODE_ENTER:
                return false;

            case KeyEvent.KEYCODE_DEL:
                if (composing.length() > 0) {
                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                }
                break;

            case KeyEvent.KEYCODE_SPACE:
                // Alt+Space types the word "android"
                if ((event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                    InputConnection ic = getCurrentInputConnection();
                    if (ic != null) {
                        ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                        sendKeyPress(KeyEvent.KEYCODE_A);
                        sendKeyPress(KeyEvent.KEYCODE_N);
                        sendKeyPress(KeyEvent.KEYCODE_D);
                        sendKeyPress(KeyEvent.KEYCODE_R);
                        sendKeyPress(KeyEvent.KEYCODE_O);
                        sendKeyPress(KeyEvent.KEYCODE_I);
                        sendKeyPress(KeyEvent.KEYCODE_D);
                        return true;
                    }
                }
            default:
                // For all other keys, if we want to do transformations on
                // text being entered with a hard keyboard, we need to process
                // it and do the appropriate action.
                if (predictionEnabled
                        && handleKeyAsText(keyCode, event)) {
                    return true;
                }
        }

        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (predictionEnabled) {
            metaState = MetaKeyKeyListener.handleKeyUp(metaState, keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Reloads every cached setting and the theme index on any key change, whatever the key.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
                                          String key) {
        loadVibrateSettings(sharedPreferences);
        loadKeyPreviewSetting();
        loadAutoCompleteSetting();
        loadPredictionSetting();
        applyFonts();
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        // Reset our state. We want to do this even if restarting, because
        // the underlying state of the text editor could have changed in any
        // way.
        composing.setLength(0);
        refreshCandidates();
        if (!restarting) {
            // Clear shift states.
            metaState = 0;
        }
        // Starts from true on each field. Number, date-time and phone fields return below with it
        // still true, so their digits are buffered like letters, and shift isn't updated.
        predictionEnabled = true;
        extractedMode = false;
        completions = null;
        int inputType = attribute.inputType;
        switch (inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_TEXT:
                // Text fields take the user's setting first, and the checks below can only switch
                // it off.
                loadPredictionSetting();
                // We now look for a few special variations of text that will
                // modify our behavior.
                int variation = inputType
                        & InputType.TYPE_MASK_VARIATION;
                if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                        || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
                    // Do not display predictions / what the user is typing
                    // when they are entering a password
                    predictionEnabled = false;
                }

                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                        || variation == InputType.TYPE_TEXT_VARIATION_URI
                        || variation == InputType.TYPE_TEXT_VARIATION_FILTER) {
                    predictionEnabled = false;
                }

                // When the editor has its own auto-complete, dictionary prediction is off, and
                // extracted mode turns on only in fullscreen.
                if ((inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                    predictionEnabled = false;
                    extractedMode = isFullscreenMode();
                }
                break;
            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_DATETIME:
            case InputType.TYPE_CLASS_PHONE:
                return;

        }

        updateShiftState(attribute);
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restaring) {
        super.onStartInputView(info, restaring);

        String picturePath = myPrefs.getString("picturePath", "0");

        // The new view replaces the old one. closing() then dismisses any popups left on the new
        // keyboard view.
        setInputView(onCreateInputView());
        keyboardView.closing();
    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd,
                                  int newSelStart, int newSelEnd, int candidatesStart,
                                  int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd,
                candidatesStart, candidatesEnd);
        try {
            if (predictionEnabled || autoCompleteEnabled) {
                // If the cursor moves away from the end of the composing region, the word is
                // abandoned: the buffer is cleared and the editor keeps the text as typed. For
                // example, with "hel" composing up to offset 10, tapping at offset 3 makes 3 ≠ 10,
                // which triggers this branch.
                if ((composing.length() > 0)
                        && ((newSelStart != candidatesEnd) || (newSelEnd != candidatesEnd))) {
                    showSuggestions();
                    composing.setLength(0);
                    resetSuggestions();
                    InputConnection ic = getCurrentInputConnection();
                    if (ic != null) {
                        ic.finishComposingText();
                    }
                } else if ((composing.length() == 0)) {
                    hideSuggestions();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The vibrate flag comes from the store passed in and the sound flag from this.prefs; here
     * both are the default store.
     */
    public final void loadVibrateSettings(SharedPreferences prefs) {
        vibrateEnabled = prefs.getBoolean("prefVibrate", false);
        soundEnabled = this.prefs.getBoolean("prefSound", true);
    }

    public final void loadKeyPreviewSetting() {
        keyPreviewEnabled = prefs.getBoolean("prefKeyPreview", true);
    }

    public final void loadAutoCompleteSetting() {
        autoCompleteEnabled = prefs.getBoolean("prefAutoComplate", false);
    }

    public final void loadPredictionSetting() {
        predictionEnabled = prefs.getBoolean("prefPrediction", true);
    }

    /**
     * A short 15 ms buzz, triggered by handleCharacter when vibration is enabled.
     */
    public final void vibrate() {
        vibrator.vibrate(15L);
    }

    /**
     * Binds a list of words to rows of the horizontal suggestion list, colouring each word with
     * the theme colour.
     */
    public class SuggestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public List<String> items;
        public int textColor;

        // Provide a suitable constructor (depends on the kind of dataset)
        public SuggestionAdapter(List<String> dataset,
                                 Context context, Drawable background, int color) {
            // Keeps the caller's list object, so clearing items also empties that list.
            this.items = dataset;
            this.textColor = color;
        }

        // Create new views (invoked by the layout manager)
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // create a new view
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Rows are inflated without being attached, since the RecyclerView adds them itself.
            View v = inflater.inflate(R.layout.suggestion_words_row,
                    parent, false);
            RecyclerView.ViewHolder vh = new SuggestionHolder(v);
            return vh;
        }

        // Replace the contents of a view (invoked by the layout manager)
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Every holder comes from onCreateViewHolder, so the check always passes here.
            if (holder instanceof SuggestionHolder) {
                SuggestionHolder suggestionHolder = (SuggestionHolder) holder;
                suggestionHolder.wordView.setTextColor(textColor);
                suggestionHolder.wordView.setText(items.get(position));

            }
        }

        // Return the size of your dataset (invoked by the layout manager)
        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Holds one row's word view and turns a tap on it into a commit.
         */
        public class SuggestionHolder extends RecyclerView.ViewHolder {
            public TextView wordView;

            public SuggestionHolder(View v) {
                super(v);

                wordView = (TextView) v.findViewById(R.id.words);

                wordView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The value from the holder's f() is used as the index into both
                        // completions and suggestions.
                        int pos = SuggestionHolder.this.f();
                        // Unlike onSuggestionClick, this path does not return after committing an
                        // editor completion, so the composing check below also runs. Resetting the
                        // bar's fields to -1 and the empty list clears its selection before it is
                        // redrawn.
                        if (extractedMode) {
                            if ((completions != null) && (pos >= 0)
                                    && (pos < completions.length)) {
                                CompletionInfo ci = completions[pos];
                                System.out.println("ci ->->->> " + ci);
                                getCurrentInputConnection().commitCompletion(ci);
                                if (suggestionsBar != null) {
                                    suggestionsBar.suggestions = SuggestionsBar.EMPTY_LIST;
                                    suggestionsBar.selectedIndex = -1;
                                    suggestionsBar.pressedIndex = -1;
                                    suggestionsBar.touchX = -1;
                                    suggestionsBar.touchY = -1;
                                    suggestionsBar.invalidate();
                                }
                                updateShiftState(getCurrentInputEditorInfo());
                            }
                        }
                        // The space flag makes commitSuggestion append a space to the chosen word;
                        // with an empty buffer it only hides the list.
                        if (composing.length() > 0) {
                            System.out.println("index " + pos);
                            pendingSuffix = "ADD_SPACE";
                            commitSuggestion(getCurrentInputConnection(), pos);
                        } else if (composing.length() == 0) {
                            System.out.println("index " + pos);
                            pendingSuffix = "ADD_SPACE";
                            commitSuggestion(getCurrentInputConnection(), pos);
                        }
                    }
                });
            }
        }

    }

    /**
     * Final receiver for the voice button's language-details broadcast; it reads the recogniser's
     * preferred language and the list of supported languages from the result extras.
     */
    public class LanguageDetailsReceiver extends BroadcastReceiver {

        public LanguageDetailsReceiver() {
            new ArrayList<String>();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // getResultExtras(true) creates an empty bundle when no earlier receiver set one, so
            // results is never null here.
            Bundle results = getResultExtras(true);

            if (results.containsKey(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE)) {
                String language =
                        results.getString(
                                RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE);
            }

            if (results.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
                ArrayList<String> supportedLanguages =
                        results.getStringArrayList(
                                RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);

            }
        }
    }

    /**
     * Turns a hardware key into a character and routes it through onKey, so hardware typing shares
     * the soft keyboard's buffering. It returns false when the key produces no character or there
     * is no input connection, and the framework then handles the key.
     */
    public final boolean handleKeyAsText(int keyCode, KeyEvent event) {
        // Translate key to Unicode.
        metaState = MetaKeyKeyListener.handleKeyDown(metaState, keyCode, event);
        // Reading the meta state after handleKeyDown makes a held or latched Shift or Alt apply to
        // this key; adjustMetaAfterKeypress then releases one-shot meta keys.
        int meta = MetaKeyKeyListener.getMetaState(metaState);
        int unicodeChar = event.getUnicodeChar(meta);
        metaState = MetaKeyKeyListener.adjustMetaAfterKeypress(metaState);
        InputConnection ic = getCurrentInputConnection();
        if ((unicodeChar == 0) || (ic == null)) {
            return false;
        }

        // A dead key carries the combining-accent flag. Masking it off leaves the plain accent
        // character, which can then be combined with the next key.
        if ((unicodeChar & KeyCharacterMap.COMBINING_ACCENT) != 0) {
            unicodeChar = unicodeChar
                    & KeyCharacterMap.COMBINING_ACCENT_MASK;
        }

        // If getDeadChar can join the last buffered char with this one, the pair is replaced by
        // the composed character.
        if (composing.length() > 0) {
            char accent = composing.charAt(composing.length() - 1);
            int composed = KeyEvent.getDeadChar(accent, unicodeChar);

            if (composed != 0) {
                unicodeChar = composed;
                composing.setLength(composing.length() - 1);
            }
        }

        // The translated character takes the same route as a soft-key press, so separators and
        // buffering behave the same.
        onKey(unicodeChar, null);

        return true;
    }

    /**
     * Handles one typed character: optional vibration and click, uppercase conversion while the
     * view is shifted, then either buffering or a direct commit.
     */
    public final void handleCharacter(int primaryCode) {
        if (vibrateEnabled)
            vibrate();
        if (soundEnabled)
            playClickSound();

        // Uppercase conversion applies only while the soft keyboard is visible. Hardware keys
        // already carry their case from the meta state.
        if (isInputViewShown()) {
            if (keyboardView.isShifted()) {
                primaryCode = Character.toUpperCase(primaryCode);
            }
        }
        if (predictionEnabled) {

            // Letters and digits extend the current word, and any other character ends it. For
            // example, with "hel" buffered, suggestions ["hello", "help"] and ',' typed,
            // auto-complete commits "hello," while without it the result is "hel,".
            boolean shouldGetFullSuggestions = Character.isLetter(primaryCode) || Character.isDigit(primaryCode);

            if (shouldGetFullSuggestions) {
                composing.append((char) primaryCode);
                updateSuggestions();
            } else {
                // Without auto-complete, committing the buffer as it stands also replaces the
                // underlined composing text with plain text.
                if (autoCompleteEnabled)
                    commitSuggestion(getCurrentInputConnection(), 0);
                else {
                    getCurrentInputConnection().commitText(composing, 1);
                    composing.setLength(0);
                }
                // The ending character is committed after the word, so it lands right after it.
                commitCodePoint(primaryCode);
            }
        } else {
            commitCodePoint(primaryCode);
        }
        updateShiftState(getCurrentInputEditorInfo());
    }

    /**
     * Character.toChars yields a surrogate pair for code points above U+FFFF, so emoji keys commit
     * as one complete character.
     */
    public final void commitCodePoint(int primaryCode) {
        getCurrentInputConnection()
                .commitText(
                        String.valueOf(Character.toChars(primaryCode)),
                        1);
    }

    public final void playClickSound() {
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Plays the system key click at half volume, regardless of which key was pressed.
        am.playSoundEffect(AudioManager.FX_KEY_CLICK, 0.5f);
    }

    /**
     * Outside extracted mode, sets the suggestion list to match the buffer: hidden when it is
     * empty, otherwise a single entry holding the raw typed text. Exceptions are printed and
     * ignored.
     */
    public final void resetSuggestions() {
        try {
            if (!extractedMode) {
                if (composing.length() <= 0) {
                    hideSuggestions();
                    setSuggestions(null, null, false, false);
                } else {
                    showSuggestions();
                    suggestions = new ArrayList<String>();
                    suggestions.add(composing.toString());
                    setSuggestions(suggestions, null, true, true);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same rule as resetSuggestions, but for the framework candidate view, which is shown only
     * while the buffer holds text. The list inside the input view is left as it is.
     */
    public final void refreshCandidates() {
        try {
            if (!extractedMode) {
                if (composing.length() > 0) {
                    setCandidatesViewShown(true);
                    suggestions = new ArrayList<String>();
                    suggestions.add(composing.toString());
                    updateCandidatesVisibility(suggestions, null, true, true);
                } else {
                    setCandidatesViewShown(false);
                    updateCandidatesVisibility(null, null, false, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads theme from "backgrounds" as a side effect, which is why callers run it before
     * reading theme, and passes fontData on for both the "DEFAULT" and the "MONOSPACE" name.
     */
    public final void applyFonts() {
        theme = prefs.getInt("backgrounds", 0);
        try {
            fontData = defaultPrefs.getString("fontdata", "");
        } catch (Exception e) {
        }
        // getString returns its empty-string default for a missing key, so the toast branch runs
        // only if the read itself fails before fontData is ever assigned.
        if (fontData != null) {
            j.j(this, "DEFAULT", fontData);
            j.j(this,
                    "MONOSPACE", fontData);
        } else {
            Toast.makeText(appContext, "Nothing", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Automatic shift applies only while the plain English layout is showing; the other layouts
     * keep whatever shift state they have.
     */
    public final void updateShiftState(EditorInfo attr) {
        if ((attr != null) && (keyboardView != null)
                && (englishLetters == keyboardView.getKeyboard())) {
            int caps = 0;
            EditorInfo ei = getCurrentInputEditorInfo();
            // A TYPE_NULL field asks for no caps mode, so caps stays 0 and the keyboard unshifts.
            if ((ei != null) && (ei.inputType != InputType.TYPE_NULL)) {
                caps = getCurrentInputConnection()
                        .getCursorCapsMode(attr.inputType);
            }
            // For example, with the cursor at the start of a sentence in a field that has
            // TYPE_TEXT_FLAG_CAP_SENTENCES, getCursorCapsMode returns non-zero and the keyboard
            // shifts.
            shiftState = (caps != 0);
            keyboardView.setShifted(shiftState);
        }
    }

    /**
     * Shows a non-empty list in the suggestion row through a new adapter; a null or empty list
     * hides the row. Only the list is used for display: the other arguments are just printed.
     */
    public void setSuggestions(List<String> completions, String[][] wordChoices,
                               boolean completionsAvailable, boolean typedWordValid) {

        System.out.println("completions>> " + completions);
        System.out.println("wordChoices>> " + null);
        System.out.println("completions>> " + completionsAvailable);
        System.out.println("typedWordValid>> " + typedWordValid);
        if ((completions != null) && (completions.size() > 0)) {
            showSuggestions();
            // The old adapter's list is emptied and redrawn before the new adapter takes over.
            if (suggestionAdapter != null) {
                suggestionAdapter.items.clear();
                suggestionAdapter.notifyDataSetChanged();
            }
            String dt = composing.toString();
            suggestionAdapter = new SuggestionAdapter(completions, this, background, suggestionColor);
            try {
                suggestionList.setAdapter(suggestionAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                hideSuggestions();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Hides the suggestion list and shows the action buttons in its place. INVISIBLE keeps the
     * list's space, so the row height doesn't change.
     */
    public final void hideSuggestions() {
        try {
            // If suggestionList is null, calling equals on it throws; the exception is caught and
            // printed, and neither view changes.
            if (!suggestionList.equals(null)) {
                suggestionList.setVisibility(View.INVISIBLE);
                topButtons.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opposite of hideSuggestions: shows the list and hides the action buttons. A null list is
     * handled the same way.
     */
    public final void showSuggestions() {
        try {
            if (!suggestionList.equals(null)) {
                suggestionList.setVisibility(View.VISIBLE);
                topButtons.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends both key-down and key-up, so the editor sees a complete press.
     */
    public final void sendKeyPress(int keyEventCode) {
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
        getCurrentInputConnection().sendKeyEvent(
                new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
    }

    public void updateCandidatesVisibility(List<String> completions,
                                           String[][] wordChoices, boolean completionsAvailable, boolean typedWordValid) {

        System.out.println("completions>> " + completions);
        System.out.println("wordChoices>> " + null);
        System.out.println("completions>> " + completionsAvailable);
        System.out.println("typedWordValid>> " + typedWordValid);
        // The framework candidate view is shown only when the list has at least one entry.
        setCandidatesViewShown((completions != null && completions.size() > 0));
    }

    /**
     * Opens the first famous-words page, unless the view hasn't been created yet.
     */
    public final void showFamousWords() {
        if (keyboardView == null)
            return;
        keyboardView.getKeyboard();

        keyboardView.setKeyboard(famousWordsA);
    }

    /**
     * Shows the buffer in the editor as composing text, then lists every dictionary word that
     * starts with the buffer, shaped to match the typed capitals.
     */
    public final void updateSuggestions() {
        InputConnection ic = getCurrentInputConnection();
        // The buffer replaces the previous composing region, so the editor always shows exactly
        // what is buffered.
        ic.setComposingText(composing, 1);

        suggestions = new ArrayList<String>();

        // Walk the dictionary trie along the lowercased typed word
        TrieNode node = dictionary.root;
        // Each lowercased character must match a child of the current node. The first mismatch
        // leaves the node on a partial path, and matched then selects an empty list instead.
        boolean matched = true;
        for (char c : composing.toString().toLowerCase().toCharArray()) {
            if (!node.children.containsKey(c)) {
                matched = false;
                break;
            }
            node = node.children.get(c);
        }
        Collection<String> words = matched ? node.getWords() : Collections.<String>emptyList();
        // The cast assumes getWords returns a List; the empty fallback is a List too.
        suggestions = (List<String>) words;

        // Copies capital letters position by position from the typed word, up to the shorter of
        // the two lengths. For example, typed "HEl" and dictionary word "hello" give "HEllo".
        for (int i = 0; i < suggestions.size(); i++) {
            String typed = composing.toString();
            StringBuilder result = new StringBuilder(suggestions.get(i));

            for (int j = 0; j < suggestions.get(i).length()
                    && j < typed.length(); j++) {
                if ((Character.isUpperCase(typed.charAt(j)))) {
                    result.setCharAt(j,
                            Character.toUpperCase(result.charAt(j)));
                }
            }
            suggestions.set(i, result.toString());
        }
        // Always passes the list, even when it is empty, so an unmatched word hides the suggestion
        // row.
        setSuggestions(suggestions, null, true, true);
    }
}
