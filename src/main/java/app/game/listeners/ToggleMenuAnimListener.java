/*
 * Chains a scale animation through the three stage buttons. Each end reveals the next button that
 * is still GONE and starts the shared animation on it. When none is left, it re-enables the second
 * card and all buttons. Each start plays click sound 5.
 */
package app.game.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.renrevia.ButterflyGame.Menu_Games;

public class ToggleMenuAnimListener implements android.view.animation.Animation.AnimationListener {
    public final Menu_Games game;
    public final android.view.animation.ScaleAnimation anim;

    public ToggleMenuAnimListener(Menu_Games game, android.view.animation.ScaleAnimation anim) {
        this.game = game;
        this.anim = anim;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Menu_Games.playClickSound(game, 5);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Menu_Games.getStageOneButton(game).clearAnimation();
        // Stage two is checked before stage three, so buttons appear in order one, two, three.
        // Stage one's visibility is never checked; only its animation is cleared on each end.
        if (Menu_Games.getStageTwoButton(game).getVisibility() == View.GONE) {
            Menu_Games.getStageTwoButton(game).setVisibility(View.VISIBLE);
            // If this listener is set on anim, this start leads back to onAnimationEnd, which
            // continues the chain.
            Menu_Games.getStageTwoButton(game).startAnimation(anim);
        } else {
            if (Menu_Games.getStageThreeButton(game).getVisibility() == View.GONE) {
                Menu_Games.getStageTwoButton(game).clearAnimation();
                Menu_Games.getStageThreeButton(game).setVisibility(View.VISIBLE);
                Menu_Games.getStageThreeButton(game).startAnimation(anim);
            } else {
                Menu_Games.getStageThreeButton(game).clearAnimation();
                Menu_Games.getSecondCard(game).setEnabled(true);
                Menu_Games.setAllButtonsEnabled(game,true);
            }
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
