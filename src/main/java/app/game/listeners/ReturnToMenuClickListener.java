/*
 * Opens the game menu screen and finishes the play activity. The button sound and the dialog
 * cancel run afterwards, once finish() has already been requested.
 */
package app.game.listeners;

import android.content.Intent;
import android.view.View;

import com.renrevia.ButterflyGame.Menu_Games;

public class ReturnToMenuClickListener implements View.OnClickListener{
    public final GamePlayActivity activity;

    public ReturnToMenuClickListener(GamePlayActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Menu_Games.class));
        activity.finish();
        GamePlayActivity.playButtonSound(activity);
        GamePlayActivity.getMenuDialog(activity).cancel();
    }
}
