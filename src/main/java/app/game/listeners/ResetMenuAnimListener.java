/*
 * Property-animation listener, not a view Animation one. When the animator ends, it clears every
 * view from the high-score layout and re-enables the second card and the main buttons. Start,
 * cancel and repeat handlers do nothing.
 */
package app.game.listeners;

import com.renrevia.ButterflyGame.Menu_Games;

public class ResetMenuAnimListener implements android.animation.Animator.AnimatorListener {
    public final Menu_Games game;

    public ResetMenuAnimListener(Menu_Games game) {
        this.game = game;
    }

    @Override
    public void onAnimationStart(android.animation.Animator animator) {

    }

    @Override
    public void onAnimationEnd(android.animation.Animator animator) {
        Menu_Games.getHiScoreLayout(game).removeAllViews();
        Menu_Games.getSecondCard(game).setEnabled(true);
        Menu_Games.setMainButtonsEnabled(game, true);
    }

    @Override
    public void onAnimationCancel(android.animation.Animator animator) {

    }

    @Override
    public void onAnimationRepeat(android.animation.Animator animator) {

    }
}
