/*
 * Draws a small hint character on certain keys of a soft keyboard, and makes a long press on those
 * keys send that character instead of running the default handling. onDraw lets KeyboardView draw
 * the keys, then reads the theme preference to choose a gray or white paint. It then walks every
 * key and compares its label against fixed lists: twelve single-character labels with their own
 * hints, three letter rows whose ten keys get the digits 1 to 9 and 0, and one key labeled "e "
 * with its own hint. onLongPress uses matching tables, so a hint added or changed in one method
 * must be mirrored in the other to keep what is shown and what is typed in step.
 */
package com.selreDex.bangIaenglishab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.preference.PreferenceManager;
import android.util.AttributeSet;

import app.common.key.label.KeyLabelMath;
import app.keyboard.core.AbaKeyboard;

import com.arabic.english.languagear.keyboardapp.R;

public class AbaKeyboardView extends KeyboardView {
    /**
     * Refreshed from the default shared preferences on every onDraw call and read only there, so a
     * theme change shows on the next redraw without the view being notified.
     */
    public SharedPreferences preferences;

    public AbaKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Narrows the base keyboard's type: a keyboard set on this view must be an AbaKeyboard, or
     * this cast throws ClassCastException when onDraw loops over the keys.
     */
    @Override
    public AbaKeyboard getKeyboard() {
        return (AbaKeyboard) super.getKeyboard();
    }

