package c.l.b;

import android.app.FragmentManager;

/**
 * Stand-in for AndroidX Fragment's FragmentManager (not served here): wraps the framework's.
 */
public class r {
    public final FragmentManager manager;

    public r(FragmentManager manager) {
        this.manager = manager;
    }
}
