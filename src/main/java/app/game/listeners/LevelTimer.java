/*
 * Runs the level countdown on the play screen. Each tick publishes the whole seconds left to the
 * activity and updates the seconds label and progress bar. It also moves a fire gif along the bar
 * in proportion to the time left and saves the seconds spent under a per-level preference key.
 * Near the end it adds a second gif, recolors the board background and may start a hurry sound.
 * When time runs out it stores 2 through setFinishSave, shows a bomb gif and, 1.5 s later, hands
 * off to OpenFinishRunnable.
 */
package app.game.listeners;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.RelativeLayout;

import b.b.b.a.e.a.GameSettings;

import com.renrevia.ButterflyGame.R;

import pl.droidsonroids.gif.GifImageView;

public class LevelTimer extends CountDownTimer {

    public final GamePlayActivity activity;

    public LevelTimer(GamePlayActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);

        this.activity = activity;

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Truncated to whole seconds, so 7999 ms reads as 7. The one value feeds the label, the
        // bar, the percent and the saved time.
        int progress = (int) (millisUntilFinished / 1000L);
        activity.timeOnline = progress;
        activity.timerRunning = true;
        String timerText = progress + " " + activity.getResources().getString(R.string.secone);
        GamePlayActivity.getScoreText(activity).setText(timerText);
        GamePlayActivity.getProgressBar(activity).setProgress(progress);
        int progressBarWidth = GamePlayActivity.getProgressBar(activity).getWidth();
        int layoutHeight = activity.fireMoveLayout.getHeight();
        // Percent of the target time still left, in integer math. With a 60 s target and 12 s
        // left, 12*100/60 = 20, and a 500 px bar gives barPosition 500*20/100 = 100. The target
        // time must be nonzero, or the division throws.
        int targetProgress = progress * 100 / GamePlayActivity.getTargetTime(activity);
        int barPosition = progressBarWidth * targetProgress / 100;
        // Removing the previous gif before adding a fresh one keeps a single top gif in
        // fireMoveLayout as it moves each second.
        if (GamePlayActivity.getTopGifView(activity) != null) {
            activity.fireMoveLayout.removeView(GamePlayActivity.getTopGifView(activity));
        }
        GamePlayActivity.setTopGifView(activity, new GifImageView(activity.getApplication()));
        GamePlayActivity.getTopGifView(activity).setImageResource(R.drawable.fire_move);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                (int) (layoutHeight / 1.2d), (int) (layoutHeight / 1.5d));
        // With a height of 220 the gif is 183 by 146, and both margins use 100: left =
        // barPosition - 100, top = 100.
        params.setMargins(barPosition - (int) (layoutHeight / 2.2d), (int) (layoutHeight / 2.2d), 0, 0);
        GamePlayActivity.getTopGifView(activity).setLayoutParams(params);
        activity.fireMoveLayout.addView(GamePlayActivity.getTopGifView(activity));
        // Only the tick with 1 s left adds the bottom gif. It is half the layout height tall and
        // sits layoutHeight/3 short of the text layout's current width.
        if (progress == 1) {
            GamePlayActivity.setBottomGifView(activity, new GifImageView(activity.getApplication()));
            GamePlayActivity.getBottomGifView(activity).setImageResource(R.drawable.fire_move);
            int bottomGifHeight = layoutHeight / 2;
            RelativeLayout.LayoutParams p2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, bottomGifHeight);
            p2.setMargins(GamePlayActivity.getTextLayout(activity).getWidth() - (layoutHeight / 3), 0, 0, 0);
            GamePlayActivity.getBottomGifView(activity).setLayoutParams(p2);
            GamePlayActivity.getTextLayout(activity).addView(GamePlayActivity.getBottomGifView(activity));
        }
        // The colors change only when the percent equals 20 or 10 exactly. With a 30 s target that
        // happens at 6 s (600/30 = 20) and 3 s (300/30 = 10).
        if (targetProgress == 20) {
            activity.animeDisplay.setBackgroundColor(Color.parseColor("#FF6600"));

        } else if (targetProgress == 10) {
            activity.animeDisplay.setBackgroundColor(Color.parseColor("#FF0000"));

        }
        // The vibration at 8 s happens only when sound is on.
        if (progress == 8) {
            if (GameSettings.isSoundOn(activity.getApplicationContext())) {
                GameSettings.startHurrySound(activity.getApplicationContext());
                GamePlayActivity.getVibrator(activity).vibrate(300);
            }

        }
        Context ctx = activity.getApplicationContext();
        // Elapsed seconds: a 60 s target with 45 s left stores 15 under "timelevel" plus the level
        // number. This is rewritten on every tick.
        int valToSave = GamePlayActivity.getTargetTime(activity) - activity.timeOnline;
        // store the seconds already spent on this level
        ctx.getSharedPreferences("com.renrevia.ButterflyGame", Context.MODE_PRIVATE).edit()
                .putInt("timelevel" + activity.level, valToSave).apply();

    }

    @Override
    public void onFinish() {

        // timerRunning is cleared and finish code 2 saved before the bomb is shown and before the
        // finish screen is opened later.
        activity.timerRunning = false;
        GameSettings.setFinishSave(activity.getApplicationContext(), 2);
        if (GameSettings.isSoundOn(activity.getApplicationContext())) {
            GameSettings.stopHurrySound();
            GameSettings.playSound(activity.getApplicationContext(), R.raw.boom);
            GamePlayActivity.getVibrator(activity).vibrate(500);
        }
        // The board's views are cleared so the bomb gif is its only child.
        activity.animeDisplay.removeAllViews();
        final GifImageView view = new GifImageView(activity.getApplication());
        view.setImageResource(R.drawable.bomb);
        activity.animeDisplay.addView(view);
        // new Handler() binds to the calling thread's looper. The 1500 ms delay leaves the bomb on
        // screen before the screen switches.
        new Handler().postDelayed(
                new OpenFinishRunnable(this), 1500);
    }
}
