package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for the Google Mobile Ads SDK's MobileAds (ads are not rebuilt): initialisation completes at once. */
public final class MobileAds {

    private MobileAds() {
    }

    /** Initialises: tells the listener it is done, on the calling thread. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // Called at once; the SDK calls back when initialisation ends.
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
