/*
 * Starts the fonts activity from the popup's context when its button is tapped, with no data
 * passed along.
 */
package app.keyboard.options;

import android.content.Intent;
import android.view.View;

import com.selreDex.bangIaenglishab.fonts_sec.TextFontsAbaActivity;

/**
 * Opens the fonts screen, as the keyboard's font button does.
 */
public class FontClickListener implements View.OnClickListener {
    public final MoreOptionsPopup moreOptions;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(moreOptions.context, TextFontsAbaActivity.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, so the launch works whatever context the popup holds.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        moreOptions.context.startActivity(intent);
    }

    public FontClickListener(MoreOptionsPopup moreOptions) {
        this.moreOptions = moreOptions;
    }
}
