package app.fortune;

import androidx.lifecycle.ViewModel;

/**
 * Has no fields or logic. BannerFragment only requests an instance of it through ViewModelProvider.
 */
public final class AdViewModel extends ViewModel {
    public AdViewModel() {}
}
