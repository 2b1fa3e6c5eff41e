package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the interstitial ad. With
 * no ad server to refuse it, a load request always loads; showing a loaded ad ends at once, and
 * the listener hears that it was closed.
 */
public final class InterstitialAd {
    public String unitId;
    public boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Sets loaded without calling onAdLoaded, which the SDK's listener would hear.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the ad, when one is loaded. */
    public void show() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.onAdClosed();
            }
        }
    }
}
