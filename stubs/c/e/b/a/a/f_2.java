package c.e.b.a.a;

/** Stand-in for the Google Mobile Ads SDK's ad request (ads are not rebuilt): carries nothing. */
public class f_2 {

    public f_2(a_2 builder) {
    }

    /** The request builder. */
    public static class a_2 {

        public a_2() {
        }
    }
}
