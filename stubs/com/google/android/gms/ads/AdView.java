package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.b.b.b.a.e_2;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): a banner view that
 * keeps the last ad request it was given and shows no ad content.
 */
public final class AdView extends FrameLayout {
    public e_2 request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads an ad request. */
    public void a(e_2 request) {
        this.request = request;
    }
}
