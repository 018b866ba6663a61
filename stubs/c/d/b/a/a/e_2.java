package c.d.b.a.a;

/** Stand-in for the Google Mobile Ads SDK's banner ad request (ads are not rebuilt): carries nothing. */
public class e_2 {

    public e_2(a_2 builder) {
    }

    /** The request builder. */
    public static class a_2 {

        public a_2() {
        }
    }
}
