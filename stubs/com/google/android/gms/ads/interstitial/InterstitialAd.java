package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd (ads are not rebuilt): every load
 * answers no ad, so no instance is ever handed out.
 */
public class InterstitialAd {

    private FullScreenContentCallback callback;

    private InterstitialAd() {
    }

    /** Loads an interstitial: answers no ad to the callback at once. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Fails at once, unlike the SDK, which answers later.
        callback.onAdFailedToLoad(LoadAdError.noAd());
    }

    /** Shows the ad; never reached. */
    public void show(Activity activity) {
    }

    /** Sets the full-screen content callback; never reached. */
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
