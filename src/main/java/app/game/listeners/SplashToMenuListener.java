/*
 * Ends the splash sequence. When the animation finishes, it sets the begin-game setting to true,
 * starts Menu_Games and finishes the splash activity.
 */
package app.game.listeners;

import android.content.Intent;
import android.view.animation.Animation;

import b.b.b.a.e.a.GameSettings;

import com.renrevia.ButterflyGame.Menu_Games;
import com.renrevia.ButterflyGame.Splash_Games;

public class SplashToMenuListener implements Animation.AnimationListener {

    public final Splash_Games splash;

    public SplashToMenuListener(Splash_Games splash) {
        super();
        this.splash = splash;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        GameSettings.setBeginGame(splash
                .getApplicationContext(), true);
        splash.startActivity(new Intent(splash,
                Menu_Games.class));
        // Finishing takes the splash off the back stack, so back from the menu does not show it
        // again.
        splash.finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

}
