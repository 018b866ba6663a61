package c.e.b.a.h.a;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the Google Mobile Ads SDK's loaded native ad (ads are not rebuilt): c_4 is the icon; none is ever made. */
public abstract class q20 extends NativeAd {

    public Image c_4;
}
