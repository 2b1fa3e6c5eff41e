package d.b.b.b.e.a;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the adapter status
 * listener.
 */
public final class va {
}
