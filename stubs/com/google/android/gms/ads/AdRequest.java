package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): an ad request, made by its
 * builder.
 */
public final class AdRequest {
    private AdRequest() {
    }

    /**
     * Builder takes no settings, unlike the SDK's.
     */
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
