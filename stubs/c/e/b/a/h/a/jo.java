package c.e.b.a.h.a;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's flag set (ads are not rebuilt): O8 is false, so ad loads stay on the calling thread. */
public final class jo {

    public static final vp O8 = new vp(Boolean.FALSE);

    private jo() {
    }

    /** Sets up the flags; nothing to do. */
    public static void a(Context context) {
    }
}
