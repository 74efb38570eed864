/*
 * Builds the two-button exit prompt when the animation it listens to ends. Both buttons are sized
 * and placed as fractions of the title image's current size and styled alike. They are stored in
 * the activity as the selected and highlighted buttons, which the click listeners later disable
 * and MenuResetListener removes from the layout.
 */
package app.game.listeners;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.ui.view.text.TextColors;

import com.renrevia.ButterflyGame.Menu_Games;
import com.renrevia.ButterflyGame.R;

public class MenuButtonsListener implements Animation.AnimationListener {
	
	public final Menu_Games games;
	/**
	 * Not used in this class. CancelClickListener reaches it through its owner reference and
	 * starts it on the title text when cancel is pressed.
	 */
	public final ScaleAnimation animation;

	public MenuButtonsListener(Menu_Games games, ScaleAnimation animation) {
		this.games = games;
		this.animation = animation;
	}
	
	@Override
	public void onAnimationEnd(Animation animation) {
		// Add the cancel and exit buttons.
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
				Menu_Games.getTitleImage(games).getWidth() / 5, 
				Menu_Games.getTitleImage(games).getHeight() / 7);
		// The left margin is a quarter of the image width, and the top margin is the height
		// divided by 1.8, truncated. For a 1000x700 image that gives 250 and 388.
		lp.setMargins(Menu_Games.getTitleImage(games).getWidth()/4, 
				(int)(Menu_Games.getTitleImage(games).getHeight()/1.8), 0, 0);
		// Replaces the activity's selected-button reference, which CancelClickListener,
		// ExitClickListener and MenuResetListener all read through the getter.
		Menu_Games.setSelectedButton(games, new Button(games.getApplicationContext()));
		Menu_Games.getSelectedButton(games).setBackgroundResource(R.drawable.button_hard);
		Menu_Games.getSelectedButton(games).setText(R.string.cancles);
		Menu_Games.getSelectedButton(games).setTextSize(25);
		TextColors.setTextColor(games, R.color.title, Menu_Games.getSelectedButton(games));
		Menu_Games.getSelectedButton(games).setShadowLayer(5, 0, 5, Color.BLACK);
		// Uses the easy button's typeface so the prompt matches the menu font, with bold added.
		Menu_Games.getSelectedButton(games).setTypeface(Menu_Games.getEasyButton(games).getTypeface(), Typeface.BOLD);
		Menu_Games.getSelectedButton(games).setOnClickListener(new CancelClickListener(this));
		Menu_Games.getSelectedButton(games).setLayoutParams(lp);
		Menu_Games.getMenuLayout(games).addView(Menu_Games.getSelectedButton(games));
		// A new params object is needed, because the first button holds a reference to lp and
		// reusing it would move that button too.
		lp = new RelativeLayout.LayoutParams(
				Menu_Games.getTitleImage(games).getWidth() / 5, 
				Menu_Games.getTitleImage(games).getHeight() / 7);
		// The size is the same as the cancel button's. The left margin is width/1.5 truncated, 666
		// for a 1000-wide image, so the exit button sits right of cancel at the same top.
		lp.setMargins((int)(Menu_Games.getTitleImage(games).getWidth()/1.5), 
				(int)(Menu_Games.getTitleImage(games).getHeight()/1.8), 0, 0);
		Menu_Games.setHighlightedButton(games, new Button(games.getApplicationContext()));
		Menu_Games.getHighlightedButton(games).setBackgroundResource(R.drawable.button_meduium);
		Menu_Games.getHighlightedButton(games).setText(R.string.exites);
		Menu_Games.getHighlightedButton(games).setTextSize(25);
		TextColors.setTextColor(games, R.color.title, Menu_Games.getHighlightedButton(games));
		Menu_Games.getHighlightedButton(games).setShadowLayer(5, 0, 5, Color.BLACK);
		Menu_Games.getHighlightedButton(games).setTypeface(Menu_Games.getEasyButton(games).getTypeface(), Typeface.BOLD);
		Menu_Games.getHighlightedButton(games).setOnClickListener(new ExitClickListener(this));
		Menu_Games.getHighlightedButton(games).setLayoutParams(lp);
		Menu_Games.getMenuLayout(games).addView(Menu_Games.getHighlightedButton(games));
	}

	@Override public void onAnimationRepeat(Animation animation) {}
	@Override public void onAnimationStart(Animation animation) {}
}
