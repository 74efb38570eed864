/*
 * Handles the pause menu's resume button: unless the countdown is running, it rebuilds it from the
 * saved timeOnline seconds and starts it. It then plays the button sound, shows the score and grid
 * again, and shrinks the menu away.
 */
package app.game.listeners;

import android.view.View;

import b.b.b.a.e.a.GameSettings;

public class ResumeButtonListener implements View.OnClickListener {

    public final GamePlayActivity activity;

    public ResumeButtonListener(GamePlayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.timerRunning) {
            GameSettings.setTimeOnline(activity.getApplicationContext(),
                    activity.timeOnline);
            GamePlayActivity.startCountdownOf(activity, activity.timeOnline);
            // startCountdownOf only builds the timer, so it is started here. For example,
            // timeOnline 5 gives a 6000 ms timer.
            activity.countdownTimer.start();

            // With fewer than 8 seconds left, the hurry sound starts at once if sound is on.
            if (activity.timeOnline < 8) {
                if (GameSettings.isSoundOn(activity.getApplicationContext()))
                    GameSettings.startHurrySound(activity
                            .getApplicationContext());
            }
        }

        GamePlayActivity.playButtonSound(activity);

        GamePlayActivity.getScoreText(activity).setVisibility(View.VISIBLE);
        GamePlayActivity.getGridView(activity).setVisibility(View.VISIBLE);
        GamePlayActivity.animateMenuOf(activity, false);

    }
}
