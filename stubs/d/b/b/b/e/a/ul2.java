package d.b.b.b.e.a;

import d.b.b.b.c.b_2;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the settings manager, with
 * no service to start.
 */
public final class ul2 {
    public void C4(va adapter) {
    }

    public void F0() {
    }

    public void l6(String appId, b_2<?> listener) {
    }
}
