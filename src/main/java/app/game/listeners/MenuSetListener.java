/*
 * Plays a click sound when the animation it listens to starts. When it ends, the title image
 * becomes visible and the stored animation set starts on it.
 */
package app.game.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.renrevia.ButterflyGame.Menu_Games;

public class MenuSetListener implements Animation.AnimationListener {
	
	public final Menu_Games games;
	public final AnimationSet set;
	
	public MenuSetListener(Menu_Games games, AnimationSet set) {
		this.games = games;
		this.set = set;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		Menu_Games.getTitleImage(games).setVisibility(View.VISIBLE);
		// Visibility is set first, because a view that is not visible does not draw its animation.
		Menu_Games.getTitleImage(games).startAnimation(this.set);
	}

	@Override public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {
		Menu_Games.playClickSound(games, 7);
	}
}
