package app.game.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import b.b.b.a.e.a.GameSettings;

import com.renrevia.ButterflyGame.Game_Finish;
import com.renrevia.ButterflyGame.R;

/**
 * Chains the reveal steps. When one animation ends, a sound plays if sound is on, imageView
 * becomes visible, slideAnimation starts on targetImageView, and grayscale is set to true. The
 * sound is chosen by R.raw.tueng.
 */
public class ImageSlideAnimationListener implements Animation.AnimationListener {
    public final Game_Finish finishActivity;
    public final ImageView imageView;
    public final ImageView targetImageView;
    public final TranslateAnimation slideAnimation;

    public ImageSlideAnimationListener(Game_Finish finishActivity,
                                       ImageView imageView, ImageView targetImageView,
                                       TranslateAnimation slideAnimation) {
        super();
        this.finishActivity = finishActivity;
        this.imageView = imageView;
        this.targetImageView = targetImageView;
        this.slideAnimation = slideAnimation;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (GameSettings.isSoundOn(finishActivity.getApplicationContext()))
            GameSettings.playSharedSound(finishActivity
                    .getApplicationContext(), R.raw.tueng);
        imageView.setVisibility(View.VISIBLE);
        targetImageView.startAnimation(slideAnimation);
        Game_Finish.setGrayscale(finishActivity, true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
