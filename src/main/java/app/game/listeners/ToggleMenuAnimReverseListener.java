/*
 * Hides the stage buttons in order one, two, three. Each animation end hides the first button
 * still VISIBLE, clears its animation and starts the shared scale animation on the next button.
 * Once stage three is hidden, the second card is enabled; setAllButtonsEnabled is not called here.
 * Each start plays click sound 5.
 */
package app.game.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.renrevia.ButterflyGame.Menu_Games;

public class ToggleMenuAnimReverseListener implements android.view.animation.Animation.AnimationListener {
    public final Menu_Games game;
    public final android.view.animation.ScaleAnimation anim;

    public ToggleMenuAnimReverseListener(Menu_Games game, android.view.animation.ScaleAnimation anim) {
        this.game = game;
        this.anim = anim;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Menu_Games.playClickSound(game, 5);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (Menu_Games.getStageOneButton(game).getVisibility() == View.VISIBLE) {
            Menu_Games.getStageOneButton(game).setVisibility(View.GONE);
            Menu_Games.getStageOneButton(game).clearAnimation();
            // Stage two is animated while still visible; the end of that animation hides it on the
            // next pass.
            Menu_Games.getStageTwoButton(game).startAnimation(anim);
        } else {
            if (Menu_Games.getStageTwoButton(game).getVisibility() == View.VISIBLE) {
                Menu_Games.getStageTwoButton(game).setVisibility(View.GONE);
                Menu_Games.getStageTwoButton(game).clearAnimation();
                Menu_Games.getStageThreeButton(game).startAnimation(anim);
            } else {
                // If no stage button is visible, this end does nothing and the chain stops.
                if (Menu_Games.getStageThreeButton(game).getVisibility() == View.VISIBLE) {
                    Menu_Games.getStageThreeButton(game).setVisibility(View.GONE);
                    Menu_Games.getStageThreeButton(game).clearAnimation();
                    Menu_Games.getSecondCard(game).setEnabled(true);
                }
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
