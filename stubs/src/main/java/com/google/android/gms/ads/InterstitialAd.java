// Stand-in for the ad library's full-screen (interstitial) ad: no ad network here. A load is
// answered on the main looper as a loaded ad, and showing it opens and closes it at once, so the
// listener's own code runs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;

import b.b.b.a.a.b_2;

public class InterstitialAd {

    public final Ad a_5 = new Ad();

    private final Handler mainHandler;
    private String adUnitId;
    private b_2 listener;

    public InterstitialAd(Context context) {
        mainHandler = new Handler(context.getMainLooper());
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    /**
     * The answer is posted, so a listener set after this call still hears it.
     */
    public void loadAd(AdRequest request) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                a_5.loaded = true;
                if (listener != null) {
                    listener.d();
                }
            }
        });
    }

    /**
     * The loaded ad itself.
     */
    public final class Ad {

        private boolean loaded;

        /** Whether an ad has loaded and not been shown yet. */
        public boolean b() {
            return loaded;
        }

        /** Shows a loaded ad once: it opens and is closed at once. Without one, nothing happens. */
        public void c() {
            if (loaded) {
                loaded = false;
                if (listener != null) {
                    listener.e();
                    listener.a();
                }
            }
        }
    }
}
