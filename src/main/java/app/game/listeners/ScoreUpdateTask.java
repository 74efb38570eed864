/*
 * Runs on the UI thread. It sets the finish screen's hiscore text to the hiscores string followed
 * by the given score, then copies that text into the score view.
 */
package app.game.listeners;

import com.renrevia.ButterflyGame.Game_Finish;
import com.renrevia.ButterflyGame.R;

public class ScoreUpdateTask implements Runnable {
    public final ScoreCountTask counterTask;
    public final int score;

    public ScoreUpdateTask(ScoreCountTask counterTask,
                           final int score) {
        this.counterTask = counterTask;
        this.score = score;
    }

    @Override
    public void run() {
        // For example, score 42 gives the hiscores label directly followed by 42; no separator is
        // added here.
        Game_Finish.setHiscoreText(counterTask.finishActivity,
                counterTask.finishActivity.getResources().getString(
                        R.string.hiscores)
                        + score);
        Game_Finish.getScoreText(counterTask.finishActivity).setText(
                Game_Finish.getHiscoreText(counterTask.finishActivity));
    }
}
