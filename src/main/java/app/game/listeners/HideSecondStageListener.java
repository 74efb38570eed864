/*
 * Hides the stage-two menu button with GONE when its animation ends. Click sound 8 plays first,
 * but only when the stored stage is 2. Any other stage value hides the button without a sound.
 */
package app.game.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.renrevia.ButterflyGame.Menu_Games;

public class HideSecondStageListener implements android.view.animation.Animation.AnimationListener {
    public final Menu_Games game;
    public final int stage;

    public HideSecondStageListener(Menu_Games game, int stage) {
        this.game = game;
        this.stage = stage;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (stage == 2) {
            Menu_Games.playClickSound(game, 8);
        }
        Menu_Games.getStageTwoButton(game).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
