package c.e.b.a.h.a;

import android.graphics.drawable.Drawable;

import c.e.b.a.a.e0.b_2;

/** Stand-in for the Google Mobile Ads SDK's loaded native ad (ads are not rebuilt): c_4 is the icon; none is ever made. */
public abstract class q20 extends b_2 {

    public Image c_4;

    /** A native ad image: b is its drawable. */
    public static class Image {

        public Drawable b;
    }
}
