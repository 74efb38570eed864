/*
 * When the animation it listens to ends, the title text switches to the exit-app string and the
 * stored scale animation plays on it.
 */
package app.game.listeners;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.renrevia.ButterflyGame.Menu_Games;
import com.renrevia.ButterflyGame.R;

public class ExitTextListener implements Animation.AnimationListener {
	
	public final Menu_Games games;
	public final ScaleAnimation animation;

	public ExitTextListener(Menu_Games games, ScaleAnimation animation) {
		this.games = games;
		this.animation = animation;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The text changes before the animation starts, so the scale shows the new string rather
		// than the old title.
		Menu_Games.getTitleText(games).setText(R.string.exitApp);
		Menu_Games.getTitleText(games).startAnimation(this.animation);
	}
	@Override public void onAnimationRepeat(Animation animation) {}
	@Override public void onAnimationStart(Animation animation) {}
}
