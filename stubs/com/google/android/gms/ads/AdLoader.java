package com.google.android.gms.ads;

import android.content.Context;

import c.e.b.a.a.b0.a.h3;
import c.e.b.a.a.b0.a.h4;

/** Stand-in for the Google Mobile Ads SDK's AdLoader (ads are not rebuilt): holds the built loader. */
public class AdLoader {

    public final h4 a;
    public final Context b;
    public final h3 c_4;

    public AdLoader(Context context, h3 loader, h4 requestMapper) {
        this.a = requestMapper;
        this.b = context;
        this.c_4 = loader;
    }
}
