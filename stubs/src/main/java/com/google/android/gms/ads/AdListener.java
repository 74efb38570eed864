// Stand-in for the ad library's ad listener: no ad network here; the stand-in ads in this package
// call these so the project's listeners run.
package com.google.android.gms.ads;

/**
 * Ad events, each doing nothing until a subclass overrides it.
 */
public abstract class AdListener {

    /** The ad was closed. */
    public void onAdClosed() {
    }

    /** The ad failed to load, with an error code. */
    public void onAdFailedToLoad(int errorCode) {
    }

    /** The ad has loaded. */
    public void onAdLoaded() {
    }

    /** The ad was opened. */
    public void onAdOpened() {
    }
}
