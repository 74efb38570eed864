/*
 * Starts the title wobble on the menu activity when the animation it listens to ends. Start and
 * repeat events do nothing, and MenuChainListener also starts the wobble when it shows the sound
 * toggle.
 */
package app.game.listeners;

import android.view.animation.Animation;

import com.renrevia.ButterflyGame.Menu_Games;

public class MenuSettleListener implements Animation.AnimationListener {
	
	public final Menu_Games games;

	public MenuSettleListener(Menu_Games games) {
		this.games = games;
	}

	@Override 
	public void onAnimationEnd(Animation animation) {
		games.startTitleWobble();
	}

	@Override public void onAnimationRepeat(Animation animation) {}
	@Override public void onAnimationStart(Animation animation) {}
}
