/*
 * Runs the splash screen for 3 s of main-looper time and checks that by then it has started
 * Menu_Games, stored beginGame as true and finished.
 */
package com.renrevia.ButterflyGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashPlaysLogoThenOpensMenuWithBeginGame() {
        Splash_Games splash = Robolectric.buildActivity(Splash_Games.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Menu_Games.class.getName(), next.getComponent().getClassName());
        // Reading with a default of false means only a stored true passes; MenuTest shows the menu
        // clearing the flag again.
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.renrevia.ButterflyGame", 0).getBoolean("beginGame", false));
        assertTrue(splash.isFinishing());
    }
}
