/*
 * Runnable for a background thread. It counts the finish screen's last index up to its best count
 * one step at a time, posts each new value to the UI thread as a ScoreUpdateTask, and sleeps 3 ms
 * between steps.
 */
package app.game.listeners;

import com.renrevia.ButterflyGame.Game_Finish;

public class ScoreCountTask implements Runnable {

    public final Game_Finish finishActivity;

    public ScoreCountTask(Game_Finish finishActivity) {
        this.finishActivity = finishActivity;
    }

    @Override
    public void run() {
        while (Game_Finish.getLastIndex(finishActivity) < Game_Finish
                .getBestCount(finishActivity)) {
            Game_Finish.setLastIndex(finishActivity,
                    Game_Finish.getLastIndex(finishActivity) + 1);
            // The index is read into the task now, so each UI update shows its own step even if
            // the loop has already moved on.
            finishActivity.runOnUiThread(
                    new ScoreUpdateTask(this, Game_Finish.getLastIndex(finishActivity)));

            try {
                Thread.sleep(3); // 3 milliseconds
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

    }

}
