/*
 * Checks how SuperProgressBar sizes its layers: the progress layer shrinks to the bar's share of
 * the width, and the pattern layer sits 1 px inside it. Each test starts a level 1, stage 0 round,
 * takes the bar from that screen, then draws the bar into a bitmap so the layers get their bounds.
 */
package com.renrevia.ButterflyGame.confix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Looper;

import app.game.listeners.GamePlayActivity;
import b.b.b.a.e.a.GameSettings;

import com.renrevia.ButterflyGame.Main_Games;
import com.renrevia.ButterflyGame.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SuperProgressBarTest {

    private SuperProgressBar bar;

    @Before
    public void startRound() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        GameSettings.menuMusic = null; GameSettings.gameMusic = null; GameSettings.soundPlayer = null; GameSettings.gameMusicPlaying = false; GameSettings.hurrySound = null;
        GameSettings.setLevel(RuntimeEnvironment.getApplication(), 1);
        GameSettings.setStage(RuntimeEnvironment.getApplication(), 1, 0);
        Main_Games game = Robolectric.buildActivity(Main_Games.class).setup().get();
        bar = (SuperProgressBar) GamePlayActivity.getProgressBar(game);
    }

    /**
     * Expects the progress layer to be round(width × n / max) wide, or 0 when max is 0, and the
     * pattern to be inset 1 px on each side without inverting or going negative. In a 100 px bar
     * at 1/3, if progress spans 0 to 33, the pattern spans 1 to 32; if progress spans 0 to 0, the
     * pattern spans 0 to 0.
     */
    private void assertLayers(int n, int max) {
        bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
        LayerDrawable layers = (LayerDrawable) bar.getProgressDrawable();
        int width = layers.getBounds().width();
        Rect progress = layers.findDrawableByLayerId(R.id.progress).getBounds();
        Rect pattern = layers.findDrawableByLayerId(R.id.pattern).getBounds();
        String at = n + "/" + max;
        assertEquals(at, max > 0 ? Math.round(width * n / (float) max) : 0, progress.width());
        assertEquals(at, Math.min(progress.left + 1, progress.right), pattern.left);
        assertEquals(at, Math.max(progress.right - 1, 0), pattern.right);
    }

    @Test
    public void levelClockShrinksProgressLayerWithPatternInside() {
        // 10 s of play takes the clock part way down, so progress lies strictly between 0 and max.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(bar.getWidth() > 100);
        assertTrue(bar.getProgress() > 0 && bar.getProgress() < bar.getMax());
        assertLayers(bar.getProgress(), bar.getMax());
    }

    @Test
    public void fullEmptyRoundedAndZeroMaxBars() {
        // The cases are full, empty, thirds and sevenths for rounding, and a zero max. Max is set
        // first because setProgress keeps progress within the current max.
        int[][] cases = {{60, 60}, {0, 60}, {1, 3}, {2, 3}, {1, 7}, {0, 0}};
        for (int[] c : cases) {
            bar.setMax(c[1]);
            bar.setProgress(c[0]);
            assertLayers(c[0], c[1]);
        }
    }

    @Test
    public void shapeLayersTakeTheirNewSizeWithOrWithoutProgressLayer() {
        // Runs once with progress and pattern layers and once with a pattern layer only. At 1 of 4
        // the first shape is under half the width either way, and each shape's own size matches
        // its new bounds.
        for (int[] ids : new int[][]{{R.id.progress, R.id.pattern}, {R.id.pattern}}) {
            ShapeDrawable[] shapes = new ShapeDrawable[ids.length];
            for (int i = 0; i < ids.length; i++) shapes[i] = new ShapeDrawable(new RectShape());
            LayerDrawable layers = new LayerDrawable(shapes);
            for (int i = 0; i < ids.length; i++) layers.setId(i, ids[i]);
            bar.setProgressDrawable(layers);
            bar.setMax(4);
            bar.setProgress(1);
            bar.draw(new Canvas(Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), Bitmap.Config.ARGB_8888)));
            assertTrue(shapes[0].getBounds().width() < layers.getBounds().width() / 2);
            for (ShapeDrawable shape : shapes)
                assertEquals(shape.getBounds().width(), shape.getShape().getWidth(), 0f);
        }
    }
}
