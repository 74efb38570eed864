/*
 * Plays a click sound when the animation it listens to starts. When it ends, both cards become
 * visible and the same stored scale animation starts on each.
 */
package app.game.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.renrevia.ButterflyGame.Menu_Games;

public class MenuPanelListener implements Animation.AnimationListener {
	
	public final Menu_Games games;
	public final ScaleAnimation animation;

	public MenuPanelListener(Menu_Games games, ScaleAnimation animation) {
		this.games = games;
		this.animation = animation;
	}

	@Override public void onAnimationEnd(Animation animation) {
		Menu_Games.getFirstCard(games).setVisibility(View.VISIBLE);
		Menu_Games.getSecondCard(games).setVisibility(View.VISIBLE);
		// The same animation object is started on both cards, so they share its timing and
		// listener.
		Menu_Games.getFirstCard(games).startAnimation(this.animation);
		Menu_Games.getSecondCard(games).startAnimation(this.animation);
	}
	@Override public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {
		Menu_Games.playClickSound(games, 2);
	}
}
