package c.e.b.a.a.c0;

import android.app.Activity;
import android.content.Context;

import c.e.b.a.a.f_2;
import c.e.b.a.a.k;
import c.e.b.a.a.l;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial ad (ads are not rebuilt): every load
 * answers no ad, so no instance is ever handed out.
 */
public class a_2 {

    private k callback;

    private a_2() {
    }

    /** Loads an interstitial: answers no ad to the callback at once. */
    public static void b(Context context, String adUnitId, f_2 request, b_2 callback) {
        callback.a(l.noAd());
    }

    /** Shows the ad; never reached. */
    public void e(Activity activity) {
    }

    /** Sets the full-screen content callback; never reached. */
    public void c(k callback) {
        this.callback = callback;
    }
}
