package c.e.b.a.a.b0.a;

/** Stand-in for the Google Mobile Ads SDK's ad client factory (ads are not rebuilt): plain. */
public class t {
}
