package app.keyboard.core;

import android.content.Context;
import android.inputmethodservice.Keyboard;

/**
 * One of the keyboard's layouts, made from its xml file in res/xml. The service keeps one object per
 * layout and tells them apart by reference.
 */
public class AbaKeyboard extends Keyboard {

    /**
     * AbaKeyboardView casts its keyboard to this class, so its layouts must be built here.
     */
    public AbaKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }
}
