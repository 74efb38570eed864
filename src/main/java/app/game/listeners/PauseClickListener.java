/*
 * Click handler for the pause control. It keeps one GamePlayActivity and passes it to that class's
 * static sound and menu helpers.
 */
package app.game.listeners;

import android.view.View;

public class PauseClickListener implements View.OnClickListener {
    public final GamePlayActivity activity;

    public PauseClickListener(GamePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The sound plays first, then the menu is shown.
        GamePlayActivity.playButtonSound(activity);
        GamePlayActivity.showMenuOf(activity);
    }
}
