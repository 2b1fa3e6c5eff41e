package d.b.b.b.a;

import android.content.Context;

import d.b.b.b.e.a.ym2;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the interstitial ad. With
 * no ad server to refuse it, a load request always loads; showing a loaded ad ends at once, and
 * the listener hears that it was closed.
 */
public final class k {
    public final ym2 a_4 = new ym2();
    public String unitId;
    private c_2 listener;

    public k(Context context) {
    }

    /** Sets the ad unit id. */
    public void c(String unitId) {
        this.unitId = unitId;
    }

    /** Loads an ad request. */
    public void a(e_2 request) {
        a_4.e.loaded = true;
    }

    /** Sets the listener. */
    public void b(c_2 listener) {
        this.listener = listener;
    }

    /** Shows the ad, when one is loaded. */
    public void e() {
        if (a_4.e.i0()) {
            a_4.e.loaded = false;
            if (listener != null) {
                listener.e();
            }
        }
    }
}
