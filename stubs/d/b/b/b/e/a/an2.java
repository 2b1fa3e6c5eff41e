package d.b.b.b.e.a;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the initialization
 * status given when initialization is unavailable.
 */
public final class an2 {
    public an2(xm2 manager) {
    }
}
