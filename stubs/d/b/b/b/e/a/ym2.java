package d.b.b.b.e.a;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the interstitial's
 * manager, holding its ad.
 */
public final class ym2 {
    public al2 e = new al2();
}
