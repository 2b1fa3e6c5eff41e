package app.fortune;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import c.o.a0;
import c.o.z;

import com.lorretro.adivinatufuturo.R;

import kotlin.jvm.internal.Intrinsics;

public final class BolaFragment extends Fragment {
    @Override
    public void A(Bundle bundle) {
        this.C = true;
        z viewModel = new a0(this).a(BolaViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026olaViewModel::class.java)");
    }

    @Override
    public void D() {
        this.C = true;
    }

    @Override
    public View C(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            // With attachToRoot false, the inflated root is returned and not added to viewGroup. A
            // null inflater ends in throw null, which raises a NullPointerException.
            return layoutInflater.inflate(R.layout.bola_fragment, viewGroup, false);
        }
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        throw null;
    }
}
