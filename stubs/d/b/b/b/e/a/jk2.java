package d.b.b.b.e.a;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the holder of the flag
 * reader f.
 */
public final class jk2 {
    public static final jk2 j = new jk2();
    public final Flags f = new Flags();

    public static final class Flags {
        /** The flag's value. */
        public <T> T a(x<T> flag) {
            return flag.value;
        }
    }
}
