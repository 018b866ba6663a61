package c.e.b.a.a;

/** Stand-in for the Google Mobile Ads SDK's ad error (ads are not rebuilt): an error code and a message. */
public class a_2 {

    public final int a;
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
