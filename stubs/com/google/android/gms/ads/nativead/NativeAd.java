package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/** Stand-in for the Google Mobile Ads SDK's NativeAd (ads are not rebuilt): its assets; none is ever loaded. */
public abstract class NativeAd {

    /** The advertiser. */
    public abstract String getAdvertiser();

    /** The body text. */
    public abstract String getBody();

    /** The call to action. */
    public abstract String getCallToAction();

    /** The headline. */
    public abstract String getHeadline();

    /** The star rating. */
    public abstract Double getStarRating();

    /** The icon. */
    public abstract Image getIcon();

    /** A native ad image. */
    public abstract static class Image {

        public abstract Drawable getDrawable();
    }

    /** Called with each loaded native ad; never called. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
