/*
 * On click, plays sound 1 through the finish screen, disables the next button so it can't be
 * tapped again during the animation, then animates that button.
 */
package app.game.listeners;

import android.view.View;

import com.renrevia.ButterflyGame.Game_Finish;

public class PlayAgainClickListener implements View.OnClickListener {

    public final Game_Finish finishActivity;

    public PlayAgainClickListener(Game_Finish finishActivity) {
        this.finishActivity = finishActivity;
    }

    @Override
    public void onClick(View v) {
        Game_Finish.playSound(finishActivity, 1);

        Game_Finish.getNextButton(finishActivity).setEnabled(false);
        Game_Finish.animateButton(finishActivity, Game_Finish.getNextButton(finishActivity));
    }
}
