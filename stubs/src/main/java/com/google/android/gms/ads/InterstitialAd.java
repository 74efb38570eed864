// Stand-in for the ad library's full-screen (interstitial) ad: no ad network here. A load is
// answered on the main looper as a loaded ad, and showing it opens and closes it at once, so the
// listener's own code runs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

public class InterstitialAd {

    private final Handler mainHandler;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The answer is posted, so a listener set after this call still hears it.
     */
    public void loadAd(AdRequest request) {
        // No ad unit id is needed before loading here, unlike the library, where loadAd throws
        // IllegalStateException when none was set.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    /** Whether an ad has loaded and not been shown yet. */
    public boolean isLoaded() {
        return loaded;
    }

    /** Shows a loaded ad once: it opens and is closed at once. Without one, nothing happens. */
    public void show() {
        if (loaded) {
            loaded = false;
            if (listener != null) {
                listener.onAdOpened();
                listener.onAdClosed();
            }
        }
    }
}
