package c.e.b.a.a.b0.a;

import c.e.b.a.h.a.vp;

/** Stand-in for the Google Mobile Ads SDK's settings registry (ads are not rebuilt): a holds the instance, d reads flags. */
public class x {

    public static final x a = new x();

    public final FlagReader d = new FlagReader();

    /** Reads a flag: always its default value. */
    public static class FlagReader {

        public Object a(vp flag) {
            return flag.e();
        }
    }
}
