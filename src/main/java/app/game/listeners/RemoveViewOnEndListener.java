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
        // Removes the center text from the board's layout, where showCenterText added it, when its
        // animation ends.
        activity.animeDisplay.removeView(GamePlayActivity.getCenterText(activity));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
