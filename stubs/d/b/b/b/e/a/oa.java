package d.b.b.b.e.a;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the adapter registry,
 * with nothing to register.
 */
public final class oa {
    public static oa b;

    public void a(Context context, String appId) {
    }
}
