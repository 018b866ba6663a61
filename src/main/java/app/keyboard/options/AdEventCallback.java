/*
 * Listens for full-screen ad events for a StartActivity callback holder. When the ad is dismissed
 * or fails to show, it clears the activity's interstitialAd reference. The shown event is only
 * logged.
 */
package app.keyboard.options;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.dalroto.urduenglishab.StartActivity;

public class AdEventCallback extends FullScreenContentCallback {
    public final StartActivity.StartActivityAdCallback host;

    public AdEventCallback(StartActivity.StartActivityAdCallback host) {
        this.host = host;
    }
    @Override
    public void onAdDismissedFullScreenContent() {
        // Both the dismiss and failure paths reach the activity through host.activity, so host and
        // its activity must be non-null whenever the ads SDK calls back.
        host.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        host.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("TAG", "The ad was shown.");
    }
}
