package c.e.b.a.a.b0.a;

/** Stand-in for the Google Mobile Ads SDK's client registry (ads are not rebuilt): a holds the instance, c its client factory. */
public class v {

    public static final v a = new v();

    public final t c = new t();
}
