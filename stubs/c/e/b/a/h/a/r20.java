package c.e.b.a.h.a;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the Google Mobile Ads SDK's native ad listener wrapper (ads are not rebuilt): the listener is never called. */
public class r20 {

    public final NativeAd.OnNativeAdLoadedListener a;

    public r20(NativeAd.OnNativeAdLoadedListener listener) {
        this.a = listener;
    }
}
