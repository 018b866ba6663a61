package c.e.b.a.a.b0.a;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the Google Mobile Ads SDK's ad listener wrapper (ads are not rebuilt): passes load failures on. */
public class z3 {

    public final AdListener a;

    public z3(AdListener listener) {
        this.a = listener;
    }

    /** Passes a load failure on to the wrapped listener. */
    public void b(LoadAdError loadAdError) {
        a.onAdFailedToLoad(loadAdError);
    }
}
