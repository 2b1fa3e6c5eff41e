package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for AndroidX AppCompat's AppCompatActivity (not served here): a framework Activity.
 */
public class AppCompatActivity extends Activity {
    /**
     * New wrapper per call, over framework fragments.
     */
    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
