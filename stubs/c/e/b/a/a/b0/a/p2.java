package c.e.b.a.a.b0.a;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Google Mobile Ads SDK's ad request builder (ads are not rebuilt): d holds test device ids. */
public class p2 {

    public final List<String> d = new ArrayList<>();
}
