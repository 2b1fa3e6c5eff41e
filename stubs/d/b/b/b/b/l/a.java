package d.b.b.b.b.l;

import android.util.Log;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): its logger.
 */
public final class a {
    private static final String TAG = "Ads";

    public static void O1(String message) {
        Log.i(TAG, message);
    }

    public static void C1(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void J1(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
