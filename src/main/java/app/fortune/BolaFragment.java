/*
 * Inflates the bola_fragment layout and, once the host activity is created, obtains a
 * BolaViewModel for this fragment; it keeps no state of its own.
 */
package app.fortune;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.lorretro.adivinatufuturo.R;

import kotlin.jvm.internal.Intrinsics;

public final class BolaFragment extends Fragment {
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // ViewModelProvider(this) scopes the model to this fragment, so the same instance is
        // returned until the fragment is finally destroyed.
        ViewModel viewModel = new ViewModelProvider(this).get(BolaViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026olaViewModel::class.java)");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            return layoutInflater.inflate(R.layout.bola_fragment, viewGroup, false);
        }
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        throw null;
    }
}
