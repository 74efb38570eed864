/*
 * When the animation it listens to ends, this listener starts an endless blink on the finish
 * screen's next button, so a finished entrance animation hands off to a looping effect. Start and
 * repeat events are ignored.
 */
package app.game.listeners;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.renrevia.ButterflyGame.Game_Finish;

public class BlinkAnimationListener implements Animation.AnimationListener {
    public final Game_Finish finishActivity;

    public BlinkAnimationListener(Game_Finish finishActivity) {
        super();
        this.finishActivity = finishActivity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Alpha only drops from 1.0 to 0.9, so this is a faint pulse. REVERSE with INFINITE runs
        // 300 ms down and 300 ms back until the button's animation is replaced or cleared.
        AlphaAnimation blink = new AlphaAnimation(1.0f, 0.9f);
        blink.setDuration(300);
        blink.setRepeatCount(Animation.INFINITE);
        blink.setRepeatMode(Animation.REVERSE);
        blink.setFillAfter(false);
        Game_Finish.getNextButton(finishActivity).startAnimation(blink);

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

}
