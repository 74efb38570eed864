// Stand-in for the ad library's ad request: no ad network here, so a request carries nothing; it
// only lets the stand-in AdView and InterstitialAd be asked to load.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
