package c.d.b.a.a;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the Google Mobile Ads SDK's banner view (ads are not rebuilt): an empty view; a load answers no ad and shows nothing. */
public class i extends FrameLayout {

    private f_2 adSize;
    private String adUnitId;

    public i(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads a banner: no ad, so the view stays empty. */
    public void a(e_2 request) {
    }
}
