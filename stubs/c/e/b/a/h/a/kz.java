package c.e.b.a.h.a;

/** Stand-in for the Google Mobile Ads SDK's mediation adapter creator (ads are not rebuilt): plain. */
public class kz {
}
