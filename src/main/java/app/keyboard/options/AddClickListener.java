package app.keyboard.options;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * Opens the system input-method settings, where a keyboard is added (as the dashboard's first card).
 */
public class AddClickListener implements View.OnClickListener {
    /**
     * Only its context is used here.
     */
    public final MoreOptionsPopup moreOptions;

    @Override
    public void onClick(View view) {
        // An implicit intent, so the system picks which settings screen opens.
        Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
        // the context is the keyboard service, not an Activity
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Without the NEW_TASK flag, starting an activity from this non-Activity context throws
        // AndroidRuntimeException.
        moreOptions.context.startActivity(intent);
    }

    public AddClickListener(MoreOptionsPopup moreOptions) {
        this.moreOptions = moreOptions;
    }
}
