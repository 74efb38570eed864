/*
 * Runs the countdown before a level starts. Every tick keeps the play screen paused. At whole
 * seconds 3, 2, 1 and 0 a tick shows a center label and, if sound is on, plays a matching sound.
 * onFinish lifts the pause, records that play has begun, starts the game and gives the board
 * focus.
 */
package app.game.listeners;

import android.os.CountDownTimer;

import b.b.b.a.e.a.GameSettings;

import com.renrevia.ButterflyGame.R;

public class CountdownTimer extends CountDownTimer {
    public final GamePlayActivity activity;

    public CountdownTimer(GamePlayActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The pause flag is set again on every tick rather than once, and only onFinish clears it.
        GamePlayActivity.setPaused(activity, true);
        // Integer division truncates, so 3400 ms left reads as 3. If the interval is under a
        // second, several ticks share one value and show the same label again.
        int time = (int) (millisUntilFinished / 1000);
        if (time == 3) {
            GamePlayActivity.showCenterTextOf(activity, String.valueOf(time));
            if (GameSettings.isSoundOn(activity.getApplicationContext())) {
                GameSettings.playSharedSound(activity.getApplicationContext(), R.raw.sound_three);
            }
        }
        if (time == 2) {
            GamePlayActivity.showCenterTextOf(activity, String.valueOf(time));
            if (GameSettings.isSoundOn(activity.getApplicationContext())) GameSettings.playSharedSound(activity.getApplicationContext(), R.raw.sound_two);
        }
        if (time == 1) {
            GamePlayActivity.showCenterTextOf(activity, String.valueOf(time));
            if (GameSettings.isSoundOn(activity.getApplicationContext())) GameSettings.playSharedSound(activity.getApplicationContext(), R.raw.sound_one);
        }
        // At 0 the label is the begin string rather than a digit, and the sound goes through
        // playSound instead of playSharedSound. The hint text becomes the stage string followed by
        // the current stage number.
        if (time == 0) {
            GamePlayActivity.showCenterTextOf(activity, activity.getResources().getString(R.string.begin));
            if (GameSettings.isSoundOn(activity.getApplicationContext())) GameSettings.playSound(activity.getApplicationContext(), R.raw.ready);
            GamePlayActivity.getHintText(activity).setText(
                    activity.getResources().getString(R.string.stage) + GamePlayActivity.getStage(activity));
        }
    }

    @Override
    public void onFinish() {
        // The pause is lifted and the begun flag saved before startGame runs; board focus is
        // requested last.
        GamePlayActivity.setPaused(activity, false);
        GameSettings.setPlayBegun(activity.getApplicationContext(), true);
        activity.startGame();
        activity.getGameBoard().requestFocus();
    }
}
