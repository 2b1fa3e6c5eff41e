package c.l.b;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for AndroidX Fragment's fragment transaction (not served here): runs on the
 * framework's FragmentTransaction.
 */
public final class a {
    private final FragmentTransaction transaction;

    public a(r manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /** Adds an operation on containerId; op 2, replace, is the only one the app passes. */
    public void e(int containerId, Fragment fragment, String tag, int op) {
        transaction.replace(containerId, fragment, tag);
    }

    /** Commits the transaction. */
    public void d() {
        transaction.commit();
    }
}
