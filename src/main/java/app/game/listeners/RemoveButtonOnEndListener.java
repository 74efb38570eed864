/*
 * Removes the given button from the play screen's text layout when its animation ends, so a button
 * animated out leaves that layout. Start and repeat events do nothing.
 */
package app.game.listeners;

import android.view.animation.Animation;
import android.widget.Button;

public class RemoveButtonOnEndListener implements Animation.AnimationListener {
    public final GamePlayActivity activity;
    public final Button button;

    public RemoveButtonOnEndListener(GamePlayActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        GamePlayActivity.getTextLayout(activity).removeView(button);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
