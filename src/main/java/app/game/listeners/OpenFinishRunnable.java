/*
 * Runs 1.5 s after the level timer finishes. It saves the activity's ad counter through
 * GameSettings, opens the finish screen, then finishes the play activity, all reached through the
 * timer's activity field.
 */
package app.game.listeners;

import android.content.Intent;

import b.b.b.a.e.a.GameSettings;

import com.renrevia.ButterflyGame.Game_Finish;

public class OpenFinishRunnable implements Runnable {
    public final LevelTimer timer;

    public OpenFinishRunnable(LevelTimer timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        GameSettings.setAdCounter(timer.activity.getApplicationContext(), timer.activity.adCounter);
        timer.activity.startActivity(new Intent(timer.activity, Game_Finish.class));
        timer.activity.finish();
    }
}
