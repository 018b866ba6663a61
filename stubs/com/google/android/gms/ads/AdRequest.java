package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's AdRequest (ads are not rebuilt): carries nothing. */
public class AdRequest {

    public AdRequest(Builder builder) {
    }

    /** The request builder. */
    public static class Builder {

        public Builder() {
        }
    }
}
