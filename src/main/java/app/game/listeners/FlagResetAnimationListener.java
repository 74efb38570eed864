/*
 * Once the animation it is attached to ends, this listener calls Game_Finish.setGrayscale with
 * false on the finish screen it was built with. Start and repeat events do nothing.
 */
package app.game.listeners;

import android.view.animation.Animation;

import com.renrevia.ButterflyGame.Game_Finish;

public class FlagResetAnimationListener implements Animation.AnimationListener {
    public final Game_Finish finishActivity;

    public FlagResetAnimationListener(Game_Finish finishActivity) {
        super();
        this.finishActivity = finishActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Game_Finish.setGrayscale(finishActivity, false);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

}
