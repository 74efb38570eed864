/*
 * Calls startTitleWobble on the menu screen each time its animation ends, restarting the title
 * wobble. Start and repeat events do nothing.
 */
package app.game.listeners;

import android.view.animation.Animation;

import com.renrevia.ButterflyGame.Menu_Games;

public class RefreshMenuListener implements android.view.animation.Animation.AnimationListener {
    public final Menu_Games game;

    public RefreshMenuListener(Menu_Games game) {
        this.game = game;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        game.startTitleWobble();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
