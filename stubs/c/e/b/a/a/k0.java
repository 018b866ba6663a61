package c.e.b.a.a;

import android.os.RemoteException;

import c.e.b.a.a.b0.a.q2;
import c.e.b.a.h.a.fa0;

import com.google.android.gms.ads.AdLoader;

/** Stand-in for the Google Mobile Ads SDK's background ad load task (ads are not rebuilt): loads, which answers no ad. */
public class k0 implements Runnable {

    private final AdLoader loader;
    private final q2 request;

    public k0(AdLoader loader, q2 request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.c_4.z3(loader.a.a(loader.b, request));
        } catch (RemoteException e) {
            fa0.e("Failed to load ad.", e);
        }
    }
}
