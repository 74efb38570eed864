/*
 * When the splash animation ends, this listener calls Splash_Games.animateLogos to chain the next
 * splash step. Start and repeat events are ignored.
 */
package app.game.listeners;

import android.view.animation.Animation;

import com.renrevia.ButterflyGame.Splash_Games;

public class SplashAnimationListener implements Animation.AnimationListener {

    public final Splash_Games splash;

    public SplashAnimationListener(Splash_Games splash) {
        super();
        this.splash = splash;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Splash_Games.animateLogos(splash);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

}
