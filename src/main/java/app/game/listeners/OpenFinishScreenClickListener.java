package app.game.listeners;

import android.content.Intent;
import android.view.View;

import b.b.b.a.e.a.GameSettings;

import com.renrevia.ButterflyGame.Game_Finish;

public class OpenFinishScreenClickListener implements View.OnClickListener {
    public final GamePlayActivity activity;

    public OpenFinishScreenClickListener(GamePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        GamePlayActivity.playButtonSound(activity);
        // Both GameSettings calls run before the finish screen starts. The dialog is dismissed last, after
        // finish() has been called.
        GameSettings.setAdCounter(activity.getApplicationContext(), activity.adCounter);
        GameSettings.setFinishSave(activity.getApplicationContext(), 3);
        activity.startActivity(new Intent(activity, Game_Finish.class));
        activity.finish();
        GamePlayActivity.getMenuDialog(activity).dismiss();
    }
}
