package c.e.b.a.a.b0.a;

import c.e.b.a.a.c_2;
import c.e.b.a.a.l;

/** Stand-in for the Google Mobile Ads SDK's ad listener wrapper (ads are not rebuilt): passes load failures on. */
public class z3 {

    public final c_2 a;

    public z3(c_2 listener) {
        this.a = listener;
    }

    /** Passes a load failure on to the wrapped listener. */
    public void b(l loadAdError) {
        a.b(loadAdError);
    }
}
