package androidx.fragment.app;

/**
 * Stand-in for AndroidX Fragment's Fragment (not served here): the framework's Fragment.
 */
public class Fragment extends android.app.Fragment {
}
