/*
 * Plays rounds of Main_Games by moving the main looper's clock. A round shows its cards face up,
 * counts down, turns them over and runs a clock shown on the progress bar. Taps go through the
 * grid's item click and score pairs, and a win, a timeout or the pause menu each start the next
 * screen and store a finishSave mode. Fields of the activity and of its MemoryGame are read
 * directly.
 */
package com.renrevia.ButterflyGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ToggleButton;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.memory.game.MemoryGame;
import b.b.b.a.e.a.GameSettings;
import pl.droidsonroids.gif.GifImageView;

@RunWith(RobolectricTestRunner.class)
public class MainGamesTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        GameSettings.menuMusic = null;
        GameSettings.gameMusic = null;
        GameSettings.soundPlayer = null;
        GameSettings.gameMusicPlaying = false;
        GameSettings.hurrySound = null;
    }

    /**
     * The round plays the stage after the stored one, so stored stage 0 gives stage 1, as the
     * table test below shows.
     */
    private Main_Games start(int level, int stage) {
        GameSettings.setLevel(ctx, level);
        GameSettings.setStage(ctx, level, stage);
        return Robolectric.buildActivity(Main_Games.class).setup().get();
    }

    private static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Idles one second at a time, at most 12 times, until play has begun. Each new centre text is
     * appended unless it already ends the string, so 3, 3, 2, 1 give 321; an empty text is never
     * appended, because every string ends with it.
     */
    private String countDown(Main_Games game) {
        String shown = "";
        for (int s = 0; s < 12 && !GameSettings.isPlayBegun(ctx); s++) {
            idle(1000);
            String text = game.centerText == null ? "" : game.centerText.getText().toString();
            if (!shown.endsWith(text)) {
                shown += text;
            }
        }
        return shown;
    }

    /**
     * After a 10 ms idle, returns the drawable resource the card view was created from, which
     * tells a face from the card back.
     */
    private static int shown(Main_Games game, int card) {
        idle(10);
        ImageView view = (ImageView) game.gameBoard.getChildAt(card);
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Index of the other card with the same face, or -1 if there is none.
     */
    private static int partner(MemoryGame memory, int card) {
        for (int i = 0; i < memory.cards.size(); i++) {
            if (i != card && memory.cards.get(i).resId == memory.cards.get(card).resId) {
                return i;
            }
        }
        return -1;
    }

    private static void tap(Main_Games game, int card) {
        game.gameBoard.performItemClick(game.gameBoard.getChildAt(card), card, card);
    }

    private int finishSave() {
        return GameSettings.prefs(ctx).getInt("finishSave", 0);
    }

    private static String started(Main_Games game) {
        Intent intent = shadowOf(game).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void roundShowsFacesCountsDownPlaysPairsAndOpensResultOnWin() {
        Main_Games game = start(1, 0);
        MemoryGame memory = game.game;
        // Stage 1 has 6 cards, all shown face up before the countdown.
        for (int i = 0; i < 6; i++) {
            assertEquals(memory.cards.get(i).resId, shown(game, i));
        }
        assertTrue(countDown(game).startsWith("321"));
        for (int i = 0; i < 6; i++) {
            assertEquals(R.drawable.card_back, shown(game, i));
        }
        assertNull(game.centerText.getParent());
        idle(3000);
        int left = game.timeOnline;
        assertEquals(left, game.progressBar.getProgress());
        idle(5000);
        assertEquals(left - 5, game.progressBar.getProgress());
        assertSame(game.fireMoveLayout, game.topGifView.getParent());

        int a = 0;
        // c is card 1, or card 2 when card 1 is a's partner, and d is the first index that belongs
        // to neither pair, so with 3 pairs d lies in the third pair.
        int c = partner(memory, a) == 1 ? 2 : 1;
        int d = 1;
        while (d == a || d == c || d == partner(memory, a) || d == partner(memory, c)) {
            d++;
        }
        tap(game, a);
        tap(game, partner(memory, a));
        assertEquals(100, memory.score);
        tap(game, c);
        tap(game, d);
        assertEquals(memory.cards.get(d).resId, shown(game, d));
        // A third tap after the mismatch c, d costs 10 points, turns both cards back over and
        // opens c's partner as the first card of a new pair, so 100 becomes 90.
        tap(game, partner(memory, c));
        assertEquals(90, memory.score);
        assertEquals(R.drawable.card_back, shown(game, d));
        assertEquals(R.drawable.card_back, shown(game, c));
        assertEquals(memory.cards.get(a).resId, shown(game, a));
        // c then completes that pair and d with its partner completes the last one: 90 + 100 + 100
        // = 290, the score stored below.
        tap(game, c);
        tap(game, d);
        tap(game, partner(memory, d));
        assertEquals(View.VISIBLE, game.waterUpView.getVisibility());
        int views = game.gameLayout.getChildCount();
        // 3 s after the last pair, a GifImageView is added after the existing views and the result
        // screen starts with finishSave 1.
        idle(3000);
        assertTrue(game.gameLayout.getChildAt(views) instanceof GifImageView);
        assertEquals(Game_Finish.class.getName(), started(game));
        assertEquals(1, finishSave());
        assertEquals(290, GameSettings.prefs(ctx).getInt("best_count_nomore", 0));
        assertTrue(game.isFinishing());
    }

    @Test
    public void timeOutShowsTheBombThenTheResultWithTotals() {
        Main_Games game = start(1, 0);
        countDown(game);
        // finishSave turns 2 once the clock runs out, and 100 ms steps for up to 40 s find that
        // moment.
        for (int s = 0; s < 400 && finishSave() != 2; s++) {
            idle(100);
        }
        assertEquals(1, game.animeDisplay.getChildCount());
        assertTrue(game.animeDisplay.getChildAt(0) instanceof GifImageView);
        // The result screen starts between 1.4 s and 1.5 s after finishSave was seen as 2, and by
        // then showAdmob reads 1.
        idle(1400);
        assertNull(started(game));
        idle(100);
        assertEquals(Game_Finish.class.getName(), started(game));
        assertEquals(1, GameSettings.prefs(ctx).getInt("showAdmob", 0));
        assertTrue(game.isFinishing());
    }

    @Test
    public void pauseStopsTheClockTogglesSoundResumesAndLeaves() {
        Main_Games game = start(1, 0);
        assertFalse(game.dynamiteImage.isEnabled());
        countDown(game);
        assertTrue(game.dynamiteImage.isEnabled());
        idle(3000);
        int left = game.timeOnline;
        // While paused the clock must not move: 5 s later the bar still shows the same seconds.
        game.dynamiteImage.performClick();
        assertFalse(game.timerRunning);
        assertTrue(game.menuDialog.isShowing());
        idle(5000);
        assertEquals(left, game.progressBar.getProgress());
        ToggleButton sound = game.menuDialog.findViewById(R.id.sound_dialog);
        sound.performClick();
        assertFalse(GameSettings.isSoundOn(ctx));
        sound.performClick();
        assertTrue(GameSettings.isSoundOn(ctx));
        // bt_m2 resumes the round and 2 s later 2 seconds are gone. bt_m3 then ends the round with
        // finishSave 3, and in a second game bt_m1 leaves for the menu.
        game.menuDialog.findViewById(R.id.bt_m2).performClick();
        idle(2000);
        assertTrue(game.timerRunning);
        assertEquals(left - 2, game.progressBar.getProgress());
        assertFalse(game.menuDialog.isShowing());

        game.dynamiteImage.performClick();
        game.menuDialog.findViewById(R.id.bt_m3).performClick();
        assertEquals(Game_Finish.class.getName(), started(game));
        assertEquals(3, finishSave());
        assertTrue(game.isFinishing());

        Main_Games other = start(1, 0);
        countDown(other);
        other.dynamiteImage.performClick();
        other.menuDialog.findViewById(R.id.bt_m1).performClick();
        assertEquals(Menu_Games.class.getName(), started(other));
        assertTrue(other.isFinishing());
    }

    @Test
    public void stageTableSetsClockAndBoardAndEveryCardFitsOnScreen() {
        // Columns are level, stored stage, expected stage, clock seconds, rows and columns. A
        // stored stage of -1 means nothing is written, so that row follows what the first row left
        // stored, giving stage 2.
        int[][] table = {
                {1, 0, 1, 30, 2, 3}, {1, -1, 2, 40, 2, 4}, {2, 2, 3, 110, 7, 4}, {3, 3, 4, 200, 8, 5},
                {1, 9, 10, 40, 5, 4}};
        for (int[] row : table) {
            Main_Games game = row[1] < 0 ? Robolectric.buildActivity(Main_Games.class).setup().get()
                    : start(row[0], row[1]);
            int columns = row[5];
            assertEquals(row[2], game.stage);
            assertEquals(row[3], game.progressBar.getMax());
            assertEquals(row[4] * columns, game.gameBoard.getChildCount());
            assertEquals(columns, game.gameBoard.getNumColumns());
            for (int i = 0; i < row[4] * columns; i++) {
                View card = game.gameBoard.getChildAt(i);
                // Each card must lie inside the board, start after its left neighbour ends and
                // start below the card above it, so no card overlaps another or falls off the
                // board.
                assertTrue(card.getLeft() >= 0 && card.getRight() <= game.gameBoard.getWidth());
                assertTrue(card.getBottom() <= game.gameBoard.getHeight());
                if (i % columns > 0) {
                    assertTrue(game.gameBoard.getChildAt(i - 1).getRight() <= card.getLeft());
                }
                if (i >= columns) {
                    assertTrue(game.gameBoard.getChildAt(i - columns).getBottom() <= card.getTop());
                }
            }
        }
    }
}
