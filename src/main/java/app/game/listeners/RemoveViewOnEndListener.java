package app.game.listeners;

import android.view.animation.Animation;

public class RemoveViewOnEndListener implements Animation.AnimationListener {
    public final GamePlayActivity activity;

    public RemoveViewOnEndListener(GamePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Removes the center text from the container when its animation ends.
        activity.containerLayout.removeView(GamePlayActivity.getCenterText(activity));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
