package d.b.b.b.e.a;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the interstitial's ad,
 * which tells whether it is loaded.
 */
public final class al2 {
    public boolean loaded;

    public boolean i0() {
        return loaded;
    }
}
