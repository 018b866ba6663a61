package com.google.android.gms.ads;

import android.content.Context;

import c.d.b.a.a.i;

/** Stand-in for the Google Mobile Ads SDK's AdView (ads are not rebuilt): the empty banner view. */
public class AdView extends i {

    public AdView(Context context) {
        super(context);
    }
}
