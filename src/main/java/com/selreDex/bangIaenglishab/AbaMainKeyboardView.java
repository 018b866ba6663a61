/*
 * Runs an Android input method with Arabic, English, symbol, emoji and word-list layouts, and
 * turns codes from the on-screen keyboard and from hardware keys into text sent over the current
 * InputConnection. onKey routes every code: separators commit the word in progress, negative codes
 * swap layouts or open screens, and any other code goes through handleCharacter into
 * composingText. While prediction is on, that buffer is shown in the editor as composing text and
 * looked up in the dictionary; the matches appear as a horizontal suggestion list, and tapping one
 * commits it through commitSuggestion. The framework lifecycle drives setup: onInitializeInterface
 * builds the keyboards, onStartInput decides whether prediction applies, and onStartInputView
 * rebuilds the whole view each time the keyboard is shown.
 */
package com.selreDex.bangIaenglishab;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.core.AbaKeyboard;
import app.keyboard.core.CandidateBar;
import app.keyboard.core.Dictionary;
import app.keyboard.options.MoreOptionsPopup;

import com.arabic.english.languagear.keyboardapp.R;
import com.selreDex.bangIaenglishab.fonts_sec.TextFontsAbaActivity;

import emoji.popup.widget.KeyPreviewPopup;
import emoji.popup.widget.PopupCallbacks;
import emoji.popup.widget.PopupLayoutListener;
import emoji.popup.widget.model.SuggestionEntry;
import keyboard.app.common.util.Utils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Listens both to its own keyboard view and to the default preferences, so a settings change
 * reloads the toggles below without restarting the service.
 */
@SuppressLint("NewApi")
public class AbaMainKeyboardView extends InputMethodService implements KeyboardView.OnKeyboardActionListener , SharedPreferences.OnSharedPreferenceChangeListener  {

    public Intent speechIntent;
    public LinearLayout rootView;
    public MoreOptionsPopup moreOptionsPopup;
    public ImageView settingsButton;
    public ImageView copyButton;
    public ImageView fontButton;
    public CandidateBar candidateBar;
    /**
     * Read from prefSound, default true. When set, each character handled by handleCharacter plays
     * the key-click effect.
     */
    public boolean soundEnabled;
    /**
     * Packed modifier state kept by MetaKeyKeyListener across hardware key events. It changes on
     * key down in handleHardwareKey and, only while prediction is on, on key up. It is zeroed when
     * a new input starts without restarting.
     */
    public long metaState;
    public AbaKeyboardView keyboardView;
    /**
     * True while English capitals are wanted. The -11 caps key and updateShiftState set it;
     * switchToEnglishKeyboard and the shift key clear it. A capital A to Z typed while it is false
     * first moves the view to englishKeyboard.
     */
    public boolean shiftActive;
    public boolean vibrateEnabled;
    public boolean keyPreviewEnabled;
    /**
     * Read from prefAutoComplate, default false. When true, a separator typed in handleCharacter
     * replaces the buffered word with its first suggestion instead of committing the word as
     * typed.
     */
    public boolean autoCompleteEnabled;
    /**
     * Decides whether letters and digits are buffered in composingText. onStartInput sets it to
     * true for every field and then turns it off for password, email, URI, filter and
     * auto-complete text fields.
     */
    public boolean predictionEnabled;

    public Vibrator vibrator;
    public LinearLayout buttonsBar;
    /**
     * Display width the keyboards were last built for. onInitializeInterface compares against it
     * to skip a rebuild when the width has not changed.
     */
    public int maxWidth;
    public ImageView emojiButton;
    public ImageView voiceButton,themeButton;

    /**
     * The word in progress. Each change is pushed to the editor with setComposingText. It is
     * emptied after every commit, when its last char is deleted, when the cursor leaves its end,
     * and at the start and finish of input.
     */
    public StringBuilder composingText = new StringBuilder();
    public SharedPreferences prefs;
    /**
     * Stored under the backgrounds key and reread by loadFontSettings. It picks the layout in
     * onCreateInputView and the suggestion text color in onCreateCandidatesView, which throws for
     * any value outside 0 to 20.
     */
    public int themeIndex = 0;
    /**
     * Persisted as INPUT_LANGUAGE. The -14 and -15 keys write the field and the preference
     * together, so the two agree after every language switch.
     */
    public int languageIndex = 0;

    public Context appContext;
    public Drawable backgroundDrawable;
    public String fontData;

    /**
     * Backgrounds applied by the -17 key and indexed by themeIndex. That key keeps the index
     * between 0 and 9, so it only ever reaches these ten entries.
     */
    public int[] themeDrawables = {
            R.drawable.font_bgab_1, R.drawable.font_bgab_1,
            R.drawable.font_bgab_1,R.drawable.font_bgab_1,
            R.drawable.font_bgab_1,R.drawable.font_bgab_1,
            R.drawable.font_bgab_1,R.drawable.font_bgab_1,
            R.drawable.font_bgab_1,R.drawable.font_bgab_1,
    };
    /**
     * True only when the editor asked for auto-complete and the IME runs fullscreen. In that case
     * the editor's own CompletionInfo array, not the dictionary, supplies what the row shows.
     */
    public boolean completionMode;
    public int suggestionColor;
    public CompletionInfo[] completions;
    /**
     * Current candidate words, in the same positions as the rows of the suggestion list, so
     * commitSuggestion(index) commits the word at the tapped position.
     */
    public List<String> suggestions;
    public SuggestionAdapter suggestionAdapter;
    public static final String ADD_SPACE = "ADD_SPACE";
    public static final String ADD_NONE = "";

    /**
     * Set to ADD_SPACE just before a tapped suggestion is committed, so the word gets a trailing
     * space. commitSuggestion puts it back to ADD_NONE only after it has used it. A value set
     * while the buffer is empty therefore stays until the next commit that picks a suggestion.
     */
    public String pendingCommitMode = ADD_NONE;
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences defaultPrefs;
    /**
     * Loaded once in onCreate from the raw abadict resource and always queried with the lowercased
     * buffer.
     */
    public Dictionary dictionary;
    public RecyclerView suggestionList;
    /**
     * onInitializeInterface builds every layout field below and checks arabicKeyboard for null to
     * tell whether the layouts exist yet. onKey compares layouts with ==, so each field has to
     * hold its own object.
     */
    public AbaKeyboard arabicKeyboard;
    public AbaKeyboard englishShiftKeyboard;
    public AbaKeyboard englishCapsKeyboard;
    public AbaKeyboard symbolsKeyboard;
    public AbaKeyboard symbolsShiftKeyboard;
    public AbaKeyboard arabicFamousWordsKeyboard;
    public AbaKeyboard arabicFamousWordsKeyboardAlt;
    public AbaKeyboard englishKeyboard;
    public AbaKeyboard arabicShiftKeyboard;
    public AbaKeyboard symbolsEnglishKeyboard;
    public AbaKeyboard symbolsEnglishKeyboardAlt;
    public AbaKeyboard smileyKeyboard;
    public AbaKeyboard emojiKeyboard;
    public AbaKeyboard englishFamousWordsKeyboard;
    /**
     * Characters that end a word, from the word_separators string. specialSeparators is the set,
     * tested only among those characters, that goes through handleCharacter instead of flushing a
     * suggestion first.
     */
    public String wordSeparators;
    public String specialSeparators;
    public SharedPreferences appPrefs;
    public static final List<String> defaultWords = new ArrayList<>();

