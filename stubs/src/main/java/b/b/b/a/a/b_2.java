// Stand-in for the ad library's ad listener: no ad network here; the stand-in ads in
// com.google.android.gms.ads call these so the project's listeners run.
package b.b.b.a.a;

/**
 * Ad events, each doing nothing until a subclass overrides it.
 */
public abstract class b_2 {

    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load, with an error code. */
    public void a(int errorCode) {
    }

    /** The ad has loaded. */
    public void d() {
    }

    /** The ad was opened. */
    public void e() {
    }
}
