/*
 * At process start, passes the bundled Helvetica asset to j.j under the DEFAULT and MONOSPACE
 * names, then initializes the Audience Network SDK.
 */
package com.dalroto.urduenglishab.fonts_sec;

import c.d.b.a.b.i.j;

import com.facebook.ads.AudienceNetworkAds;

public final class Application extends android.app.Application {
    @Override // android.app.Application
    public void onCreate() {
        super.onCreate();
        j.j(this, "DEFAULT", "font/Helvetica.ttf");
        j.j(this, "MONOSPACE", "font/Helvetica.ttf");
        AudienceNetworkAds.initialize(this);
    }
}
