package androidx.fragment.app;

/**
 * Stand-in for AndroidX Fragment's FragmentTransaction (not served here): runs on the
 * framework's.
 */
public final class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /**
     * replace and commit return void; AndroidX returns the transaction and an int.
     */
    public void replace(int containerViewId, Fragment fragment, String tag) {
        transaction.replace(containerViewId, fragment, tag);
    }

    public void commit() {
        transaction.commit();
    }
}
