package app.fortune;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lorretro.adivinatufuturo.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reloads the activity's interstitial ad when it is closed or fails to load, with a time limit on
 * reloads after failures.
 */
public final class InterstitialListener extends AdListener {
    /**
     * Starts at 0, so the first failure always retries. Only onAdFailedToLoad updates it; the
     * reload in onAdClosed does not.
     */
    public long lastLoadTime;
    public final MainActivity activity;

    public InterstitialListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
        InterstitialAd interstitialAd = activity.interstitialAd;
        if (interstitialAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
            throw null;
        }
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdLeftApplication() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.v(activity.logTag, "onAdFailedToLoad");
        long currentTimeMillis = System.currentTimeMillis();
        // Retry loading at most once every two minutes
        if (currentTimeMillis > this.lastLoadTime + 120000) {
            InterstitialAd interstitialAd = activity.interstitialAd;
            if (interstitialAd == null) {
                Intrinsics.throwUninitializedPropertyAccessException("interstitialAd");
                throw null;
            }
            interstitialAd.loadAd(new AdRequest.Builder().build());
            this.lastLoadTime = currentTimeMillis;
        }
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }
}
