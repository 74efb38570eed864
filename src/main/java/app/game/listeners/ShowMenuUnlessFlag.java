package app.game.listeners;

import android.view.animation.Animation;

import com.renrevia.ButterflyGame.Menu_Games;

public class ShowMenuUnlessFlag implements android.view.animation.Animation.AnimationListener {
    public final boolean shrinking;
    public final Menu_Games game;

    public ShowMenuUnlessFlag(Menu_Games game, boolean shrinking) {
        this.game = game;
        this.shrinking = shrinking;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The menu is enabled only when the card grew back; after a shrink, this listener leaves it
        // as it is.
        if (!shrinking)
            Menu_Games.setMenuEnabled(game, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
