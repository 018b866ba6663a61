package c.e.b.a.a.b0.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Google Mobile Ads SDK's ad request (ads are not rebuilt): keeps the test device ids. */
public class q2 {

    public final List<String> a;

    public q2(p2 builder) {
        this.a = new ArrayList<>(builder.d);
    }
}
