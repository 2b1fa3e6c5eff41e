package d.b.b.b.c;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): a wrapper that hands an
 * object on.
 */
public final class b_2<T> {
    public final T value;

    public b_2(T value) {
        this.value = value;
    }
}
