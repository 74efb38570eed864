// Stand-in for the ad library's banner view: no ad network here; the view takes its place in the
// layouts, and a load is answered on the main looper by showing a plain grey banner.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The request is ignored, and no AdListener ever hears of the load, unlike the library's
     * AdView, which reports it to its listener.
     */
    public void loadAd(AdRequest request) {
        new Handler(getContext().getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setBackgroundColor(Color.GRAY);
            }
        });
    }
}
