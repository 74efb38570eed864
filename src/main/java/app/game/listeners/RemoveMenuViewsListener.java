/*
 * When its animation ends, removes the exit button and then the high-score button from the menu
 * layout. Both removals act on the same layout. Start and repeat events do nothing.
 */
package app.game.listeners;

import android.view.animation.Animation;

import com.renrevia.ButterflyGame.Menu_Games;

public class RemoveMenuViewsListener implements android.view.animation.Animation.AnimationListener {
    public final Menu_Games game;

    public RemoveMenuViewsListener(Menu_Games game) {
        this.game = game;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Menu_Games.getMenuLayout(game).removeView(Menu_Games.getExitButton(game));
        Menu_Games.getMenuLayout(game).removeView(Menu_Games.getHiScoreButton(game));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
