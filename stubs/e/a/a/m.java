package e.a.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the link helper that the main menu calls under this obfuscated name: opens the
 * url in whatever app views it. The flag and the mode are accepted and not used.
 */
public final class m {

    private m() {
    }

    public static void d(Context context, String url, boolean inApp, int mode) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
