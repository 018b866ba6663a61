package c.e.b.a.a.b0.a;

import android.os.RemoteException;

import c.e.b.a.h.a.r20;

/** Stand-in for the Google Mobile Ads SDK's ad loader builder (ads are not rebuilt): collects the listeners. */
public class m0 {

    private final i3 settings = new i3();

    /** Sets the native ad listener. */
    public void f3(r20 nativeAdListener) throws RemoteException {
        settings.a = nativeAdListener;
    }

    /** Sets the ad listener. */
    public void V2(z3 adListener) throws RemoteException {
        settings.b = adListener;
    }

    /** Builds the loader. */
    public h3 b() throws RemoteException {
        return new h3(settings);
    }
}
