package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's AdListener (ads are not rebuilt): onAdFailedToLoad is called when a load fails. */
public abstract class AdListener {

    /** Called when an ad load fails; every load does. */
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
