package c.e.b.a.a;

/**
 * Stand-in for the Google Mobile Ads SDK's full-screen content callback (ads are not rebuilt):
 * never called, since no full-screen ad is ever handed out.
 */
public abstract class k {

    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 adError) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
