/*
 * Tests the result screen, Game_Finish, by writing the level, stage, finishSave mode, ad counter
 * and round figures to preferences before the activity is created, then reading its texts, views
 * and started intents. Rounds with finishSave 1 are compared with the stored stage record, while
 * modes 2 and 3 show time and score totals over recorded stages. Idling the main looper releases
 * the delayed and animated parts of the screen.
 */
package com.renrevia.ButterflyGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.b.b.a.e.a.GameSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class GameFinishTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The static players and sound flags on GameSettings are cleared so an activity never
        // finds players left by an earlier test, and media sources get empty info so new players
        // can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        GameSettings.menuMusic = null;
        GameSettings.gameMusic = null;
        GameSettings.soundPlayer = null;
        GameSettings.gameMusicPlaying = false;
        GameSettings.hurrySound = null;
    }

    /**
     * Everything Game_Finish reads is stored before create. The round time goes under timelevel
     * plus the level, e.g. timelevel2 for level 2, and the round score goes under
     * best_count_nomore.
     */
    private Game_Finish finish(int level, int stage, int time, int score, int finishSave, int ads) {
        GameSettings.setLevel(ctx, level);
        GameSettings.setStage(ctx, level, stage);
        GameSettings.setFinishSave(ctx, finishSave);
        GameSettings.setAdCounter(ctx, ads);
        GameSettings.prefs(ctx).edit().putInt("timelevel" + level, time)
                .putInt("best_count_nomore", score).apply();
        return Robolectric.buildActivity(Game_Finish.class).create().start().resume().get();
    }

    /**
     * Stores a best time and score for one stage and marks it as recorded; these are the values a
     * win is measured against and the totals are summed from.
     */
    private void record(int level, int stage, int time, int score) {
        GameSettings.setHasRecord(ctx, level, stage, true);
        GameSettings.setRecordTime(ctx, level, stage, time);
        GameSettings.setRecordScore(ctx, level, stage, score);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Game_Finish f, int id) {
        return ((TextView) f.findViewById(id)).getText().toString();
    }

    @Test
    public void betterWinIsStoredWithPrizeScoreCountAndNextOpensNextStage() throws Exception {
        // A stored record of 50 s and 40 points meets a round of 45 s and 60 points. Both figures
        // are better, so the record becomes 45 and 60 and the capture layout holds 11 views
        // against the 9 of the worse win below.
        record(2, 3, 50, 40);
        Game_Finish f = finish(2, 3, 45, 60, 1, 0);
        assertEquals(45, GameSettings.getRecordTime(ctx, 2, 3));
        assertEquals(60, GameSettings.getRecordScore(ctx, 2, 3));
        assertTrue(GameSettings.hasRecord(ctx, 2, 3));
        RelativeLayout capture = f.findViewById(R.id.capture_imge);
        assertEquals(11, capture.getChildCount());
        List<ColorFilter> filters = new ArrayList<>();
        // A ColorDrawable that logs every color filter shows that the background was given a
        // filter and had it cleared again by the time the score has counted up.
        capture.setBackground(new ColorDrawable() {
            @Override
            public void setColorFilter(ColorFilter filter) {
                filters.add(filter);
                super.setColorFilter(filter);
            }
        });
        ImageView approved = (ImageView) capture.getChildAt(8);
        // The score counts up over real time, so each step sleeps 20 ms as well as idling, giving
        // up after about 5 s.
        for (int i = 0; i < 250 && !text(f, R.id.textScore).equals("Score: 60"); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("Score: 60", text(f, R.id.textScore));
        assertEquals("Time: 45 s", text(f, R.id.textTimer));
        assertEquals(View.VISIBLE, approved.getVisibility());
        assertNotNull(filters.get(0));
        assertNull(capture.getBackground().getColorFilter());

        f.mNextGame.performClick();
        idle();
        assertTrue(f.isFinishing());
        Intent next = shadowOf(f).getNextStartedActivity();
        assertEquals(Main_Games.class.getName(), next.getComponent().getClassName());
        // Building Main_Games from that intent leaves stage 4 stored for level 2, one past the
        // stage just won.
        Robolectric.buildActivity(Main_Games.class, next).setup();
        assertEquals(4, GameSettings.getStage(ctx, 2));
    }

    @Test
    public void worseWinKeepsTheRecord() {
        record(1, 2, 30, 200);
        Game_Finish f = finish(1, 2, 35, 150, 1, 0);
        assertEquals(30, GameSettings.getRecordTime(ctx, 1, 2));
        assertEquals(200, GameSettings.getRecordScore(ctx, 1, 2));
        assertEquals(9, ((RelativeLayout) f.findViewById(R.id.capture_imge)).getChildCount());
    }

    @Test
    public void totalsSumCompletedStagesAndHomeAndRateLeave() {
        record(1, 1, 20, 200);
        record(1, 2, 30, 150);
        // Finishing at stage 3 of level 1 sums only stages 1 and 2: 20 + 30 = 50 s and 200 + 150 =
        // 350. Stage 3's own record and level 2's record are left out. An ad counter of 2 shows no
        // loading view.
        record(1, 3, 99, 999);
        record(2, 1, 11, 111);
        Game_Finish f = finish(1, 3, 5, 5, 3, 2);
        assertEquals(View.GONE, f.findViewById(R.id.loadding).getVisibility());
        assertEquals("Total time: 50 s", text(f, R.id.textTimer));
        assertEquals("Total score: 350", text(f, R.id.textScore));
        idle();
        assertNotNull(f.findViewById(R.id.adView).getBackground());

        f.findViewById(R.id.nextRate).performClick();
        Intent rate = shadowOf(f).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
        assertTrue(rate.getDataString().endsWith("=" + ctx.getPackageName()));
        f.findViewById(R.id.nextHome).performClick();
        assertEquals(Menu_Games.class.getName(),
                shadowOf(f).getNextStartedActivity().getComponent().getClassName());
        assertTrue(f.isFinishing());
    }

    @Test
    public void thirdRoundShowsInterstitialBeforeResults() {
        record(3, 1, 20, 200);
        // With the counter at 3, the loading view shows, Home is disabled and the score is blank
        // until the looper runs. Afterwards the total is level 3 stage 1's 200 alone and showAdmob
        // reads 0.
        Game_Finish f = finish(3, 2, 5, 5, 2, 3);
        View home = f.findViewById(R.id.nextHome);
        assertFalse(home.isEnabled());
        assertEquals(View.VISIBLE, f.findViewById(R.id.loadding).getVisibility());
        assertEquals("", text(f, R.id.textScore));
        idle();
        assertEquals(View.GONE, f.findViewById(R.id.loadding).getVisibility());
        assertEquals("Total score: 200", text(f, R.id.textScore));
        assertTrue(home.isEnabled());
        assertTrue(f.findViewById(R.id.nextRate).isEnabled());
        assertEquals(0, GameSettings.prefs(ctx).getInt("showAdmob", -1));
    }
}
