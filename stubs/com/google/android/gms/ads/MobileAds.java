package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the Google Mobile Ads SDK's MobileAds (ads are not rebuilt): initialisation completes at once. */
public final class MobileAds {

    private MobileAds() {
    }

    /** Initialises: tells the listener it is done, on the calling thread. */
    public static void a(Context context, InitializationListener listener) {
        if (listener != null) {
            listener.a(new InitializationStatus());
        }
    }

    /** Called once initialisation completes. */
    public interface InitializationListener {
        void a(InitializationStatus status);
    }

    /** The state after initialisation: nothing to report. */
    public static final class InitializationStatus {
    }
}
