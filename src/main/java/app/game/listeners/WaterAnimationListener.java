/*
 * Adds a water layer to the main games screen when the listened animation starts. A new full-size
 * GIF view with the water background is added to gameLayout and moved with the given slide
 * animation. End and repeat events do nothing.
 */
package app.game.listeners;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.renrevia.ButterflyGame.Main_Games;
import com.renrevia.ButterflyGame.R;

import pl.droidsonroids.gif.GifImageView;

public class WaterAnimationListener implements Animation.AnimationListener {

    public final Main_Games mainGames;
    public final TranslateAnimation slideAnimation;

    public WaterAnimationListener(Main_Games mainGames,
                                  TranslateAnimation slideAnimation) {
        super();
        this.mainGames = mainGames;
        this.slideAnimation = slideAnimation;

    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        RelativeLayout.LayoutParams gifLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        // A new view is created each time the listened animation starts, so starting it again adds
        // another layer rather than reusing one.
        GifImageView gifImage = new GifImageView(
                mainGames.getApplicationContext());
        gifImage.setBackgroundResource(R.drawable.background_water);
        mainGames.gameLayout.addView(gifImage, gifLayoutParams);
        // slideAnimation is the instance passed to the constructor, so the caller sets its
        // duration and offsets.
        gifImage.startAnimation(slideAnimation);

    }
}
