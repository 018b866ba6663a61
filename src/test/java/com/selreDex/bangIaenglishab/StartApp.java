/*
 * Runs the app's launch path and the keyboard's input path under Robolectric's native graphics and
 * records what they show. start resolves the launcher from the package manager rather than naming
 * a class, so it follows whatever the manifest declares. keyboard drives the service in the order
 * Android uses: create, take the input method interface, start input on a field's connection, then
 * start the input view. It then moves the service's root view into an activity window to be drawn.
 * printTexts and writePng serve both tests.
 */
package com.selreDex.bangIaenglishab;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README): the application, then the launcher activity that the manifest names;
 * prints the texts on the screen and writes a picture of it to target/start-screen.png. Then the
 * keyboard as Android brings it up on a text field: the input method service created, input started
 * on an EditText of an activity, the input view shown in that window; prints the keys and writes
 * target/start-keyboard.png.
 * Run alone: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // This is null when the manifest declares no launcher activity, and then the next line
        // fails.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("launcher: " + launcher.getName());
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        writePng(root, new File("target/start-screen.png"));
    }

    @Test
    public void keyboard() throws Exception {
        // Window focus is granted up front so that the field can take focus later.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        EditText field = new EditText(activity);
        field.setHint("Type here");
        AbaMainKeyboardView ime = Robolectric.buildService(AbaMainKeyboardView.class).create().get();
        EditorInfo info = new EditorInfo();
        // Input is started through the interface the service hands out, and
        // onCreateInputConnection fills in info for the field.
        InputMethod im = ime.onCreateInputMethodInterface();
        im.startInput(field.onCreateInputConnection(info), info);
        // Passing false for restarting makes this a fresh start of the input view.
        ime.onStartInputView(info, false);
        System.out.println("input method service: " + ime.getClass().getName());
        ((ViewGroup) ime.rootView.getParent()).removeView(ime.rootView);
        // The root view has just been taken from the parent the service gave it, since a view can
        // have only one parent. It is now placed under the field in a vertical layout.
        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 lets the field fill whatever height the keyboard leaves.
        screen.addView(field, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        screen.addView(ime.rootView);
        activity.setContentView(screen);
        field.requestFocus();
        // Idling lets layout and posted work run, so the views have sizes before they are drawn.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        StringBuilder keys = new StringBuilder("  keys:");
        for (Keyboard.Key key : ime.keyboardView.getKeyboard().getKeys()) {
            // Each key prints its label, or else its text, or else its first code as a number.
            keys.append(" [").append(key.label != null ? key.label : key.text != null ? key.text : String.valueOf(key.codes[0])).append(']');
        }
        System.out.println(keys);
        writePng(activity.getWindow().getDecorView(), new File("target/start-keyboard.png"));
    }

    static void printTexts(View view) {
        // Only shown, non-empty TextViews print, and the walk goes depth-first in child order.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    static void writePng(View view, File file) throws Exception {
        // createBitmap needs a positive width and height, so the view must already be laid out; a
        // view of size zero throws here.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // draw renders the view and all its children onto the bitmap.
        view.draw(new Canvas(bitmap));
        // FileOutputStream does not create missing directories, so target must already exist.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: " + file);
    }
}
