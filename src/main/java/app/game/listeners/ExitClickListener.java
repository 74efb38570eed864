/*
 * Handles the exit button of the exit prompt. It disables both prompt buttons, plays a click sound
 * and finishes the menu activity, which closes the menu screen.
 */
package app.game.listeners;

import android.view.View;

import com.renrevia.ButterflyGame.Menu_Games;

public class ExitClickListener implements View.OnClickListener {
	
	public final MenuButtonsListener owner;

	public ExitClickListener(MenuButtonsListener owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Menu_Games.getSelectedButton(owner.games).setEnabled(false);
		Menu_Games.getHighlightedButton(owner.games).setEnabled(false);
		Menu_Games.playClickSound(owner.games, 1);
		owner.games.finish();
	}
}
