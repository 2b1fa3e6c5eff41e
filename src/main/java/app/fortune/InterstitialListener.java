package app.fortune;

import android.util.Log;

import com.lorretro.adivinatufuturo.MainActivity;

import d.b.b.b.a.k;

import kotlin.jvm.internal.Intrinsics;

/**
 * Reloads the activity's interstitial ad when e or q runs, with a time limit on reloads after
 * failures.
 */
public final class InterstitialListener extends d.b.b.b.a.c_2 {
    /**
     * Starts at 0, so the first failure always retries. Only q updates it; the reload in e does
     * not.
     */
    public long lastLoadTime;
    public final MainActivity activity;

    public InterstitialListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void C() {
    }

    @Override
    public void e() {
        k interstitialAd = activity.interstitialAd;
        if (interstitialAd == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
            throw null;
        }
        interstitialAd.a(new d.b.b.b.a.e_2(new d.b.b.b.a.e_2.a()));
    }

    @Override
    public void j() {
    }

    @Override
    public void q(int i) {
        Log.v(activity.logTag, "onAdFailedToLoad");
        long currentTimeMillis = System.currentTimeMillis();
        // Retry loading at most once every two minutes
        if (currentTimeMillis > this.lastLoadTime + 120000) {
            k interstitialAd = activity.interstitialAd;
            if (interstitialAd == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mInterstitialAd");
                throw null;
            }
            interstitialAd.a(new d.b.b.b.a.e_2(new d.b.b.b.a.e_2.a()));
            this.lastLoadTime = currentTimeMillis;
        }
    }

    @Override
    public void w() {
    }

    @Override
    public void y() {
    }
}
