/*
 * Launcher screen that moves the logo through two animations, each with a listener to carry on.
 * onCreate keeps the screen on, hides the system bars and starts a one-second fade-in.
 * animateLogos starts the pulse on a given splash screen.
 */
package com.renrevia.ButterflyGame;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import app.game.listeners.SplashAnimationListener;
import app.game.listeners.SplashToMenuListener;

/**
 * The launcher: the logo fades in, then pulses once, and the menu opens with its entry animation.
 */
public class Splash_Games extends Activity {

    /**
     * Set in onCreate and read by animateLogos, which must therefore run after it.
     */
    public ImageView logoImage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.splash_games);
        // Done after setContentView. Immersive sticky lets a swipe show the bars briefly before
        // they hide again.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

        logoImage = findViewById(R.id.splash_logo);

        AlphaAnimation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(1000);
        fadeIn.setAnimationListener(new SplashAnimationListener(this));
        logoImage.startAnimation(fadeIn);
    }

    public static void animateLogos(Splash_Games splash) {
        // Grows from full size to 1.2 times about the logo's centre, since both pivots are half
        // its own size.
        ScaleAnimation pulse = new ScaleAnimation(1, 1.2f, 1, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // One reversed repeat grows the logo and shrinks it back, 1000 ms in all.
        pulse.setDuration(500);
        pulse.setRepeatCount(1);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setAnimationListener(new SplashToMenuListener(splash));
        splash.logoImage.startAnimation(pulse);
    }
}
