/*
 * Returns the menu from the exit prompt to its normal state. When the animation it listens to
 * starts, both cards are flipped with false. When it ends, the two prompt buttons are removed, the
 * title text goes back to the activity title and plays the stored scale, and both cards are shown
 * again.
 */
package app.game.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.renrevia.ButterflyGame.Menu_Games;
import com.renrevia.ButterflyGame.R;

public class MenuResetListener implements Animation.AnimationListener {
	
	public final Menu_Games games;
	public final ScaleAnimation animation;

	public MenuResetListener(Menu_Games games, ScaleAnimation animation) {
		this.games = games;
		this.animation = animation;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		Menu_Games.getMenuLayout(games).removeView(Menu_Games.getSelectedButton(games));
		Menu_Games.getMenuLayout(games).removeView(Menu_Games.getHighlightedButton(games));
		
		// The text is reset before the animation starts, so the scale shows the activity title and
		// not the exit string.
		Menu_Games.getTitleText(games).setText(R.string.activity_title);
		Menu_Games.getTitleText(games).startAnimation(this.animation);
		
		Menu_Games.getFirstCard(games).setVisibility(View.VISIBLE);
		Menu_Games.getSecondCard(games).setVisibility(View.VISIBLE);
	}
	@Override
	public void onAnimationRepeat(Animation animation) {}

	@Override
	public void onAnimationStart(Animation animation) {
		games.flipCardImage(Menu_Games.getFirstCard(games), false);
		games.flipCardImage(Menu_Games.getSecondCard(games), false);
	}
}
