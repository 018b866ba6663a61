package c.e.b.a.a.b0.a;

import android.content.Context;

import c.e.b.a.h.a.kz;

/** Stand-in for the Google Mobile Ads SDK's ad loader builder factory (ads are not rebuilt): makes an empty m0. */
public class n {

    public n(t clientFactory, Context context, String adUnitId, kz adapterCreator) {
    }

    /** Makes the builder: an m0, typed as Object as the callers expect. */
    public Object d(Context context, boolean unused) {
        return new m0();
    }
}
