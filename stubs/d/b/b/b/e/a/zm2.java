package d.b.b.b.e.a;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the initialization
 * listener.
 */
public final class zm2 {
    public zm2(xm2 manager, Context context) {
    }
}
