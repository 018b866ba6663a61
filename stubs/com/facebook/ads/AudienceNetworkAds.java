package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Meta Audience Network SDK's AudienceNetworkAds (ads are not rebuilt): initialisation does nothing. */
public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
