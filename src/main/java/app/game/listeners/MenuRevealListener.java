/*
 * Reveals the difficulty buttons one per animation end: medium first, then hard, each with a click
 * sound. Once both are visible, the cards shake, two click sounds play, the exit and high-score
 * buttons are added and faded in, and the difficulty buttons are enabled. Leaves drop on every
 * call.
 */
package app.game.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.renrevia.ButterflyGame.Menu_Games;

public class MenuRevealListener implements Animation.AnimationListener {
	
	public final Menu_Games games;
	public final ScaleAnimation animation;

	public MenuRevealListener(Menu_Games games, ScaleAnimation animation) {
		this.games = games;
		this.animation = animation;
	}

	@Override
	public void onAnimationEnd(Animation animation) {

		// Cleared first, whichever branch runs, so the easy button's finished animation no longer
		// applies.
		Menu_Games.getEasyButton(games).clearAnimation();
		if(Menu_Games.getMediumButton(games).getVisibility() == View.GONE) {
			Menu_Games.getMediumButton(games).setVisibility(View.VISIBLE);
			Menu_Games.getMediumButton(games).startAnimation(this.animation);
			Menu_Games.playClickSound(games, 3);
		} else {
			// The medium button is already visible here, so its animation is cleared before the
			// hard button is checked.
			Menu_Games.getMediumButton(games).clearAnimation();
			if(Menu_Games.getHardButton(games).getVisibility() == View.GONE) {
				Menu_Games.getHardButton(games).setVisibility(View.VISIBLE);
				Menu_Games.getHardButton(games).startAnimation(this.animation);
				Menu_Games.playClickSound(games, 3);
			} else {
				games.shakeView(Menu_Games.getFirstCard(games));
				games.shakeView(Menu_Games.getSecondCard(games));
				Menu_Games.playClickSound(games, 0);
				Menu_Games.playClickSound(games, 0);
				// addView throws IllegalStateException if a view already has a parent, so neither
				// of these buttons may be in a layout when this branch runs.
				Menu_Games.getMenuLayout(games).addView(Menu_Games.getExitButton(games));
				Menu_Games.getMenuLayout(games).addView(Menu_Games.getHiScoreButton(games));
				Menu_Games.fadeIn(games, Menu_Games.getHiScoreButton(games));
				Menu_Games.fadeIn(games, Menu_Games.getExitButton(games));
				Menu_Games.setDifficultyButtonsEnabled(games, true);
			}
		}
		
		// This call sits outside the branches, so leaves fall on every call, including the final
		// one.
		Menu_Games.dropLeavesFor(games);
	}

	@Override public void onAnimationRepeat(Animation animation) {}
	@Override public void onAnimationStart(Animation animation) {}
}