    /**
     * Created anew by each onCreateInputView, anchored to that view's keyboard and as tall as its
     * current keyboard.
     */
    public KeyPreviewPopup emojiPopup;

    /**
     * Shows the popup at the bottom of its anchor and then installs fresh callbacks. Each call
     * replaces the listeners, so only the latest selection callback is active. A selection commits
     * into the input connection that is current at the time of the pick.
     */
    public final void showEmojiPopup() {
        // Show popup at the bottom of the keyboard window
        emojiPopup.showAtLocation(this.emojiPopup.anchorView, Gravity.BOTTOM, 0, 0);

        // Handle user selecting an entry
        emojiPopup.suggestionListener = new PopupCallbacks.SuggestionCallback() {
            @Override
            public void onSuggestionSelected(SuggestionEntry entry) {
                // A null entry does nothing. Otherwise the composing text plus the word is
                // committed, and the buffer is emptied, as it is after any other commit.
                if (entry != null) {
                    InputConnection ic = getCurrentInputConnection();
                    ic.commitText(composingText + entry.word, 1);
                    composingText.setLength(0);
                }
            }
        };

        emojiPopup.showListener = new KeyPreviewPopup.PopupShowListener() {
        };

        emojiPopup.hideListener = new KeyPreviewPopup.PopupHideListener() {
        };
    }


    /**
     * Replaces the suggestion row's adapter with one over the given list, or hides the row when
     * the list is null or empty; wordChoices and the two flags are only printed. Adapters hold
     * their list by reference, so clearing the old adapter's items empties the very list that
     * adapter was built from.
     */
    public void showCompletions(final List<String> completions, final String[][] wordChoices,
                                final boolean completionAvailable, final boolean typedWordValid) {
        System.out.println("completions>> "+completions);
        System.out.println("wordChoices>> "+wordChoices);
        System.out.println("completions>> "+completionAvailable);
        System.out.println("typedWordValid>> "+typedWordValid);
        if (completions != null && completions.size() > 0) {
            showSuggestionList();
            if(suggestionAdapter != null) {
                suggestionAdapter.items.clear();
                suggestionAdapter.notifyDataSetChanged();
            }

            // A new adapter is made on every call rather than updating the old one. The text color
            // is the suggestionColor chosen in onCreateCandidatesView.
            suggestionAdapter = new SuggestionAdapter(completions, AbaMainKeyboardView.this, backgroundDrawable, suggestionColor);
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
     * Pushes the buffer to the editor as composing text, asks the dictionary for matches on its
     * lowercase form, and recases each match to follow the typed letters before showing them. For
     * example, typed "Th" with a dictionary answer "the" is shown as "The".
     */
    public final void updateSuggestions() {
        suggestions = new ArrayList<>();
        // A new cursor position of 1 places the cursor just after the composed text, so typing
        // continues at the end of the word.
        getCurrentInputConnection().setComposingText(composingText, 1);
        suggestions = dictionary.getSuggestions(composingText.toString().toLowerCase());

        for (int i = 0; i < suggestions.size(); i++) {
            suggestions.set(i, preserveCase(composingText.toString(), suggestions.get(i)));
        }
        showCompletions(suggestions, null, true, true);
    }

    // Capitalize word like typed input
    private String preserveCase(String typed, String suggestion) {
        // Uppercases each suggestion char whose typed counterpart at the same position is
        // uppercase, and leaves every other char as the dictionary gave it; it never lowercases.
        // For example, typed "HeL" with suggestion "hello" gives "HeLlo". Chars beyond the shorter
        // of the two strings are untouched.
        StringBuilder sb = new StringBuilder(suggestion);
        for (int i = 0; i < suggestion.length() && i < typed.length(); i++) {
            if (Character.isUpperCase(typed.charAt(i))) {
                sb.setCharAt(i, Character.toUpperCase(sb.charAt(i)));
            }
        }
        return sb.toString();
    }

    /**
     * Gives feedback, uppercases the code when the visible keyboard is shifted, then buffers or
     * commits it. With prediction on, letters and digits grow composingText. Any other char first
     * flushes the buffer, as the top suggestion when auto-complete is on and as typed otherwise,
     * and is then committed itself. For example, buffer "helo" followed by "," sends the word and
     * then the comma. With prediction off, every char is committed at once.
     */
    public final void handleCharacter(int primaryCode) {
        if (vibrateEnabled) vibrate();
        if (soundEnabled) playClickSound();

        // The shift test applies only while the view is on screen. A code arriving with the view
        // hidden, as from a hardware key, keeps the case it came with.
        if (isInputViewShown()) {
            if (keyboardView.isShifted()) {
                primaryCode = Character.toUpperCase(primaryCode);
            }
        }

        if (predictionEnabled) {
            if (Character.isLetter(primaryCode) || Character.isDigit(primaryCode)) {
                composingText.append((char) primaryCode);
                updateSuggestions();
            } else {
                // Commit current composing text when separator typed
                if (autoCompleteEnabled) {
                    commitSuggestion(getCurrentInputConnection(), 0); // auto-fill first suggestion
                } else {
                    getCurrentInputConnection().commitText(composingText, 1);
                    composingText.setLength(0);
                }
                // The separator is committed after the flushed word, so the editor gets them in
                // typing order.
                commitCodePoint(primaryCode);
            }
        } else {
            commitCodePoint(primaryCode);
        }

        // Re-evaluates automatic capitals after each char, for example after a sentence end on the
        // English layout.
        updateShiftState(getCurrentInputEditorInfo());
    }

    /**
     * Sets up services and preferences that live as long as the service; the views are built later
     * in onCreateInputView. Registering as a preference listener here means any settings change
     * runs onSharedPreferenceChanged.
     */
    @SuppressLint("NewApi")
    @Override
    public void onCreate() {
        super.onCreate();


        rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout2, null);
        moreOptionsPopup = new MoreOptionsPopup(this, this);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        appContext = this;
        prefs.registerOnSharedPreferenceChangeListener(this);
        // themeIndex and languageIndex are read once here. Later, loadFontSettings rereads
        // themeIndex, while languageIndex changes only through the language keys.
        themeIndex = prefs.getInt("backgrounds", 0);
        languageIndex = prefs.getInt("INPUT_LANGUAGE", 0);
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        appPrefs = getSharedPreferences("Abn_My_Prefs",
                Context.MODE_PRIVATE);

        // loadFontSettings reads defaultPrefs and may toast with appContext, so it has to run
        // after both are assigned above.
        loadFontSettings();

        wordSeparators = getResources().getString(R.string.word_separators);
        specialSeparators = getResources().getString(R.string.special_separators);
        InputStream file = getResources().openRawResource(R.raw.abadict);
        // The dictionary must be ready before the first key, because updateSuggestions calls it
        // without a null check.
        dictionary = Dictionary.getInstance(file);


        defaultWords.add("the");
        defaultWords.add("of");
        defaultWords.add("and");
        defaultWords.add("to");
        defaultWords.add("in");
        defaultWords.add("for");
        defaultWords.add("is");
        defaultWords.add("on");
        defaultWords.add("that");
        defaultWords.add("by");
        defaultWords.add("with");
        defaultWords.add("this");
        defaultWords.add("i");
    }

    /**
     * Builds a fresh view tree each time it is called, and onStartInputView calls it on every
     * show. It picks the layout for the saved theme, wires up the keyboard, suggestion row, emoji
     * popup and toolbar buttons, and returns the root. The keyboards already exist at this point,
     * because the framework calls onInitializeInterface before creating any UI.
     */
    @SuppressLint("InflateParams")
    @Override
    public View onCreateInputView() {

        // Refreshes themeIndex from preferences, so the switch below uses the most recently saved
        // theme.
        loadFontSettings();
        speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en");
        speechIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,getPackageName());
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        speechIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);
        // Only themeIndex values 0 to 20 have a case below. Everything after the switch needs
        // keyboardView, so the saved theme has to stay in that range.
        rootView = null;
        keyboardView = null;

