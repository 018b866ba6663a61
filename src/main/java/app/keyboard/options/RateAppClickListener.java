/*
 * Opens the store listing for the running app's own package when its button is clicked. It tries a
 * market: link first and, if no activity can handle that, opens the web store page for the same
 * package id.
 */
package app.keyboard.options;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class RateAppClickListener implements View.OnClickListener {
    public final MoreOptionsPopup moreOptions;

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + moreOptions.context.getPackageName()));
            // The popup's context need not be an Activity, and starting an activity from a
            // non-Activity context requires NEW_TASK; the fallback intent sets it for the same
            // reason.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            moreOptions.context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no store app installed: open the store page in a browser
            Intent i = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + moreOptions.context.getPackageName()));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            moreOptions.context.startActivity(i);
        }

    }


    public RateAppClickListener(MoreOptionsPopup moreOptions) {
        this.moreOptions = moreOptions;
    }
}
