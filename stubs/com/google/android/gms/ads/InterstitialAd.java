// Stand-in for the mobile ads SDK (not served here); ad services are not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A full-screen ad. As with the real service, a load answers later on the main thread. No ad
 * network is reachable here, so a load fails with ERROR_CODE_NETWORK_ERROR, unless a test has
 * called {@link #serveAdOnLoad}.
 */
public class InterstitialAd {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    /** Counts down the load requests until the one that gets an ad; 0 means none does. */
    private static int loadsUntilAd;

    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /** For tests only: the n-th load request from now on gets an ad; 0 (the default) means none. */
    public static void serveAdOnLoad(int n) {
        loadsUntilAd = n;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        boolean served = loadsUntilAd > 0 && --loadsUntilAd == 0;
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = served;
            if (listener == null) {
                return;
            }
            if (served) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the loaded ad, which is then used up. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}
