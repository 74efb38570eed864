/*
 * Removes the given image from fireMoveLayout when its animation ends. This is the same layout
 * where the level timer places its fire gifs. Start and repeat events do nothing.
 */
package app.game.listeners;

import android.view.animation.Animation;
import android.widget.ImageView;

public class RemoveImageOnEndListener implements Animation.AnimationListener {
    public final GamePlayActivity activity;
    public final ImageView image;

    public RemoveImageOnEndListener(GamePlayActivity activity, ImageView image) {
        this.activity = activity;
        this.image = image;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.fireMoveLayout.removeView(image);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
