package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK's InitializationStatus (ads are not rebuilt): the state after initialisation, nothing to report. */
public final class InitializationStatus {
}