    @Override
    @SuppressLint({"DrawAllocation"})
    public void onDraw(Canvas canvas) {
        // The base draw runs first so the hints are painted on top of the finished keys; drawing
        // them before it would let the key backgrounds cover them.
        super.onDraw(canvas);
        Paint p = new Paint();
        // With RIGHT alignment, the x passed to drawText is where the hint text ends, so each
        // value from KeyLabelMath.labelPosition places the hint's right edge.
        p.setTextAlign(Paint.Align.RIGHT);
        // The size comes from a dimension resource in pixels, so it follows that resource per
        // screen density instead of a fixed number.
        p.setTextSize(getResources().getDimensionPixelSize(R.dimen.assistantKey_text_size));
        this.preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        int theme = this.preferences.getInt(getResources().getString(R.string.theme_pref), 0);
        // The listed theme indexes get a gray hint and every other theme
        // gets white. A missing preference counts as theme 0, so it is gray. A new theme
        // index must be added here to get gray hints.
        p.setColor((theme == 0 || theme == 3 || theme == 4 || theme == 6 || theme == 9 || theme == 11 || theme == 12) ? Color.GRAY : Color.WHITE);
        // Added to key.y to give every hint's baseline, because drawText places text on its
        // baseline rather than its top; changing this resource moves all hints together.
        int paddingTop = getResources().getDimensionPixelSize(R.dimen.dp13);
        // Each key shows its long-press character as a small hint in its top-right area
        for (Keyboard.Key key : getKeyboard().getKeys()) {
            float left;
            float top;
            String text1;
            // A key with no label gets no hint, and this check also guards every label comparison
            // below.
            if (key.label != null) {
                // The twelve script branches compare label.toString() and pass 10 as the last
                // labelPosition argument, while the letter rows below pass 5. Each one has a twin
                // in onLongPress that matches the key by code point: this label is 0x0D32 (code
                // 3378), and a long press sends 3426, which is 0x0D62, the hint drawn here.
                if (key.label.toString().equals("\u0d32")) {
                    left = KeyLabelMath.labelPosition(key.width, 2, key.x, 10);
                    top = (float) (key.y + paddingTop);
                    text1 = "\u0d62";
                    canvas.drawText(text1, left, top, p);
                } else if (key.label.toString().equals("\u0d2f")) {
                    left = KeyLabelMath.labelPosition(key.width, 2, key.x, 10);
                    top = (float) (key.y + paddingTop);
                    text1 = "\u0d0c";
                    canvas.drawText(text1, left, top, p);
                } else if (key.label.toString().equals("\u0d37")) {
                    left = KeyLabelMath.labelPosition(key.width, 2, key.x, 10);
                    top = (float) (key.y + paddingTop);
                    text1 = "\u0d63";
                    canvas.drawText(text1, left, top, p);
                } else if (key.label.toString().equals("\u0d38")) {
                    left = KeyLabelMath.labelPosition(key.width, 2, key.x, 10);
                    top = (float) (key.y + paddingTop);
                    text1 = "\u0d61";
                    canvas.drawText(text1, left, top, p);
                } else if (key.label.toString().equals("\u0d28")) {
                    left = KeyLabelMath.labelPosition(key.width, 2, key.x, 10);
                    top = (float) (key.y + paddingTop);
                    text1 = "\u0d29";
                    canvas.drawText(text1, left, top, p);
                } else if (key.label.toString().equals("\u0d31")) {
                    left = KeyLabelMath.labelPosition(key.width, 2, key.x, 10);
                    top = (float) (key.y + paddingTop);
                    text1 = "\u0d44";
                    canvas.drawText(text1, left, top, p);
                } else if (key.label.toString().equals("\u0d24")) {
                    left = KeyLabelMath.labelPosition(key.width, 2, key.x, 10);
                    top = (float) (key.y + paddingTop);
                    text1 = "\u0d3a";
                    canvas.drawText(text1, left, top, p);
                } else if (key.label.toString().equals("\u0d30")) {
                    left = KeyLabelMath.labelPosition(key.width, 2, key.x, 10);
                    top = (float) (key.y + paddingTop);
                    text1 = "\u0d60";
                    canvas.drawText(text1, left, top, p);
                } else if (key.label.toString().equals("\u0d2a")) {
                    left = KeyLabelMath.labelPosition(key.width, 2, key.x, 10);
                    top = (float) (key.y + paddingTop);
                    text1 = "\u0d3d";
                    canvas.drawText(text1, left, top, p);
                } else if (key.label.toString().equals("\u0d4c")) {
                    left = KeyLabelMath.labelPosition(key.width, 2, key.x, 10);
                    top = (float) (key.y + paddingTop);
                    text1 = "\u0d57";
                    canvas.drawText(text1, left, top, p);
                } else if (key.label.toString().equals("\u0d6c")) {
                    left = KeyLabelMath.labelPosition(key.width, 2, key.x, 10);
                    top = (float) (key.y + paddingTop);
                    text1 = "\u0d7f";
                    canvas.drawText(text1, left, top, p);
                } else if (key.label.toString().equals("\u0d69")) {
                    left = KeyLabelMath.labelPosition(key.width, 2, key.x, 10);
                    top = (float) (key.y + paddingTop);
                    text1 = "\u0d4e";
                    canvas.drawText(text1, left, top, p);
                } else if (key.label.equals("q")) {
                    left = KeyLabelMath.labelPosition(key.width, 2, key.x, 5);
                    top = (float) (key.y + paddingTop);
                    text1 = "1";
                    canvas.drawText(text1, left, top, p);
                } else {
                    // The key labeled "e " with a trailing space gets its own hint. onLongPress
                    // has no branch for this label, and "e " does not equal "e", so a long press
                    // on it goes to KeyboardView's default handling.
                    if (key.label.equals("e ")) {
                        canvas.drawText("\u0113", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                    } else {
                        // The branches from w through i draw their digit directly. The shared
                        // drawText at the end of the chain sits inside the else of the "i" test,
                        // so these branches never reach it.
                        if (key.label.equals("w")) {
                            canvas.drawText("2", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                        } else {
                            if (key.label.equals("e")) {
                                canvas.drawText("3", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                            } else {
                                if (key.label.equals("r")) {
                                    canvas.drawText("4", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                } else {
                                    if (key.label.equals("t")) {
                                        canvas.drawText("5", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                    } else {
                                        if (key.label.equals("y")) {
                                            canvas.drawText("6", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                        } else {
                                            if (key.label.equals("u")) {
                                                canvas.drawText("7", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                            } else {
                                                if (key.label.equals("i")) {
                                                    canvas.drawText("8", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                                } else {
                                                    // From here, each branch either draws its hint and
                                                    // continues, or sets left, top and str and falls out
                                                    // of the chain to the single drawText at its end. A
                                                    // new branch must do one or the other: a branch that
                                                    // sets only some of the three does not compile,
                                                    // because Java requires each to be assigned before
                                                    // that drawText.
                                                    String str;
                                                    // o gives 9 and p gives 0, matching the long-press
                                                    // codes 57 and 48, so 0 comes after 9 as on a number
                                                    // row.
                                                    if (key.label.equals("o")) {
                                                        left = KeyLabelMath.labelPosition(key.width, 2, key.x, 5);
                                                        top = (float) (key.y + paddingTop);
                                                        str = "9";
                                                    } else {
                                                        if (key.label.equals("p")) {
                                                            left = KeyLabelMath.labelPosition(key.width, 2, key.x, 5);
                                                            top = (float) (key.y + paddingTop);
                                                            str = "0";
                                                        } else {
                                                            if (key.label.equals("\u0636")) {
                                                                canvas.drawText("1", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                                                continue;
                                                            } else {
                                                                if (key.label.equals("e ")) {
                                                                    canvas.drawText("\u0113", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                                                    continue;
                                                                } else {
                                                                    if (key.label.equals("\u0635")) {
                                                                        canvas.drawText("2", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                                                        continue;
                                                                    } else {
                                                                        if (key.label.equals("\u0642")) {
                                                                            canvas.drawText("3", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                                                            continue;
                                                                        } else {
                                                                            if (key.label.equals("\u0641")) {
                                                                                canvas.drawText("4", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                                                                continue;
                                                                            } else {
                                                                                if (key.label.equals("\u063a")) {
                                                                                    canvas.drawText("5", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                                                                    continue;
                                                                                } else {
                                                                                    if (key.label.equals("\u0639")) {
                                                                                        canvas.drawText("6", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                                                                        continue;
                                                                                    } else {
                                                                                        if (key.label.equals("\u0647")) {
                                                                                            canvas.drawText("7", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                                                                            continue;
                                                                                        } else {
                                                                                            if (key.label.equals("\u062e")) {
                                                                                                canvas.drawText("8", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                                                                                continue;
                                                                                            } else {
                                                                                                if (key.label.equals("\u062d")) {
                                                                                                    left = KeyLabelMath.labelPosition(key.width, 2, key.x, 5);
                                                                                                    top = (float) (key.y + paddingTop);
                                                                                                    str = "9";
                                                                                                } else {
                                                                                                    if (key.label.equals("\u062c")) {
                                                                                                        left = KeyLabelMath.labelPosition(key.width, 2, key.x, 5);
                                                                                                        top = (float) (key.y + paddingTop);
                                                                                                        str = "0";
                                                                                                    } else {
                                                                                                        // Uppercase labels Q to P get the same digits as the
                                                                                                        // lowercase row, so a key's hint does not change
                                                                                                        // with letter case.
                                                                                                        if (key.label.equals("Q")) {
                                                                                                            canvas.drawText("1", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                                                                                            continue;
                                                                                                        } else {
                                                                                                            if (key.label.equals("e ")) {
                                                                                                                canvas.drawText("\u0113", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                                                                                                continue;
                                                                                                            } else {
                                                                                                                if (key.label.equals("W")) {
                                                                                                                    canvas.drawText("2", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                                                                                                    continue;
                                                                                                                } else {
                                                                                                                    if (key.label.equals("E")) {
                                                                                                                        canvas.drawText("3", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                                                                                                        continue;
                                                                                                                    } else {
                                                                                                                        if (key.label.equals("R")) {
                                                                                                                            canvas.drawText("4", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                                                                                                            continue;
                                                                                                                        } else {
                                                                                                                            if (key.label.equals("T")) {
                                                                                                                                canvas.drawText("5", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                                                                                                                continue;
                                                                                                                            } else {
                                                                                                                                if (key.label.equals("Y")) {
                                                                                                                                    canvas.drawText("6", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                                                                                                                    continue;
                                                                                                                                } else {
                                                                                                                                    if (key.label.equals("U")) {
                                                                                                                                        canvas.drawText("7", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                                                                                                                        continue;
                                                                                                                                    } else {
                                                                                                                                        if (key.label.equals("I")) {
                                                                                                                                            canvas.drawText("8", KeyLabelMath.labelPosition(key.width, 2, key.x, 5), (float) (key.y + paddingTop), p);
                                                                                                                                            continue;
                                                                                                                                        } else {
                                                                                                                                            if (key.label.equals("O")) {
                                                                                                                                                left = KeyLabelMath.labelPosition(key.width, 2, key.x, 5);
                                                                                                                                                top = (float) (key.y + paddingTop);
                                                                                                                                                str = "9";
                                                                                                                                            } else {
                                                                                                                                                if (key.label.equals("P")) {
                                                                                                                                                    left = KeyLabelMath.labelPosition(key.width, 2, key.x, 5);
                                                                                                                                                    top = (float) (key.y + paddingTop);
                                                                                                                                                    str = "0";
                                                                                                                                                } else {
                                                                                                                                                    // A label not listed above gets no hint; continue
                                                                                                                                                    // skips the shared drawText, where str would be
                                                                                                                                                    // unassigned on this path.
                                                                                                                                                    continue;
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    canvas.drawText(str, left, top, p);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For hinted keys, sends one key code to the listener and returns true, which tells
     * KeyboardView the press was handled. The tests run in order: the null-label check, the cancel
     * code, the twelve script keys by codes[0], and then the three letter rows by label. Any other
     * key goes to super.
     */
    @Override
    public boolean onLongPress(Keyboard.Key popupKey) {
        // Checked first because the label branches below call label.equals, so a key with no label
        // goes to super even if its first code is the cancel code.
        if (popupKey.label == null) {
            return super.onLongPress(popupKey);
        }

        // A labeled key whose first code is KEYCODE_CANCEL reports -100 to the listener instead of
        // its own code.
        if (popupKey.codes[0] == Keyboard.KEYCODE_CANCEL) {
            getOnKeyboardActionListener().onKey(-100, null);
            return true;
        } else if (popupKey.codes[0] == 3378) {
            getOnKeyboardActionListener().onKey(3426, null);
            return true;
        } else if (popupKey.codes[0] == 3375) {
            getOnKeyboardActionListener().onKey(3340, null);
            return true;
        } else if (popupKey.codes[0] == 3383) {
            getOnKeyboardActionListener().onKey(3427, null);
            return true;
        } else if (popupKey.codes[0] == 3384) {
            getOnKeyboardActionListener().onKey(3425, null);
            return true;
        } else if (popupKey.codes[0] == 3368) {
            getOnKeyboardActionListener().onKey(3369, null);
            return true;
        } else if (popupKey.codes[0] == 3377) {
            getOnKeyboardActionListener().onKey(3396, null);
            return true;
        } else if (popupKey.codes[0] == 3364) {
            getOnKeyboardActionListener().onKey(3386, null);
            return true;
        } else if (popupKey.codes[0] == 3376) {
            getOnKeyboardActionListener().onKey(3424, null);
            return true;
        } else if (popupKey.codes[0] == 3370) {
            getOnKeyboardActionListener().onKey(3389, null);
            return true;
        } else if (popupKey.codes[0] == 3404) {
            getOnKeyboardActionListener().onKey(3415, null);
            return true;
        } else if (popupKey.codes[0] == 3436) {
            getOnKeyboardActionListener().onKey(3455, null);
            return true;
        } else if (popupKey.codes[0] == 3433) {
            getOnKeyboardActionListener().onKey(3406, null);
            return true;
        } else if (popupKey.label.equals("q")) {
            getOnKeyboardActionListener().onKey(49, null);
            return true;
        } else if (popupKey.label.equals("w")) {
            getOnKeyboardActionListener().onKey(50, null);
            return true;
        } else if (popupKey.label.equals("e")) {
            getOnKeyboardActionListener().onKey(51, null);
            return true;
        } else if (popupKey.label.equals("r")) {
            getOnKeyboardActionListener().onKey(52, null);
            return true;
        } else if (popupKey.label.equals("t")) {
            getOnKeyboardActionListener().onKey(53, null);
            return true;
        } else if (popupKey.label.equals("y")) {
            getOnKeyboardActionListener().onKey(54, null);
            return true;
        } else if (popupKey.label.equals("u")) {
            getOnKeyboardActionListener().onKey(55, null);
            return true;
        } else if (popupKey.label.equals("i")) {
            getOnKeyboardActionListener().onKey(56, null);
            return true;
        } else if (popupKey.label.equals("o")) {
            getOnKeyboardActionListener().onKey(57, null);
            return true;
        } else if (popupKey.label.equals("p")) {
            getOnKeyboardActionListener().onKey(48, null);
            return true;
        } else if (popupKey.label.equals("ض")) {
            getOnKeyboardActionListener().onKey(49, null);
            return true;
        } else if (popupKey.label.equals("ص")) {
            getOnKeyboardActionListener().onKey(50, null);
            return true;
        } else if (popupKey.label.equals("ق")) {
            getOnKeyboardActionListener().onKey(51, null);
            return true;
        } else if (popupKey.label.equals("ف")) {
            getOnKeyboardActionListener().onKey(52, null);
            return true;
        } else if (popupKey.label.equals("غ")) {
            getOnKeyboardActionListener().onKey(53, null);
            return true;
        } else if (popupKey.label.equals("ع")) {
            getOnKeyboardActionListener().onKey(54, null);
            return true;
        } else if (popupKey.label.equals("ه")) {
            getOnKeyboardActionListener().onKey(55, null);
            return true;
        } else if (popupKey.label.equals("خ")) {
            getOnKeyboardActionListener().onKey(56, null);
            return true;
        } else if (popupKey.label.equals("ح")) {
            getOnKeyboardActionListener().onKey(57, null);
            return true;
        } else if (popupKey.label.equals("ج")) {
            getOnKeyboardActionListener().onKey(48, null);
            return true;
        } else if (popupKey.label.equals("Q")) {
            getOnKeyboardActionListener().onKey(49, null);
            return true;
        } else if (popupKey.label.equals("W")) {
            getOnKeyboardActionListener().onKey(50, null);
            return true;
        } else if (popupKey.label.equals("E")) {
            getOnKeyboardActionListener().onKey(51, null);
            return true;
        } else if (popupKey.label.equals("R")) {
            getOnKeyboardActionListener().onKey(52, null);
            return true;
        } else if (popupKey.label.equals("T")) {
            getOnKeyboardActionListener().onKey(53, null);
            return true;
        } else if (popupKey.label.equals("Y")) {
            getOnKeyboardActionListener().onKey(54, null);
            return true;
        } else if (popupKey.label.equals("U")) {
            getOnKeyboardActionListener().onKey(55, null);
            return true;
        } else if (popupKey.label.equals("I")) {
            getOnKeyboardActionListener().onKey(56, null);
            return true;
        } else if (popupKey.label.equals("O")) {
            getOnKeyboardActionListener().onKey(57, null);
            return true;
        } else if (popupKey.label.equals("P")) {
            getOnKeyboardActionListener().onKey(48, null);
            return true;
        }
        // Every key with no branch above falls through to KeyboardView's default long-press
        // handling.
        return super.onLongPress(popupKey);
    }
}
