package c.e.b.a.a;

/** Stand-in for the Google Mobile Ads SDK's ad listener (ads are not rebuilt): b is called when a load fails. */
public abstract class c_2 {

    /** Called when an ad load fails; every load does. */
    public void b(l loadAdError) {
    }
}
