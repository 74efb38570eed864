/*
 * Animation listener that chains a second animation onto the end of the first. It stores an image
 * view and a prepared alpha animation, and its end callback starts that animation on that view.
 */
package app.game.listeners;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.renrevia.ButterflyGame.Game_Finish;

/**
 * When the slide-out ends, the fade starts on the image that was handed in; start and repeat need
 * no action.
 */
public class FadeOutAnimationListener implements Animation.AnimationListener {
    public final Game_Finish finishActivity;
    public final ImageView imageView;
    public final AlphaAnimation fadeAnimation;

    public FadeOutAnimationListener(Game_Finish finishActivity, ImageView imageView,
                                    AlphaAnimation fadeAnimation) {
        super();
        this.finishActivity = finishActivity;
        this.imageView = imageView;
        this.fadeAnimation = fadeAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The fade runs on imageView whichever view played the finished animation, and it starts
        // again each time an attached animation ends.
        imageView.startAnimation(fadeAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
