package c.e.b.a.h.a;

import android.util.Log;

/** Stand-in for the Google Mobile Ads SDK's logger (ads are not rebuilt): writes to the Android log. */
public final class fa0 {

    private static final String TAG = "Ads";

    private fa0() {
    }

    /** Logs a warning. */
    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    /** Logs an error. */
    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
