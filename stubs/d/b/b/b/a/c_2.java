package d.b.b.b.a;

/**
 * Stand-in for the mobile ads SDK (an ad service, not rebuilt here): the ad listener. e runs
 * when an ad is closed and q(errorCode) when a load fails; the others do nothing here.
 */
public abstract class c_2 {
    public void C() {
    }

    public void e() {
    }

    public void j() {
    }

    public void q(int errorCode) {
    }

    public void w() {
    }

    public void y() {
    }
}
