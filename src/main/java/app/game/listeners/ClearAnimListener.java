/*
 * When the animation it listens to ends, whatever animation is attached to the menu's leaf image
 * is cleared. Start and repeat events do nothing.
 */
package app.game.listeners;

import android.view.animation.Animation;

import com.renrevia.ButterflyGame.Menu_Games;

public class ClearAnimListener implements Animation.AnimationListener {
	
	public final Menu_Games games;

	public ClearAnimListener(Menu_Games games) {
		this.games = games;
	}

	@Override 
	public void onAnimationEnd(Animation animation) {
		Menu_Games.getLeafImage(games).clearAnimation();
	}

	@Override public void onAnimationRepeat(Animation animation) {}
	@Override public void onAnimationStart(Animation animation) {}
}
