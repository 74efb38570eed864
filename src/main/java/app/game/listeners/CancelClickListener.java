/*
 * Handles the cancel button of the exit prompt. It disables the two prompt buttons that
 * MenuButtonsListener created, plays a click sound and replays the owner's stored scale animation
 * on the title text.
 */
package app.game.listeners;

import android.view.View;

import com.renrevia.ButterflyGame.Menu_Games;

public class CancelClickListener implements View.OnClickListener {
	
	public final MenuButtonsListener owner;

	public CancelClickListener(MenuButtonsListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Menu_Games.getSelectedButton(owner.games).setEnabled(false);
		Menu_Games.getHighlightedButton(owner.games).setEnabled(false);
		Menu_Games.playClickSound(owner.games, 0);
		Menu_Games.getTitleText(owner.games).startAnimation(owner.animation);
	}
}
