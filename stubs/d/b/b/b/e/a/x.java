package d.b.b.b.e.a;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): a flag with its value.
 */
public final class x<T> {
    public final T value;

    public x(T value) {
        this.value = value;
    }
}
