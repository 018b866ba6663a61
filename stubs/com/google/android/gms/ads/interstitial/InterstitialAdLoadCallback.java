package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/** Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (ads are not rebuilt): only onAdFailedToLoad is ever called. */
public abstract class InterstitialAdLoadCallback {

    /** An interstitial was loaded; never called. */
    public void onAdLoaded(InterstitialAd ad) {
    }

    /** The load failed; every load does. */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
