/*
 * Starts the key-themes activity from the popup's context when its button is tapped, passing no
 * extras.
 */
package app.keyboard.options;

import android.content.Intent;
import android.view.View;

import com.selreDex.bangIaenglishab.KeyThemesActivity;

/**
 * Opens the themes screen, where the keyboard's background is picked.
 */
public class ThemesClickListener implements View.OnClickListener {
    public final MoreOptionsPopup moreOptions;

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(moreOptions.context, KeyThemesActivity.class);
        // A context that is not an Activity can only start an activity with
        // FLAG_ACTIVITY_NEW_TASK, so the flag lets the launch work from the popup's context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        moreOptions.context.startActivity(intent);
    }

    public ThemesClickListener(MoreOptionsPopup moreOptions) {
        this.moreOptions = moreOptions;
    }
}
