/*
 * Attached by ButtonExitListener to the button's fly-out set. A click sound plays when the set
 * starts and on each repeat. At the end a different sound plays, the game activity starts and the
 * menu activity finishes, so back does not return to the menu.
 */
package app.game.listeners;

import android.content.Intent;
import android.view.animation.Animation;

import com.renrevia.ButterflyGame.Main_Games;
import com.renrevia.ButterflyGame.Menu_Games;

public class ExitActivityListener implements Animation.AnimationListener {
	
	public final ButtonExitListener owner;
	
	public ExitActivityListener(ButtonExitListener owner) {
		this.owner = owner;
	}

	@Override public void onAnimationEnd(Animation animation) {
		Menu_Games.playClickSound(owner.games, 4);
		owner.games.startActivity(new Intent(owner.games, Main_Games.class));
		owner.games.finish();
	}

	@Override public void onAnimationStart(Animation animation) {
		Menu_Games.playClickSound(owner.games, 5);
	}

	@Override public void onAnimationRepeat(Animation animation) {
		Menu_Games.playClickSound(owner.games, 5);
	}
}
