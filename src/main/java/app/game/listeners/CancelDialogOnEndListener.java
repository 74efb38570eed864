/*
 * Cancels the play screen's menu dialog once the animation this listener is attached to finishes.
 * Start and repeat events do nothing.
 */
package app.game.listeners;

import android.view.animation.Animation;

public class CancelDialogOnEndListener implements Animation.AnimationListener {
    public final GamePlayActivity activity;

    public CancelDialogOnEndListener(GamePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        GamePlayActivity.getMenuDialog(activity).cancel();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
