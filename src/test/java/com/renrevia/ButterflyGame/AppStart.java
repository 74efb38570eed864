/*
 * Captures each screen of the app in launch order: a pass builds the activity its intent names,
 * advances the main looper in 100 ms steps until that activity starts another or 15 s pass, then
 * draws the screen and saves it. The first screen that starts nothing within its 15 s is the last
 * one saved.
 */
package com.renrevia.ButterflyGame;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: Robolectric is the host. Launches the manifest's launcher activity, lets the main
 * looper run, follows each activity that is started and writes a PNG of each screen it reaches to
 * target/screens/. Run it with the README's start command; the normal test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Every data source gets empty media info, so MediaPlayer calls made by the screens find
        // info in ShadowMediaPlayer rather than failing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        File screens = new File("target/screens");
        screens.mkdirs();
        for (int screen = 1; intent != null; screen++) {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs the whole start-up through visible, so the decor view has been laid out
            // with a size by the time it is drawn below.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Up to 15 s on each screen, until it starts the next one.
            intent = null;
            for (int ms = 0; ms < 15000 && intent == null; ms += 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Taking the next started intent removes it from the queue; a non-null one ends
                // the wait and names the activity of the next pass.
                intent = shadowOf(app).getNextStartedActivity();
            }
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Files are numbered in visit order, so the second screen, of a class X, is saved as
            // 2-X.png.
            File png = new File(screens, screen + "-" + type.getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen " + png);
        }
    }
}
