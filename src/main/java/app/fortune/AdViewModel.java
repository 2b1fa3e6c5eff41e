package app.fortune;

import c.o.z;

/**
 * Has no fields or logic. BannerFragment only requests an instance of it through a0.
 */
public final class AdViewModel extends z {
    public AdViewModel() {}
}
