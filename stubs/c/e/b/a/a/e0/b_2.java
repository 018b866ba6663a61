package c.e.b.a.a.e0;

/** Stand-in for the Google Mobile Ads SDK's native ad (ads are not rebuilt): its text assets; none is ever loaded. */
public abstract class b_2 {

    /** The advertiser. */
    public abstract String a();

    /** The body text. */
    public abstract String b();

    /** The call to action. */
    public abstract String c();

    /** The headline. */
    public abstract String d();

    /** The star rating. */
    public abstract Double f();

    /** Called with each loaded native ad; never called. */
    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
