package d.b.b.b.e.a;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the settings object that
 * MainActivity starts once. b is its lock, d_5 and e tell that it started; b(Context) makes its
 * manager c_4.
 */
public final class xm2 {
    private static xm2 instance;
    public final Object b = new Object();
    public boolean d_5;
    public boolean e;
    public ul2 c_4;
    public final Object g_3 = new Object();
    public an2 h;

    public static synchronized xm2 c() {
        if (instance == null) {
            instance = new xm2();
        }
        return instance;
    }

    public void b(Context context) {
        c_4 = new ul2();
    }

    /** The SDK's version. */
    public String a() {
        return "1.0";
    }
}
