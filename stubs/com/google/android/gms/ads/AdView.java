package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): a banner view that
 * keeps the last ad request it was given and shows no ad content.
 */
public final class AdView extends FrameLayout {
    public AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Stores the request only; the SDK fetches an ad.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
