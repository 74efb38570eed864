/*
 * Animation listener bound to one Menu_Games. Its only work is the static
 * Menu_Games.setCardsEnabled call with true, made when the animation ends.
 */
package app.game.listeners;

import android.view.animation.Animation;

import com.renrevia.ButterflyGame.Menu_Games;

/**
 * Re-enables the cards only after the animation ends; start and repeat do nothing.
 */
public class EnableCardsOnAnimEnd implements android.view.animation.Animation.AnimationListener {
    /**
     * The menu whose cards are switched back on; it is fixed at construction.
     */
    public final Menu_Games game;

    public EnableCardsOnAnimEnd( Menu_Games game) {
        this.game = game;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Menu_Games.setCardsEnabled(game, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
