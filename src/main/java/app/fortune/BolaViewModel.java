package app.fortune;

import c.o.z;

/**
 * Has no fields or logic. BolaFragment only requests an instance of it through a0.
 */
public final class BolaViewModel extends z {
    public BolaViewModel() {}
}
