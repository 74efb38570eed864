package app.game.listeners;

import android.view.animation.Animation;

import com.renrevia.ButterflyGame.Menu_Games;

public class ShowMenuUnlessFlag implements android.view.animation.Animation.AnimationListener {
    public final boolean showMenu;
    public final Menu_Games game;

    public ShowMenuUnlessFlag(Menu_Games game, boolean showMenu) {
        this.game = game;
        this.showMenu = showMenu;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The menu is enabled only when showMenu is false; with true, this listener leaves it as
        // it is.
        if (!showMenu)
            Menu_Games.setMenuEnabled(game, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
