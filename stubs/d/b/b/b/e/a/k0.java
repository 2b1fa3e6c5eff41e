package d.b.b.b.e.a;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): its flags. R2 tells
 * that initialization is available.
 */
public final class k0 {
    public static final x<Boolean> R2 = new x<>(true);

    public static void a(Context context) {
    }
}
