package com.selreDex.bangIaenglishab;

import android.app.Application;

/**
 * Stand-in for the app-open ad manager built on the Google Mobile Ads SDK (ads are not rebuilt):
 * it keeps the application, and never fetches or shows an ad, since any fetch would answer no ad.
 */
public class AppOpenManager {

    private final Application application;

    public AppOpenManager(Application application) {
        this.application = application;
    }
}
