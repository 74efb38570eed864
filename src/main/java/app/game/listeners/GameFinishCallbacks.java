package app.game.listeners;

import b.b.b.a.a.b_2;
import b.b.b.a.e.a.GameSettings;

import com.renrevia.ButterflyGame.Game_Finish;

/**
 * Both a() overloads re-enable the finish-screen buttons and show the results, so either path
 * leaves the screen usable.
 */
public class GameFinishCallbacks extends b_2 {
    public final Game_Finish finishActivity;

    public GameFinishCallbacks(Game_Finish finishActivity) {
        super();
        this.finishActivity = finishActivity;
    }

    @Override
    public void a() {
        Game_Finish.setButtonsEnabled(finishActivity, true);
        Game_Finish.showResults(finishActivity);
    }

    @Override
    public void a(int arg0) {
        Game_Finish.setButtonsEnabled(finishActivity, true);
        Game_Finish.showResults(finishActivity);
    }

    @Override
    public void d() {
        // a_5.c() runs only when a_5.b() returns true, and only then is GameSettings.h called with 0.
        if (Game_Finish.getInterstitialAd(finishActivity).a_5.b()) {
            Game_Finish.getInterstitialAd(finishActivity).a_5.c();
            GameSettings.setAdCounter(
                    finishActivity.getApplicationContext(), 0);
        }
    }

    @Override
    public void e() {
    }

}
