package androidx.fragment.app;

/**
 * Stand-in for AndroidX Fragment's FragmentManager (not served here): wraps the framework's.
 */
public class FragmentManager {
    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * Only beginTransaction; no lookups or back stack.
     */
    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }
}
