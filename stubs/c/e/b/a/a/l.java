package c.e.b.a.a;

/** Stand-in for the Google Mobile Ads SDK's load ad error (ads are not rebuilt): what every ad load answers. */
public class l extends a_2 {

    /** The "no fill" code: no ad was found for the request. */
    public static final int NO_FILL = 3;

    public l(int code, String message) {
        super(code, message);
    }

    /** The error every load answers with, since ads are not rebuilt. */
    public static l noAd() {
        return new l(NO_FILL, "No ad: ads are not part of this build.");
    }
}
