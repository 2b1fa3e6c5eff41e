package app.fortune;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.lorretro.adivinatufuturo.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the ad banner in the anuncio_fragment layout and loads an ad request into it.
 */
public final class BannerFragment extends Fragment {
    // Cache of views looked up by id
    public HashMap banners;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache makes the next lookup in onActivityCreated search the fragment's view
        // again instead of reusing a view found earlier.
        HashMap hashMap = this.banners;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            return layoutInflater.inflate(R.layout.anuncio_fragment, viewGroup, false);
        }
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        throw null;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ViewModel viewModel = new ViewModelProvider(this).get(AdViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026ionViewModel::class.java)");

        AdRequest adRequest = new AdRequest.Builder().build();
        if (this.banners == null) {
            this.banners = new HashMap();
        }
        View view = (View) this.banners.get(R.id.bigBanner);
        // If the cache and the fragment's view both give no view, view stays null and the AdView
        // call below throws.
        if (view == null) {
            View view2 = this.getView();
            if (view2 != null) {
                view = view2.findViewById(R.id.bigBanner);
                this.banners.put(R.id.bigBanner, view);
            }
        }
        ((AdView) view).loadAd(adRequest);
    }
}
