/*
 * Animation listener that chains a rotation onto the end of another animation. It keeps an image
 * view and a prepared RotateAnimation, and only its end callback acts, starting the rotation on
 * that view.
 */
package app.game.listeners;

import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.renrevia.ButterflyGame.Game_Finish;

/**
 * When the slide-in ends, the image that was handed in rotates back; start and repeat need no
 * action.
 */
public class SlideEndAnimationListener implements Animation.AnimationListener {
    public final Game_Finish finishActivity;
    public final ImageView imageView;
    public final RotateAnimation rotateAnimation;

    public SlideEndAnimationListener(Game_Finish finishActivity, ImageView imageView,
                                     RotateAnimation rotateAnimation) {
        super();
        this.finishActivity = finishActivity;
        this.imageView = imageView;
        this.rotateAnimation = rotateAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The rotation starts on imageView even if the finished animation ran on another view, and
        // each end starts it again.
        imageView.startAnimation(rotateAnimation);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
