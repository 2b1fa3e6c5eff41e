package c.b.c;

import android.app.Activity;

import c.l.b.r;

/**
 * Stand-in for AndroidX AppCompat's AppCompatActivity (not served here): a framework Activity.
 */
public class h extends Activity {
    /** The activity's fragment manager. */
    public r l() {
        return new r(getFragmentManager());
    }
}
