package c.c.b.a.f.a;

import android.os.RemoteException;

import c.c.b.a.a.b_2;

/**
 * Stand-in for the Google Mobile Ads native ad loader builder (obfuscated name f32). It keeps the
 * ad listener it is given, so that the loader built from it (p0() returns the builder itself) can
 * report no fill to it; native ad listeners and options are accepted and unused, since no ad ever
 * loads.
 */
public class f32 {
    public b_2 adListener;

    public void a(m3 nativeAdListener) throws RemoteException {
    }

    public void a(w0 options) throws RemoteException {
    }

    public void a(a22 listener) throws RemoteException {
        this.adListener = listener.a;
    }

    public f32 p0() throws RemoteException {
        return this;
    }
}
