package c.e.b.a.a.b0.a;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's request mapper (ads are not rebuilt): hands the request on unchanged. */
public class h4 {

    public static final h4 a = new h4();

    /** Makes the request the loader takes. */
    public q2 a(Context context, q2 request) {
        return request;
    }
}
