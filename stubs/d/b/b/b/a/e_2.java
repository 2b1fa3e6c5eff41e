package d.b.b.b.a;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): an ad request, built from
 * its builder a.
 */
public final class e_2 {
    public e_2(a builder) {
    }

    public static final class a {
    }
}
