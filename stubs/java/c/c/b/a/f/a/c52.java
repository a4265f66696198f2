package c.c.b.a.f.a;

import android.os.RemoteException;

/**
 * Stand-in for the inner ad of the Google Mobile Ads interstitial (obfuscated name c52). Its ad
 * manager e is never set, since there is no ad network here, so nothing counts as loaded.
 */
public class c52 {
    public AdManager e;

    public interface AdManager {
        boolean S() throws RemoteException;
    }
}
