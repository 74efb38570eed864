package app.game.listeners;

import b.b.b.a.e.a.GameSettings;

import com.google.android.gms.ads.AdListener;
import com.renrevia.ButterflyGame.Game_Finish;

/**
 * Both onAdClosed and onAdFailedToLoad re-enable the finish-screen buttons and show the results,
 * so either path leaves the screen usable.
 */
public class GameFinishCallbacks extends AdListener {
    public final Game_Finish finishActivity;

    public GameFinishCallbacks(Game_Finish finishActivity) {
        super();
        this.finishActivity = finishActivity;
    }

    @Override
    public void onAdClosed() {
        Game_Finish.setButtonsEnabled(finishActivity, true);
        Game_Finish.showResults(finishActivity);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Game_Finish.setButtonsEnabled(finishActivity, true);
        Game_Finish.showResults(finishActivity);
    }

    @Override
    public void onAdLoaded() {
        // The ad is shown only once it has loaded, and only then is the ad counter reset to 0.
        if (Game_Finish.getInterstitialAd(finishActivity).isLoaded()) {
            Game_Finish.getInterstitialAd(finishActivity).show();
            GameSettings.setAdCounter(
                    finishActivity.getApplicationContext(), 0);
        }
    }

    @Override
    public void onAdOpened() {
    }

}
