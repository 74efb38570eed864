/*
 * Moves the menu's opening sequence forward one step each time the animation it listens to ends,
 * picking the first element still GONE. The order is the title text (after clearing both cards'
 * animations), then the sound toggle with a title wobble, then the easy button with a click sound
 * and falling leaves. Once all three are visible, the call does nothing.
 */
package app.game.listeners;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import com.renrevia.ButterflyGame.Menu_Games;

public class MenuChainListener implements Animation.AnimationListener {
	
	public final Menu_Games games;
	public final ScaleAnimation secondAnimation;
	public final ScaleAnimation animation;

	public MenuChainListener(Menu_Games games, ScaleAnimation animation, ScaleAnimation secondAnimation) {
		this.games = games;
		this.animation = animation;
		this.secondAnimation = secondAnimation;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		if(Menu_Games.getTitleText(games).getVisibility() == View.GONE) {
			Menu_Games.getFirstCard(games).clearAnimation();
			Menu_Games.getSecondCard(games).clearAnimation();
			Menu_Games.getTitleText(games).setVisibility(View.VISIBLE);
			Menu_Games.getTitleText(games).startAnimation(this.animation);
		} else {
			// This point is reached only after the title text is visible, so the toggle can never
			// appear before it.
			if(Menu_Games.getSoundToggle(games).getVisibility() == View.GONE) {
				Menu_Games.getSoundToggle(games).setVisibility(View.VISIBLE);
				Menu_Games.getSoundToggle(games).startAnimation(this.animation);
				games.startTitleWobble();
			} else {
				if(Menu_Games.getEasyButton(games).getVisibility() == View.GONE) {
					Menu_Games.getEasyButton(games).setVisibility(View.VISIBLE);
					// Uses secondAnimation rather than animation, so what follows the easy button
					// depends on that animation's listener.
					Menu_Games.getEasyButton(games).startAnimation(this.secondAnimation);
					Menu_Games.playClickSound(games, 3);

					Menu_Games.dropLeavesFor(games);
				}
			}
		}
	}

	@Override public void onAnimationRepeat(Animation animation) {}
	@Override public void onAnimationStart(Animation animation) {}
}
