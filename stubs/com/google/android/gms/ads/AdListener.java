package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the ad listener, whose
 * callbacks do nothing unless overridden.
 */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
