/*
 * When the animation ends, and only if the finish screen's next button is non-null, this listener
 * calls setGrayscale with false, opens Main_Games and finishes the finish screen.
 */
package app.game.listeners;

import android.content.Intent;
import android.view.animation.Animation;

import com.renrevia.ButterflyGame.Game_Finish;
import com.renrevia.ButterflyGame.Main_Games;

public class MainMenuAnimationListener implements Animation.AnimationListener {

    public final Game_Finish finishActivity;

    public MainMenuAnimationListener(Game_Finish finishActivity) {
        this.finishActivity = finishActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (Game_Finish.getNextButton(finishActivity) != null) {
            Game_Finish.setGrayscale(finishActivity, false);
            finishActivity.startActivity(new Intent(
                    finishActivity, Main_Games.class));
            // Finishing removes the finish screen from the back stack, so back from Main_Games
            // does not return to it.
            finishActivity.finish();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
