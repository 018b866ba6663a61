package c.e.b.a.h.a;

/** Stand-in for the Google Mobile Ads SDK's flag (ads are not rebuilt): always its default; c_4 is false. */
public class vp {

    public static final vp c_4 = new vp(Boolean.FALSE);

    private final Object defaultValue;

    public vp(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** Reads the flag. */
    public Object e() {
        return defaultValue;
    }
}
