/*
 * Click handler that leaves the font screen: it starts MainActivity_02 and then finishes the font
 * activity.
 */
package app.keyboard.options.fonts;

import android.content.Intent;
import android.view.View;

import com.selreDex.bangIaenglishab.MainActivity_02;
import com.selreDex.bangIaenglishab.fonts_sec.TextFontsAbaActivity;

public final class BackToMainClickListener implements View.OnClickListener {
    public final TextFontsAbaActivity activity;

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, MainActivity_02.class));
        // Finishing after the start takes the font screen off the back stack, so Back from the
        // main screen does not return to it.
        activity.finish();
    }


    public BackToMainClickListener(TextFontsAbaActivity activity) {
        super();
        this.activity = activity;
    }
}
