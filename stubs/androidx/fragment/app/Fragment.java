package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX Fragment's Fragment (not served here), on the framework's Fragment. The
 * app's fragments override its members under their shrunk names: C creates the view, A runs once
 * the activity is created, D when the view is destroyed. E holds the created view, and C is the
 * flag those callbacks set.
 */
public class Fragment extends android.app.Fragment {
    public boolean C;
    public View E;

    public View C(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return null;
    }

    public void A(Bundle bundle) {
        C = true;
    }

    public void D() {
        C = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        E = C(inflater, container, savedInstanceState);
        return E;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        A(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        D();
        E = null;
    }
}
