/*
 * When the animation it listens to ends, a finish value of 1 is saved through GameSettings, the
 * finish-screen activity opens and the game activity finishes.
 */
package app.game.listeners;

import android.content.Intent;
import android.view.animation.Animation;

import b.b.b.a.e.a.GameSettings;

import com.renrevia.ButterflyGame.Game_Finish;
import com.renrevia.ButterflyGame.Main_Games;

public class GameFinishListener implements Animation.AnimationListener {
	
	public final Main_Games game;
		
	public GameFinishListener(Main_Games game) {
		this.game = game;
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// The value is stored before the activity switch, so it is already saved when Game_Finish
		// starts.
		GameSettings.setFinishSave(game.getApplicationContext(), 1);
		game.startActivity(new Intent(game, Game_Finish.class));
		game.finish();
	}

	@Override public void onAnimationRepeat(Animation animation) {}
	@Override public void onAnimationStart(Animation animation) {}
}