        // Some indexes share a layout: 7 and 8 both use layout8, 17 and 18 use layout17, and 19
        // and 20 use layout18. Every layout has to contain the mainkeybardview id and each toolbar
        // id looked up below.
        switch (themeIndex) {
            case 0:
                loadFontSettings();
                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout2, null, false);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);
                break;
            case 1:
                loadFontSettings();

                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout3, null, false);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);
                    break;
            case 2:
                loadFontSettings();
                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout1, null);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);
                break;
            case 3:
                loadFontSettings();
                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout4, null);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);
                    break;

            case 4:
                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout5, null);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);
                    break;
            case 5:
                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout6, null);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);
                    break;

            case 6:
                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout7, null);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);
                    break;

            case 7:
                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout8, null);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);
                break;

            case 8:
                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout8, null);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);

                    break;
            case 9:
                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout9, null);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);
                    break;
            case 10:
                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout10, null);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);
                    break;
            case 11:
                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout11, null);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);
                    break;
            case 12:
                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout12, null);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);
                    break;
            case 13:
                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout13, null);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);
                    break;
            case 14:
                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout14, null);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);
                    break;
            case 15:
                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout15, null);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);
                    break;
            case 16:
                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout16, null);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);
                    break;
            case 17:
                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout17, null);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);
                    break;

            case 18:
                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout17, null);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);
                    break;
            case 19:
                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout18, null);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);
                    break;
            case 20:
                rootView = (LinearLayout) getLayoutInflater().inflate(R.layout.layout18, null);
                keyboardView = rootView.findViewById(R.id.mainkeybardview);
            break;
        }

        keyboardView.setOnKeyboardActionListener(this);
        loadVibrateSettings(prefs);
        loadKeyPreviewSetting();
        loadAutoCompleteSetting();
        // The suggestion row scrolls sideways. suggestions is reset so that words from an earlier
        // view are not shown again.
        suggestionList = rootView.findViewById(R.id.suggessin_prediction_re);
        suggestionList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        suggestions = new ArrayList<>();

        buttonsBar = rootView.findViewById(R.id.buttons_top);
        // 0 starts on arabicKeyboard; any other stored value starts on englishKeyboard.
        if (languageIndex == 0) {
            keyboardView.setKeyboard(arabicKeyboard);
        } else {
            keyboardView.setKeyboard(englishKeyboard);
        }


        // The candidates view is separate from this root. Building it also fixes suggestionColor
        // for the current theme before any adapter is created.
        setCandidatesView(onCreateCandidatesView());

        // Previews start off. onPress switches them on per key when the preference allows.
        keyboardView.setPreviewEnabled(false);


        // The popup needs keyboardView with a keyboard already set, because its height is taken
        // from that keyboard two steps below.
        emojiPopup = new KeyPreviewPopup(keyboardView, this);
        emojiPopup.anchorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new PopupLayoutListener(emojiPopup)
        );

        emojiPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        emojiPopup.setHeight(keyboardView.getKeyboard().getHeight());

        settingsButton = rootView.findViewById(R.id.ade_settings_click);
        copyButton = rootView.findViewById(R.id.gd_wrds_cpy);
        fontButton = rootView.findViewById(R.id.font_screen);
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMainActivity();
            }
        });

        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Selecting the whole extracted text and reading the selection back copies the
                // full field, not just its visible part. If the editor returns no extracted text
                // or no text in it, nothing happens and no toast is shown.
                InputConnection ic = getCurrentInputConnection();
                ExtractedText et = ic.getExtractedText(new
                        ExtractedTextRequest(), 0);
                if (et != null) {
                    if (et.text != null) {
                        int length = et.text.length();
                        getCurrentInputConnection().setSelection(0, length);
                        CharSequence cs = getCurrentInputConnection().getSelectedText(0);
                        ClipboardManager cbManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                        String msg;
                        if (cs !=null){
                            ClipData newText = ClipData.newPlainText("newtext", cs.toString());
                            cbManager.setPrimaryClip(newText);
                            msg = "Text Copied";
                        }
                        else{
                            msg = "Nothing to copy";
                        }
                        Toast.makeText(AbaMainKeyboardView.this,
                                msg, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        fontButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AbaMainKeyboardView.this, TextFontsAbaActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        String packageName = getCurrentInputEditorInfo().packageName;
        settingsButton = rootView
                .findViewById(R.id.ade_settings_click);

        voiceButton = rootView.findViewById(R.id.btnVoice);
        voiceButton.setOnClickListener(new View.OnClickListener() {

            @SuppressLint("LongLogTag")
            @Override
            public void onClick(View v) {

                Intent detailsIntent = new Intent("android.speech.action.GET_LANGUAGE_DETAILS");
                // The broadcast runs on its own. The switch below happens whether or not the
                // receiver ever gets a result.
                sendOrderedBroadcast(detailsIntent, null, new SpeechLanguageReceiver(), null, Activity.RESULT_OK, null, null);
                InputMethodManager imeManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                String id = null;
                // Look for the Google voice input method among the installed input methods
                for (InputMethodInfo imi : imeManager.getInputMethodList()) {
                    if (imi.getId().contains("com.google.android.voicesearch")) {
                        id = imi.getId();
                        break;
                    }
                }
                if (id != null) {
                    // The switch uses this IME window's token, found through the service's dialog
                    // window. If no installed method matches, the user only gets a toast.
                    imeManager.setInputMethod(getWindow().getWindow().getAttributes().token, id);
                } else {
                    Toast.makeText(getApplicationContext(), "Sorry! \nThis device dos'nt support Voice Typing!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        emojiButton = rootView.findViewById(R.id.emji_sticks);
        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEmojiPopup();
            }
        });

        ImageView famousWordsButton = rootView.findViewById(R.id.famus_wrds);
        famousWordsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchToFamousWordsKeyboard();
            }
        });
         // The theme button opens the same activity as the settings button, as a new task.
         themeButton = rootView.findViewById(R.id.esyThemeId);
        themeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(appContext, MainActivity_02.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        keyboardView.setPreviewEnabled(false);
        return rootView;
    }
    /**
     * Shows the English famous-words layout. The shift key leaves that layout in place, while the
     * -100 key moves from it to the shifted Arabic layout.
     */
    public final void switchToFamousWordsKeyboard() {
        if (keyboardView == null) return;


        keyboardView.setKeyboard(englishFamousWordsKeyboard);

    }


    /**
     * Central dispatcher for codes from the key view and from handleHardwareKey. Branch order
     * matters: the separator test comes first, then the fixed control codes, and any code matched
     * by none of them is handled as a character. Most negative codes switch layouts and compare
     * the current keyboard by reference.
     */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {

        // The (char) cast narrows negative codes to 16 bits, so -5 becomes U+FFFB. A control code
        // therefore reaches the later branches unless word_separators holds its narrowed form.
        if (wordSeparators.contains(String.valueOf((char) primaryCode))) {
            if (specialSeparators.contains(String.valueOf((char) primaryCode))) {
                handleCharacter(primaryCode);
            } else {
                // Flushes the buffer before the separator. When suggestions exist, the top one
                // replaces the typed word.
                commitSuggestion(getCurrentInputConnection(), 0);
                if(primaryCode == 10) {
                    sendKeyCode(KeyEvent.KEYCODE_ENTER);
                } else{
                    // Digits 48 to 57 are sent as key events rather than text. For example, '7'
                    // (55) becomes KEYCODE_0 + 7, the KEYCODE_7 event.
                    if(primaryCode >= 48 && primaryCode <= 57){
                        sendKeyCode((primaryCode-48)+KeyEvent.KEYCODE_0);
                    }else {
                        getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
                    }
                }
                updateShiftState(getCurrentInputEditorInfo());
            }
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            handleDelete();

        }
        else if (primaryCode == Keyboard.KEYCODE_SHIFT) {

            // Shift cycles the current layout by reference: English goes to the shifted English
            // layout, the symbol layouts go round in three steps, and emoji and famous-words stay
            // put.
            if (keyboardView != null) {
                // Shift pressed on englishShiftKeyboard, on an Arabic layout or on a symbol layout
                // other than the English ones matches no branch and changes nothing. Moving to
                // englishShiftKeyboard leaves shiftActive false, so the next capital A to Z typed
                // there sends the view back to englishKeyboard before the char is handled.
                AbaKeyboard current = keyboardView.getKeyboard();

                if (current == englishKeyboard) {
                    keyboardView.setKeyboard(englishShiftKeyboard);
                    shiftActive = false;
                } else if (current == symbolsEnglishKeyboard) {
                    keyboardView.setKeyboard(symbolsEnglishKeyboardAlt);
                } else if (current == symbolsEnglishKeyboardAlt) {
                    keyboardView.setKeyboard(smileyKeyboard);
                } else if (current == smileyKeyboard) {
                    keyboardView.setKeyboard(symbolsEnglishKeyboard);
                } else if (current == emojiKeyboard) {
                    keyboardView.setKeyboard(emojiKeyboard);
                } else if (current == englishFamousWordsKeyboard) {
                    keyboardView.setKeyboard(englishFamousWordsKeyboard);
                }
            }
        }
        else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            // Close
            commitSuggestion(getCurrentInputConnection(), 0);
            // requestHideSelf(0) hides the IME window, and closing() then dismisses anything the
            // key view still has open.
            requestHideSelf(0);
            keyboardView.closing();
        }else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
            if (keyboardView != null) {
                AbaKeyboard current = keyboardView.getKeyboard();
                // Toggles between the symbol layouts and the Arabic layout. From any other layout
                // it opens unshifted symbols.
                if (current == symbolsKeyboard || current == symbolsShiftKeyboard) {
                    keyboardView.setKeyboard(arabicKeyboard);
                } else if(current == arabicFamousWordsKeyboard){
                    keyboardView.setKeyboard(arabicKeyboard);
                }else {
                    // Clearing shift means symbols always open unshifted, whatever state they were
                    // left in.
                    symbolsKeyboard.setShifted(false);
                    keyboardView.setKeyboard(symbolsKeyboard);
                }
            }
        }
        else if (primaryCode == -11) {
            // The caps layout sets shiftActive, so capitals typed from it do not trigger the
            // switch back to englishKeyboard in the character branch.
            keyboardView.setKeyboard(englishCapsKeyboard);
            shiftActive = true;
        }
        else if (primaryCode == -12) {
            switchToEnglishKeyboard();
        }else if (primaryCode == -15) {
            if (keyboardView != null) {
                keyboardView.setKeyboard(englishKeyboard);
                // The language choice is stored as INPUT_LANGUAGE, with 1 for English and 0 for
                // Arabic. onCreateInputView picks the starting layout from languageIndex, which
                // is read in onCreate and follows what is saved here.
                languageIndex = 1;
                prefsEditor = prefs.edit();
                prefsEditor.putInt("INPUT_LANGUAGE", 1);
                prefsEditor.commit();

            }
        }
        else if (primaryCode == -14) {
            if (keyboardView != null) {
                    keyboardView.setKeyboard(arabicKeyboard);
                    languageIndex = 0;
                    prefsEditor = prefs.edit();
                    prefsEditor.putInt("INPUT_LANGUAGE", 0);
                    prefsEditor.commit();

            }
        }
        else if (primaryCode == -100) {
            // -100 follows its own cycle: Arabic and shifted Arabic swap; symbols go to shifted
            // symbols and then to the Arabic famous-words layout; smiley returns to symbols;
            // English famous words jumps to shifted Arabic. Layouts not listed, englishKeyboard
            // among them, stay as they are.
            if (keyboardView != null) {
                AbaKeyboard current = keyboardView.getKeyboard();
                if (current == arabicKeyboard) {
                    keyboardView.setKeyboard(arabicShiftKeyboard);
                } else if (current == arabicShiftKeyboard) {
                    keyboardView.setKeyboard(arabicKeyboard);
                } else if (current == symbolsKeyboard) {
                    keyboardView.setKeyboard(symbolsShiftKeyboard);
                } else if (current == symbolsShiftKeyboard) {
                    keyboardView.setKeyboard(arabicFamousWordsKeyboard);
                } else if (current == smileyKeyboard) {
                    keyboardView.setKeyboard(symbolsKeyboard);
                } else if (current == emojiKeyboard) {
                    keyboardView.setKeyboard(emojiKeyboard);
                } else if (current == englishFamousWordsKeyboard) {
                    keyboardView.setKeyboard(arabicShiftKeyboard);
                }

            }

        } else if (primaryCode == -200) {
            if (keyboardView != null) {
                keyboardView.setKeyboard(symbolsEnglishKeyboard);
            }
        } else if (primaryCode == -800) {
            if (keyboardView != null) {
                keyboardView.setKeyboard(symbolsKeyboard);
            }
        } else if (primaryCode == -300) {
            if (keyboardView != null) {
                keyboardView.setKeyboard(emojiKeyboard);
            }
        } else if (primaryCode == -402 || primaryCode == -301) {
            switchToFamousWordsKeyboard();
        }
        else if(primaryCode == -16){
            openMainActivity();
        }
        else if (primaryCode == -999) {
            showEmojiPopup();
        }
        else if(primaryCode == -16){
            openMainActivity();
        }
        else if (primaryCode == -17) {
            // Steps the background through themeDrawables and saves the new index. A value below 9
            // goes up by one, so 3 becomes 4, while 9 or anything larger wraps to 0. Only the
            // view's background changes now; the layout and suggestion color tied to the index
            // follow at the next rebuild. If the drawable cannot be allocated, the old background
            // stays, but the new index is still saved.
            prefsEditor = prefs.edit();
            if (themeIndex < 9) {
                themeIndex++;
                 try {
                        backgroundDrawable = getResources().getDrawable(themeDrawables[themeIndex]);
                        keyboardView.setBackground(backgroundDrawable);
                } catch (OutOfMemoryError e) {

                }

                prefsEditor.putInt("backgrounds", themeIndex);

            } else {
                themeIndex = 0;

                prefsEditor.putInt("backgrounds", themeIndex);

                try {
                    backgroundDrawable = getResources().getDrawable(themeDrawables[themeIndex]);
                    keyboardView.setBackground(backgroundDrawable);

                } catch (OutOfMemoryError e) {

                }


            }
            // commit() writes synchronously, and the change also reaches
            // onSharedPreferenceChanged, which reloads every setting.
            prefsEditor.commit();

        }

        else if (primaryCode == -17) {
            if (primaryCode >= 'A' && primaryCode <= 'Z') {
                if (!shiftActive) {
                    // If shift is not active, switch to English keyboard
                    switchToEnglishKeyboard();
                }
            }
            // Handle character input
            handleCharacter(primaryCode);
        }

        else if(primaryCode == -321){
            showEmojiPopup();
        }
        else if (primaryCode == -111) {
            if (keyboardView != null) {
                keyboardView.setKeyboard(symbolsKeyboard);
            }
        } else if (primaryCode == -112) {
            keyboardView.setKeyboard(symbolsShiftKeyboard);
        } else if (primaryCode == -1800) {
            // The separate Alt object makes later reference tests treat it as a different layout.
            // For example, the mode-change key returns arabicFamousWordsKeyboard to Arabic but
            // opens symbols from this one.
            keyboardView.setKeyboard(arabicFamousWordsKeyboardAlt);
        } else if (primaryCode == -115) {
            keyboardView.setKeyboard(arabicKeyboard);
        } else if (primaryCode == -113) {
            keyboardView.setKeyboard(symbolsEnglishKeyboard);
        }
        else {
            // Regular character
            if (primaryCode >= 'A' && primaryCode <= 'Z') {
                // Only a capital typed while shiftActive is false triggers the switch. On
                // englishCapsKeyboard shiftActive is true, so caps lock stays in place.
                if (!shiftActive) {
                    // If shift is not active, switch to English keyboard
                    switchToEnglishKeyboard();
                }
            }
            // Handle character input
            handleCharacter(primaryCode);
        }
    }

    /**
     * Commits text that a key outputs as a whole string. It first flushes the pending word, as its
     * top suggestion if there is one. The batch edit makes the editor receive both changes as one.
     */
    @Override
    public void onText(CharSequence text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return;

        ic.beginBatchEdit();
        commitSuggestion(ic, 0);
        ic.commitText(text, 1);
        ic.endBatchEdit();
        updateShiftState(getCurrentInputEditorInfo());
    }

    /**
     * Commits the entry at index. In completion mode with a valid index, it hands the editor's own
     * CompletionInfo back through commitCompletion and rebuilds the adapter. Otherwise it marks
     * ADD_SPACE and lets commitSuggestion commit suggestions[index] with a trailing space, or only
     * hide the row when nothing is being typed.
     */
    public void pickSuggestion(int index) {
        if (completionMode && completions != null && index >= 0 && index < completions.length) {
            CompletionInfo ci = completions[index];
            System.out.println("ci ->->->> " + ci);
            getCurrentInputConnection().commitCompletion(ci);
            if(suggestionAdapter != null) {
                suggestionAdapter.items.clear();
                suggestionAdapter.notifyDataSetChanged();
            }

            suggestionAdapter = new SuggestionAdapter(suggestions, AbaMainKeyboardView.this, backgroundDrawable, suggestionColor);
            suggestionList.setAdapter(suggestionAdapter);
            updateShiftState(getCurrentInputEditorInfo());
        } else {
            if (composingText.length() > 0) {
                System.out.println("index " + index);
                pendingCommitMode = ADD_SPACE;
                commitSuggestion(getCurrentInputConnection(), index);
            } else if (composingText.length() == 0) {
                System.out.println("index " + index);

                pendingCommitMode = ADD_SPACE;

                commitSuggestion(getCurrentInputConnection(), index);
            }
        }
    }

    @Override
    public void swipeLeft() {
        // Swipe left → delete one character (like backspace)
        handleDelete();
    }

    /**
     * Outside completion mode a right swipe does nothing.
     */
    @Override
    public void swipeRight() {
        // Swipe right → accept the top suggestion (same as pickSuggestion(0))
        if (completionMode) {
            pickSuggestion(0);
        }

    }

    /**
     * Does the same as the KEYCODE_CANCEL branch of onKey: it flushes the word, then hides the
     * window.
     */
    @Override
    public void swipeDown() {
        // Swipe down → hide keyboard
        commitSuggestion(getCurrentInputConnection(), 0);
        requestHideSelf(0);
        keyboardView.closing();
    }

    /**
     * Swipe up is ignored.
     */
    @Override
    public void swipeUp() {

    }

    /**
     * Deletes from the word in progress before touching the editor. Buffer "cat" becomes "ca" and
     * its suggestions refresh. Buffer "c" is emptied and its composing region replaced with
     * nothing. With an empty buffer, a DEL key event deletes in the editor itself.
     */
    public final void handleDelete() {

        int prevLength = composingText.length();
        if (prevLength > 1) {
            composingText.delete(prevLength - 1, prevLength);
            updateSuggestions();
        } else if (prevLength > 0) {
            composingText.setLength(0);
            // Committing an empty string replaces the composing region, which removes the single
            // char still shown there.
            getCurrentInputConnection().commitText("", 0);
            refreshSuggestions();
        } else {
            sendKeyCode(KeyEvent.KEYCODE_DEL);
        }
        updateShiftState(getCurrentInputEditorInfo());
    }

    public final void switchToEnglishKeyboard() {
        keyboardView.setKeyboard(englishKeyboard);
        shiftActive = false;
    }

    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity_02.class);
        // A service has no activity task to join, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * toChars yields one char for a code point in the basic plane and a surrogate pair above
     * U+FFFF, so a valid code point is committed whole. An invalid code point makes toChars throw
     * IllegalArgumentException.
     */
    public final void commitCodePoint(int primaryCode) {
        getCurrentInputConnection().commitText(String.valueOf(Character.toChars(primaryCode)), 1);
    }

    /**
     * Flushes the buffer into the editor. With suggestions ["hello", "help"], index 1 and
     * ADD_SPACE pending, it commits "help " and resets the mode. With no suggestion at that index
     * it commits the buffer as typed. An empty buffer only hides the row.
     */
    public final void commitSuggestion(InputConnection ic, int index) {

        if (composingText.length() <= 0) {
            hideSuggestions();
        } else {
            showSuggestionList();
            String suggestion;
            // An index past the end, for example 3 with two suggestions, falls back to the text as
            // typed.
            if (suggestions != null && suggestions.size() > index) {
                suggestion = suggestions.get(index);
                // pendingCommitMode is compared by reference and only ever holds the ADD_SPACE or
                // ADD_NONE constants, which keeps this test matching. Any new value has to be one
                // of these constants.
                if (pendingCommitMode == ADD_SPACE) {
                    ic.commitText(suggestion + " ", 1);
                    pendingCommitMode = ADD_NONE;
                } else ic.commitText(suggestion, 1);
            } else ic.commitText(composingText, 1);
            composingText.setLength(0);

            // Syncs the candidates view with the now empty buffer, which hides it outside
            // completion mode.
            updateCandidateVisibility();
        }
    }

    /**
     * The suggestion row and the toolbar buttons take turns: hiding the row brings the buttons
     * back, and showSuggestionList does the reverse. If the views do not exist yet, the failure is
     * caught and logged, so this can be called before onCreateInputView.
     */
    public final void hideSuggestions() {
        try {
            if (!suggestionList.equals(null)) {
                suggestionList.setVisibility(View.INVISIBLE);
                buttonsBar.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Also rereads themeIndex, so every caller (onCreate, each view build, each preference change)
     * picks up the saved theme. The stored font data goes to Utils.setDefaultFont for both the
     * DEFAULT and MONOSPACE names. A missing key yields the empty-string default rather than null.
     */
    public final void loadFontSettings() {
        themeIndex = prefs.getInt("backgrounds", 0);
        try {
            fontData = defaultPrefs.getString("fontdata","");
        }catch (Exception e){

        }
        if(fontData!=null){
            Utils.setDefaultFont(this,"DEFAULT",fontData);
            Utils.setDefaultFont(this,"MONOSPACE",fontData);
        } else {
            // Reached only while fontData is still null, which can happen only if reading the
            // preference threw before any value was stored.
            Toast.makeText(appContext, "Nothing", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Sends a full down and up pair, so the editor sees a complete key press.
     */
    public final void sendKeyCode(int keyCode) {
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /**
     * Receives the result of the language-details broadcast. It keeps the preferred language and
     * the supported list when the result extras contain them.
     */
    public class SpeechLanguageReceiver extends BroadcastReceiver {
        private String language;
        private ArrayList<String> supportedLanguages = new ArrayList<String>();

        @Override
        public void onReceive(Context context, Intent intent) {
            // getResultExtras(true) returns an empty bundle instead of null when no extras were
            // set, so the key checks below are enough.
            Bundle results = getResultExtras(true);
            if (results.containsKey(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE)) {
                language = results.getString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE);
            }
            if (results.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
                supportedLanguages = results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
            }
        }
    }

    public final void loadAutoCompleteSetting() {
        autoCompleteEnabled = prefs.getBoolean("prefAutoComplate", false);
    }

    /**
     * Defaults to true. onStartInput calls this only for text fields, and may still turn
     * prediction off afterwards because of the field's type.
     */
    public final void loadPredictionSetting() {
        predictionEnabled = prefs.getBoolean("prefPrediction", true);
    }

    /**
     * Outside fullscreen, setting the content top to the visible top makes the app lay out its
     * content above the whole visible IME area.
     */
    @Override
    public void onComputeInsets(Insets outInsets) {
        super.onComputeInsets(outInsets);
        if (!isFullscreenMode()) {
            outInsets.contentTopInsets = outInsets.visibleTopInsets;
        }
    }

    /**
     * Commits the word in progress before super, which regenerates the input method UI for the new
     * configuration, so the typed text stays in the editor.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        InputConnection ic = getCurrentInputConnection();
        if(composingText.length() > 0 && ic != null) ic.commitText(composingText, 1);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Builds the candidates strip: a CandidateBar inside the wordsbar layout, with half layout
     * weight. The switch fixes suggestionColor, which every later SuggestionAdapter uses as its
     * text color; several themes share white. A theme value outside 0 to 20 throws
     * IllegalStateException.
     */
    @Override
    public View onCreateCandidatesView() {
        loadFontSettings();
        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
        View parent = inflater.inflate(R.layout.adf_mylayout, null);
        LinearLayout candidatesView = parent.findViewById(R.id.wordsbar);
                candidateBar = new CandidateBar(this);
                candidateBar.setService(this);
                if (composingText.length() <= 0) {
                    hideSuggestions();
                } else {
                    showSuggestionList();
                }

                switch (themeIndex) {

                    case 0:

                        suggestionColor = getResources().getColor(R.color.Black);

                        break;
                    case 1:

                        suggestionColor = getResources().getColor(R.color.White);

                        break;
                    case 2:

                        suggestionColor = getResources().getColor(R.color.th_color3);
                        break;
                    case 3:

                        suggestionColor = getResources().getColor(R.color.th_color15);

                        break;
                    case 4:

                        suggestionColor = getResources().getColor(R.color.th_color1);

                        break;
                    case 5:

                        suggestionColor = getResources().getColor(R.color.white);
                        break;
                    case 6:

                        suggestionColor = getResources().getColor(R.color.th_color9);

                        break;

                    case 7:

                        suggestionColor = getResources().getColor(R.color.th_color7);

                        break;
                    case 8:

                        suggestionColor = getResources().getColor(R.color.white);
                        break;
                    case 9:

                        suggestionColor = getResources().getColor(R.color.white);

                        break;
                    case 10:

                        suggestionColor = getResources().getColor(R.color.th_color4);

                        break;
                    case 11:

                        suggestionColor = getResources().getColor(R.color.white);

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
                    default:
                        throw new IllegalStateException("Unexpected value: " + themeIndex);
                }

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ActionBar.LayoutParams.MATCH_PARENT,
                        ActionBar.LayoutParams.WRAP_CONTENT
                );
                params.weight = 0.5f;
                candidatesView.setLayoutParams(params);
                candidatesView.addView(candidateBar);
        return candidatesView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Ignored unless completionMode is set. A null array hides the candidates view; otherwise the
     * text of each non-null entry is shown in order. The array is kept so that pickSuggestion and
     * the row click handler can map a position back to its CompletionInfo.
     */
    @Override
    public void onDisplayCompletions(CompletionInfo[] completions) {
        if (completionMode) {
            this.completions = completions;
            if (completions == null) {
                updateCandidates(null, null, false, false);
                return;
            }

            List<String> list = new ArrayList<>();
            for (CompletionInfo ci : completions) {
                if (ci != null) list.add(ci.getText().toString());
            }
            showCompletions(list, null, true, true);
        }
    }

    /**
     * Drops any uncommitted word without committing it, hides the candidates view and closes the
     * key view if one exists.
     */
    @Override
    public void onFinishInput() {
        super.onFinishInput();
        composingText.setLength(0);
        updateCandidateVisibility();
        setCandidatesViewShown(false);
        if (keyboardView != null) {
            keyboardView.closing();
        }
    }

    /**
     * Rebuilds every layout object on the first call and whenever the display width differs from
     * the last one recorded. The width is recorded only on a call where the layouts already exist.
     * For example, the first call builds with maxWidth still 0; a second call at width 1080
     * rebuilds and stores 1080; a third call at 1080 returns early.
     */
    @Override
    public void onInitializeInterface() {
        if (arabicKeyboard != null) {
            int displayWidth = getMaxWidth();
            if (displayWidth == maxWidth) return;
            maxWidth = displayWidth;
        }
        arabicKeyboard = new AbaKeyboard(this, R.xml.afg_ab_a);
        arabicShiftKeyboard = new AbaKeyboard(this, R.xml.afg_ab_b);
        symbolsKeyboard = new AbaKeyboard(this, R.xml.afg_ab_symbols_a);

        symbolsShiftKeyboard = new AbaKeyboard(this, R.xml.afg_ab_symbols_b);
        arabicFamousWordsKeyboard = new AbaKeyboard(this, R.xml.afg_famous_word_b);

        // Same XML as arabicFamousWordsKeyboard, but a separate object. onKey tells layouts apart by
        // reference, so the two are never treated as the same keyboard.
        arabicFamousWordsKeyboardAlt = new AbaKeyboard(this, R.xml.afg_famous_word_b);
        symbolsEnglishKeyboard = new AbaKeyboard(this, R.xml.afg_ab_symbols_eng_a);

        symbolsEnglishKeyboardAlt = new AbaKeyboard(this, R.xml.afg_ab_symbols_eng_b);
        englishKeyboard = new AbaKeyboard(this, R.xml.eng_ab_a);
        englishShiftKeyboard = new AbaKeyboard(this, R.xml.eng_ab_ac);
        englishCapsKeyboard = new AbaKeyboard(this, R.xml.eng_ab_acs);
        smileyKeyboard = new AbaKeyboard(this, R.xml.afg_smily_icon_new_keyboard);


         emojiKeyboard = new AbaKeyboard(this, R.xml.afg_ab_emoji_we);
        englishFamousWordsKeyboard= new AbaKeyboard(this, R.xml.afg_famous_word_a);
    }

    /**
     * Back is consumed only when the key view handles it. Enter always returns false, so the app
     * gets it. Delete goes to onKey only while a word is buffered. Alt+Space sends a fixed run of
     * seven letter key events. Plain Space, or Alt+Space with no connection, falls through to the
     * default branch. That branch feeds printable keys into the composer when prediction is on.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0 && keyboardView != null && keyboardView
                        .handleBack()) {
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_ENTER:
                return false;
            case KeyEvent.KEYCODE_DEL:
                if (composingText.length() > 0) {
                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_SPACE:
                if ((event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                    InputConnection ic = getCurrentInputConnection();
                    if (ic != null) {
                        ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                        sendKeyCode(KeyEvent.KEYCODE_A);
                        sendKeyCode(KeyEvent.KEYCODE_N);
                        sendKeyCode(KeyEvent.KEYCODE_D);
                        sendKeyCode(KeyEvent.KEYCODE_R);
                        sendKeyCode(KeyEvent.KEYCODE_O);
                        sendKeyCode(KeyEvent.KEYCODE_I);
                        sendKeyCode(KeyEvent.KEYCODE_D);
                        return true;
                    }
                }
            default:
                if (predictionEnabled && handleHardwareKey(keyCode, event)) {
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Mirrors onKeyDown case by case for long presses, including the fall-through from Space into
     * the default branch.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getRepeatCount() == 0 && keyboardView != null && keyboardView
                        .handleBack()) {
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_ENTER:
                return false;
            case KeyEvent.KEYCODE_DEL:
                if (composingText.length() > 0) {
                    onKey(Keyboard.KEYCODE_DELETE, null);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_SPACE:
                if ((event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                    InputConnection ic = getCurrentInputConnection();
                    if (ic != null) {
                        ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                        sendKeyCode(KeyEvent.KEYCODE_A);
                        sendKeyCode(KeyEvent.KEYCODE_N);
                        sendKeyCode(KeyEvent.KEYCODE_D);
                        sendKeyCode(KeyEvent.KEYCODE_R);
                        sendKeyCode(KeyEvent.KEYCODE_O);
                        sendKeyCode(KeyEvent.KEYCODE_I);
                        sendKeyCode(KeyEvent.KEYCODE_D);
                        return true;
                    }
                }
            default:
                if (predictionEnabled && handleHardwareKey(keyCode, event)) {
                    return true;
                }
                break;
        }
        return super.onKeyLongPress(keyCode, event);
    }

    /**
     * Key-up half of the modifier tracking: releasing Shift or Alt updates metaState, which
     * handleHardwareKey reads on the next key down.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (predictionEnabled) metaState = MetaKeyKeyListener.handleKeyUp(metaState, keyCode,
                event);
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Keeps previews off for the shift, mode, language, theme and settings codes, Enter (10) and
     * Space (32). It switches them on for every other key only when the preference allows.
     * onRelease turns them off again, so a preview lasts one press.
     */
    @Override
    public void onPress(int primaryCode) {
        if (primaryCode == Keyboard.KEYCODE_SHIFT ||
                primaryCode == Keyboard.KEYCODE_MODE_CHANGE ||
                primaryCode == -11 || primaryCode == -12 || primaryCode == -14 || primaryCode == -17
                || primaryCode == -15 ||
                primaryCode == 10 || primaryCode == 32 ||
                primaryCode == -100 ||
                primaryCode == -200 || primaryCode == -16) {
            keyboardView.setPreviewEnabled(false);
        } else {
            try {
                if (keyPreviewEnabled) keyboardView.setPreviewEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRelease(int primaryCode) {
        keyboardView.setPreviewEnabled(false);
    }

    /**
     * Reloads every setting whatever key changed, including prediction, which can differ from what
     * onStartInput chose for the current field.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        loadVibrateSettings(sharedPreferences);
        loadKeyPreviewSetting();
        loadAutoCompleteSetting();
        loadPredictionSetting();
        loadFontSettings();
    }

    /**
     * Resets per-field state and decides prediction and completion mode from the field's input
     * type. Number, date/time and phone fields return early, keeping prediction at the true set
     * above and skipping updateShiftState. For text fields the prediction preference is loaded and
     * then forced off for password, email, URI and filter variations. An auto-complete field also
     * turns completionMode on, but only in fullscreen.
     */
    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        composingText.setLength(0);
        updateCandidateVisibility();
        // A restart keeps the modifier state; a new field clears it.
        if (!restarting) metaState = 0;
        predictionEnabled = true;
        completionMode = false;
        completions = null;

        switch (attribute.inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_NUMBER:
            case InputType.TYPE_CLASS_DATETIME:
            case InputType.TYPE_CLASS_PHONE:
                return;
            case InputType.TYPE_CLASS_TEXT:
                loadPredictionSetting();

                int variation = attribute.inputType & InputType.TYPE_MASK_VARIATION;
                if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
                    predictionEnabled = false;
                }
                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS || variation == InputType.TYPE_TEXT_VARIATION_URI || variation == InputType.TYPE_TEXT_VARIATION_FILTER) {
                    predictionEnabled = false;
                }
                if ((attribute.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                    predictionEnabled = false;
                    completionMode = isFullscreenMode();
                }
                break;
        }
        updateShiftState(attribute);
    }

    @Override
    public void onStartInputView(EditorInfo editorInfo, boolean restarting) {
        super.onStartInputView(editorInfo, restarting);
        // The view is rebuilt on every show. That rebuild happens after super.onStartInputView, so
        // the editor info is already current.
         // The whole input view is rebuilt on every show, so theme and language changes take
         // effect the next time the keyboard opens.
         setInputView(onCreateInputView());
        keyboardView.closing();
    }

    /**
     * Ends the word in progress when the cursor leaves the end of the composing region. With the
     * candidates at 5 to 8, a selection of 8 to 8 keeps the word. A tap that moves the cursor to 3
     * empties the buffer, and finishComposingText leaves the typed chars in the editor as plain
     * text. With both prediction and auto-complete off, selection changes are ignored.
     */
    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        try {
            if (!predictionEnabled && !autoCompleteEnabled) return;

            if (composingText.length() > 0 && (newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {
                showSuggestionList();
                composingText.setLength(0);

                 refreshSuggestions();
                InputConnection ic = getCurrentInputConnection();
                if (ic != null) ic.finishComposingText();
            } else if (composingText.length() == 0) {
                hideSuggestions();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Vibration is read from the SharedPreferences passed in and sound from prefs. Both are the
     * default preferences in this class, so the two sources agree.
     */
    public final void loadVibrateSettings(SharedPreferences sp) {
        vibrateEnabled = sp.getBoolean("prefVibrate", false);
        soundEnabled = prefs.getBoolean("prefSound", true);
    }

    public final void loadKeyPreviewSetting() {
        keyPreviewEnabled = prefs.getBoolean("prefKeyPreview", true);
    }

    /**
     * Only shows or hides the candidates view: shown for a non-empty list, hidden otherwise. The
     * other arguments are only printed.
     */
    public void updateCandidates(List<String> completions, String[][] wordChoices, boolean completionAvailable, boolean typedWordValid) {

        System.out.println("completions>> "+completions);
        System.out.println("wordChoices>> "+wordChoices);
        System.out.println("completions>> "+completionAvailable);
        System.out.println("typedWordValid>> "+typedWordValid);
        if (completions != null && completions.size() > 0) {
            setCandidatesViewShown(true);
        } else {
            setCandidatesViewShown(false);
        }
    }

    public final void showSuggestionList() {
        try {
            if (!suggestionList.equals(null)) {
                suggestionList.setVisibility(View.VISIBLE);
                buttonsBar.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plays the key-click effect through AudioManager at volume 0.5, on a 0 to 1 scale.
     */
    public final void playClickSound() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK, 0.5f);
    }

    /**
     * Turns a hardware key into a char with the current modifiers applied, merges dead-key accents
     * in the buffer, and passes the result to onKey. Returns false for a key with no char or when
     * there is no connection, so the caller falls back to default handling.
     */
    public final boolean handleHardwareKey(int keyCode, KeyEvent event) {
        metaState = MetaKeyKeyListener.handleKeyDown(metaState, keyCode, event);
        int metaFlags = MetaKeyKeyListener.getMetaState(metaState);
        int unicodeChar = event.getUnicodeChar(metaFlags);
        // adjustMetaAfterKeypress drops one-shot modifiers once they are used, so a tapped Shift
        // affects only this key.
        metaState = MetaKeyKeyListener.adjustMetaAfterKeypress(metaState);

        InputConnection ic = getCurrentInputConnection();
        if (unicodeChar != 0 && ic != null) {
            if ((unicodeChar & KeyCharacterMap.COMBINING_ACCENT) != 0) {
                // The mask strips the COMBINING_ACCENT flag and leaves the accent's char.
                unicodeChar = unicodeChar & KeyCharacterMap.COMBINING_ACCENT_MASK;
                // A dead key's accent waits at the end of the word for the next char.
                composingText.append((char) unicodeChar);
                updateSuggestions();
                return true;
            }
            if (composingText.length() > 0) {
                int last = composingText.charAt(composingText.length() - 1);
                int dead = KeyEvent.getDeadChar(last, unicodeChar);
                // getDeadChar answers the last char itself when the new char repeats it or is a
                // space: no combination then.
                if (dead != 0 && dead != last) {
                    // For example, a buffered acute accent followed by e is replaced by é, which
                    // then goes through onKey like a typed char.
                    composingText.setLength(composingText.length() - 1);
                    unicodeChar = dead;
                }
            }
            onKey(unicodeChar, null);
            return true;
        }
        return false;
    }

    /**
     * Outside completion mode, shows the raw buffer as the only suggestion. When the buffer is
     * empty it hides the row and calls showCompletions(null), which hides it again. Unlike
     * updateSuggestions, it never queries the dictionary.
     */
    public final void refreshSuggestions() {
        try {
            if (!completionMode) {
                if (composingText.length() <= 0) {
                    hideSuggestions();

                        showCompletions(null, null, false, false);

                }else{
                    showSuggestionList();
                    suggestions = new ArrayList<>();
                    suggestions.add(composingText.toString());
                    showCompletions(suggestions, null, true, true);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same buffer test as refreshSuggestions, but for the framework candidates view:
     * shown while typing, hidden otherwise. In completion mode the view is left alone. While
     * typing, it also replaces suggestions with a one-item list holding the buffer.
     */
    public final void updateCandidateVisibility() {
        try {
            if (!completionMode) {
                if (composingText.length() > 0) {
                    setCandidatesViewShown(true);
                    suggestions = new ArrayList<>();
                    suggestions.add(composingText.toString());
                    updateCandidates(suggestions, null, true, true);

                }else{
                    setCandidatesViewShown(false);
                    updateCandidates(null, null, false, false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateShiftState(EditorInfo attr) {
        // Shift is only managed automatically on englishKeyboard. Other layouts keep whatever shift
        // state they have.
        if (attr == null || keyboardView == null || englishKeyboard != keyboardView
                .getKeyboard()) return;

        InputConnection ic = getCurrentInputConnection();
        EditorInfo ei = getCurrentInputEditorInfo();
        // The caps mode comes from the editor for the field's input type, and any nonzero value
        // shifts the keyboard. A null editor info or a TYPE_NULL field leaves it at 0, which
        // unshifts.
        int caps = 0;
        if (ei != null && ei.inputType != InputType.TYPE_NULL) {
            caps = ic.getCursorCapsMode(attr.inputType);
        }
        shiftActive = (caps != 0);
        keyboardView.setShifted(shiftActive);
    }

    /**
     * Adapter for the horizontal suggestion row. It holds the given word list by reference and
     * keeps only that list and the text color. A row's position in the list is the index later
     * passed to commitSuggestion.
     */
    public class SuggestionAdapter extends RecyclerView.Adapter {

        public List<String> items; // Words list
        public int textColor; // Words text color

       public SuggestionAdapter(List<String> items, Context context, Drawable backgroundDrawable, int textColor) {
            this.items = items;
             this.textColor = textColor;
        }

        public class SuggestionViewHolder extends RecyclerView.ViewHolder {

            public TextView wordText;

            public SuggestionViewHolder(View itemView) {
                super(itemView);
                wordText = itemView.findViewById(R.id.words);
                wordText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both blocks below can run for one tap. The completion is committed
                        // first, then the buffer path runs, which with an empty buffer only hides
                        // the row and leaves ADD_SPACE pending.
                        final int index = getAdapterPosition();
                        if (completionMode && completions != null && index >= 0 && index < completions.length) {
                            CompletionInfo ci = completions[index];
                            System.out.println("ci ->->->> " + ci);
                            getCurrentInputConnection().commitCompletion(ci);
                            if(candidateBar != null) candidateBar.clear();
                            updateShiftState(getCurrentInputEditorInfo());
                        }

                        if (composingText.length() > 0) {
                            System.out.println("index " + index);
                            pendingCommitMode = ADD_SPACE;
                            commitSuggestion(getCurrentInputConnection(), index);
                        } else if (composingText.length() == 0) {
                            System.out.println("index " + index);

                            pendingCommitMode = ADD_SPACE;

                            commitSuggestion(getCurrentInputConnection(), index);
                        }
                    }
                });
            }
        }

        /**
         * Each row comes from suggestion_words_row and must contain the words id that the view
         * holder looks up.
         */
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflate the layout for each item
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.suggestion_words_row, parent, false);
            return new SuggestionViewHolder(view);
        }

        /**
         * Sets both color and text on every bind, because recycled views carry values from their
         * earlier position.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof SuggestionViewHolder) {
                SuggestionViewHolder suggestionHolder = (SuggestionViewHolder) holder;

                // Set text color
                suggestionHolder.wordText.setTextColor(textColor);

                suggestionHolder.wordText.setText(items.get(position));
            }
        }

        /**
         * Counts the live list, so clearing it elsewhere changes the count once the adapter is
         * notified.
         */
        @Override
        public int getItemCount() {
            return items.size();
        }
    }


    /**
     * A 15 ms pulse for each handled character while vibration is on.
     */
    public final void vibrate() {
        vibrator.vibrate(15);
    }
}
