/*
 * When the animation it listens to ends, the water-drop sound plays, but only if the sound setting
 * read through the application context is on. Start and repeat events do nothing.
 */
package app.game.listeners;

import android.view.animation.Animation;

import b.b.b.a.e.a.GameSettings;

import com.renrevia.ButterflyGame.Main_Games;
import com.renrevia.ButterflyGame.R;

public class DropWaterListener implements Animation.AnimationListener {
	
	public final Main_Games game;
		
	public DropWaterListener(Main_Games game) {
		this.game = game;
	}

	@Override 
	public void onAnimationEnd(Animation animation) {
		if(GameSettings.isSoundOn(game.getApplicationContext()))
			GameSettings.playSound(game.getApplicationContext(), R.raw.drop_water);
	}

	@Override public void onAnimationRepeat(Animation animation) {}
	@Override public void onAnimationStart(Animation animation) {}
}
