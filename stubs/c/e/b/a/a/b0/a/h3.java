package c.e.b.a.a.b0.a;

import android.os.RemoteException;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads SDK's native ad loader (ads are not rebuilt): every load
 * answers no ad to the ad listener, if one was set; the native ad listener is never called.
 */
public class h3 {

    private final i3 settings;

    public h3(i3 settings) {
        this.settings = settings;
    }

    /** Loads an ad for the request: answers no ad at once, on the calling thread. */
    public void z3(q2 request) throws RemoteException {
        if (settings.b != null) {
            settings.b.b(LoadAdError.noAd());
        }
    }
}
