package app.fortune;

import androidx.lifecycle.ViewModel;

/**
 * Has no fields or logic. BolaFragment only requests an instance of it through ViewModelProvider.
 */
public final class BolaViewModel extends ViewModel {
    public BolaViewModel() {}
}
