package c.e.b.a.a.c0;

import c.e.b.a.a.l;

/** Stand-in for the Google Mobile Ads SDK's interstitial load callback (ads are not rebuilt): only a is ever called. */
public abstract class b_2 {

    /** An interstitial was loaded; never called. */
    public void b(Object ad) {
    }

    /** The load failed; every load does. */
    public void a(l loadAdError) {
    }
}
