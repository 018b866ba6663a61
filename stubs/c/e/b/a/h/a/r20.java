package c.e.b.a.h.a;

import c.e.b.a.a.e0.b_2;

/** Stand-in for the Google Mobile Ads SDK's native ad listener wrapper (ads are not rebuilt): the listener is never called. */
public class r20 {

    public final b_2.c_2 a;

    public r20(b_2.c_2 listener) {
        this.a = listener;
    }
}
