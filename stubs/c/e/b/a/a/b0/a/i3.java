package c.e.b.a.a.b0.a;

import c.e.b.a.h.a.r20;

/** Stand-in for the Google Mobile Ads SDK's loader settings (ads are not rebuilt): the listeners a loader answers to, none by default. */
public class i3 {

    public r20 a;
    public z3 b;
}
