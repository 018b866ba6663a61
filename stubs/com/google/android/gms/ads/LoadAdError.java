package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's LoadAdError (ads are not rebuilt): what every ad load answers. */
public class LoadAdError extends AdError {

    /** The "no fill" code: no ad was found for the request. */
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** The error every load answers with, since ads are not rebuilt. */
    public static LoadAdError noAd() {
        return new LoadAdError(NO_FILL, "No ad: ads are not part of this build.");
    }
}
