/*
 * Runs once per process before any activity. It passes the bundled font path to
 * Utils.setDefaultFont for both DEFAULT and MONOSPACE, initializes both ad SDKs, then creates the
 * shared AppOpenManager.
 */
package com.selreDex.bangIaenglishab;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import keyboard.app.common.util.Utils;

public class MyApplication extends Application {

    /**
     * Because it is static, the one instance built in onCreate lives for the process and any class
     * can reach it.
     */
    public static AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.setDefaultFont(this, "DEFAULT", "font/Helvetica.ttf");
        Utils.setDefaultFont(this, "MONOSPACE", "font/Helvetica.ttf");
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this,
                initializationStatus -> {
                });
        appOpenManager = new AppOpenManager(this);

    }


}
