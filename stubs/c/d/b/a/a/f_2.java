package c.d.b.a.a;

/** Stand-in for the Google Mobile Ads SDK's banner ad size (ads are not rebuilt): a is the standard 320x50 banner. */
public class f_2 {

    public static final f_2 a = new f_2(320, 50);

    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
