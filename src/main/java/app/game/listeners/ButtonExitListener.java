/*
 * When the animation it listens to ends, the button flies off screen. It first turns 100 degrees
 * over half a second, then drops 2000 pixels for one second after an 800 ms offset, and every part
 * holds its end state. The set's ExitActivityListener then opens the game screen.
 */
package app.game.listeners;

import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;

import com.renrevia.ButterflyGame.Menu_Games;

public class ButtonExitListener implements Animation.AnimationListener {
	
	public final Menu_Games games;
	public final Button button;
	
	public ButtonExitListener(Menu_Games games, Button button) {
		this.games = games;
		this.button = button;			
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		//fly out the button
		AnimationSet set = new AnimationSet(true);
		// The pivot sits at 10% of the button's own width and 50% of its height, so the button
		// swings about a point near its left edge.
		RotateAnimation rotate = new RotateAnimation(0, 100, Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(500);
		rotate.setFillAfter(true);
		set.addAnimation(rotate);
		TranslateAnimation tAnim = new TranslateAnimation(0, 0, 0, 2000);
		tAnim.setDuration(1000);
		// The offset is 800 ms into the set, so the drop starts 300 ms after the 500 ms rotation
		// has ended.
		tAnim.setStartOffset(800);
		tAnim.setFillAfter(true);
		set.addAnimation(tAnim);
		button.startAnimation(set);
		set.setFillAfter(true);
		set.setAnimationListener(new ExitActivityListener(this));
	}

	@Override public void onAnimationRepeat(Animation animation) {}
	@Override public void onAnimationStart(Animation animation) {}
}
