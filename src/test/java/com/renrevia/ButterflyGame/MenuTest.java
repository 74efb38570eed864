/*
 * Tests the menu, Menu_Games, by running its entry animations on the main looper's clock and then
 * clicking its cards and buttons: sound, difficulty, the exit question, the stage list and the
 * record table with its reset. Stored values are read back through GameSettings or its preferences
 * file. GameSettings' static music player is shared by every menu a test builds.
 */
package com.renrevia.ButterflyGame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import b.b.b.a.e.a.GameSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Long enough that the menu music cannot end while the animations move the clock.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // Static players and flags are cleared so a menu never finds a player left by an earlier
        // test.
        GameSettings.menuMusic = null;
        GameSettings.gameMusic = null;
        GameSettings.soundPlayer = null;
        GameSettings.gameMusicPlaying = false;
        GameSettings.hurrySound = null;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * A 100 ms idle after setup lets work posted during start-up run.
     */
    private static Menu_Games menu() {
        Menu_Games games = Robolectric.buildActivity(Menu_Games.class).setup().get();
        idle(100);
        return games;
    }

    private static void assertVisible(View... views) {
        for (View view : views) {
            assertEquals(View.VISIBLE, view.getVisibility());
        }
    }

    @Test
    public void menuEntryRevealsEveryPartAndFadesInExitAndScoreButtons() {
        // beginGame is set before create so the menu takes its full entry path, and the menu
        // clears the flag again, as the check on the preferences file shows.
        GameSettings.setBeginGame(ctx, true);
        ActivityController<Menu_Games> controller = Robolectric.buildActivity(Menu_Games.class).create();
        Menu_Games games = controller.get();
        List<View> added = new ArrayList<>();
        // The listener is attached after create but before start, so it records views that the
        // entry animation adds later, such as the exit and record buttons.
        games.menuLayout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                added.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        assertEquals(View.GONE, games.easyButton.getVisibility());
        // 6 s of looper time lets every entry animation finish.
        controller.start().postCreate(null).resume().visible();
        idle(6000);

        assertVisible(games.woodImage, games.titleImage, games.firstCard, games.secondCard,
                games.titleText, games.soundToggle, games.easyButton, games.mediumButton,
                games.hardButton);
        assertTrue(added.contains(games.exitButton));
        assertTrue(added.contains(games.hiScoreButton));
        assertTrue(games.exitButton.getAnimation() instanceof AlphaAnimation);
        assertTrue(games.hiScoreButton.getAnimation() instanceof AlphaAnimation);
        // The package-named preferences file holds the flag, and it must read false after entry
        // even though the default given here is true.
        assertFalse(ctx.getSharedPreferences("com.renrevia.ButterflyGame", 0)
                .getBoolean("beginGame", true));
        assertTrue(games.easyButton.isEnabled() && games.mediumButton.isEnabled()
                && games.hardButton.isEnabled());
        assertNotNull(games.findViewById(R.id.adView).getBackground());
    }

    @Test
    public void soundToggleIsStoredAndKeepsMenuMusicOff() {
        Menu_Games games = menu();
        assertTrue(games.soundToggle.isChecked());
        // Sound starts on by default, with the menu music playing.
        assertTrue(GameSettings.menuMusic.isPlaying());

        games.soundToggle.performClick();
        assertFalse(GameSettings.isSoundOn(ctx));
        assertFalse(GameSettings.menuMusic.isPlaying());

        // A second menu reads the stored setting, leaves the toggle off and does not restart the
        // shared player.
        Menu_Games again = menu();
        assertFalse(again.soundToggle.isChecked());
        assertFalse(GameSettings.menuMusic.isPlaying());
    }

    @Test
    public void difficultyButtonStoresLevelAndOpensGame() {
        // The stored stage for level 2 starts at 3, so the reset to 0 when medium is chosen can be
        // seen.
        GameSettings.setStage(ctx, 2, 3);
        Menu_Games games = menu();
        games.mediumButton.performClick();
        // The buttons are disabled at once on the click; the game opens only after the 3 s
        // transition.
        assertFalse(games.easyButton.isEnabled());
        idle(3000);

        assertEquals(2, GameSettings.getLevel(ctx));
        assertEquals(0, GameSettings.getStage(ctx, 2));
        assertEquals(Main_Games.class.getName(),
                shadowOf(games).getNextStartedActivity().getComponent().getClassName());
        assertTrue(games.isFinishing());
    }

    @Test
    public void firstCardAsksToExitWithCancelAndExit() {
        Menu_Games games = menu();
        games.firstCard.performClick();
        idle(3000);
        // The first card turns the title into the exit question and adds two buttons to the menu
        // layout: selectedButton cancels and highlightedButton exits.
        assertEquals(games.getString(R.string.exitApp), games.titleText.getText().toString());
        assertSame(games.menuLayout, games.selectedButton.getParent());
        assertSame(games.menuLayout, games.highlightedButton.getParent());

        Button cancel = games.selectedButton;
        cancel.performClick();
        idle(3000);
        assertEquals(games.getString(R.string.activity_title), games.titleText.getText().toString());
        // Cancelling removes both buttons and restores the title and both cards.
        assertNull(cancel.getParent());
        assertNull(games.highlightedButton.getParent());
        assertVisible(games.firstCard, games.secondCard);
        assertTrue(games.firstCard.isEnabled());

        games.firstCard.performClick();
        idle(3000);
        games.highlightedButton.performClick();
        assertTrue(games.isFinishing());
    }

    @Test
    public void secondCardRisesWithStageButtonsAndHidesThemAgain() {
        Menu_Games games = menu();
        games.secondCard.performClick();
        idle(2000);
        // The second card moves up to show the three stage buttons; a second click hides them and
        // moves the card below its starting place.
        assertTrue(games.secondCard.getTranslationY() < 0);
        for (Button stage : new Button[]{games.stageOneButton, games.stageTwoButton, games.stageThreeButton}) {
            assertVisible(stage);
            assertTrue(stage.isEnabled());
        }

        games.secondCard.performClick();
        idle(2000);
        assertEquals(View.GONE, games.stageOneButton.getVisibility());
        assertEquals(View.GONE, games.stageTwoButton.getVisibility());
        assertEquals(View.GONE, games.stageThreeButton.getVisibility());
        assertTrue(games.secondCard.getTranslationY() > 0);
    }

    @Test
    public void stageButtonShowsRecordRowsAndResetClearsThem() {
        // Level 1 at stage 3 with records for stages 1 and 2 gives two rows, each with the stage,
        // the time with the seconds suffix and the score, such as 1, 41 s and 701.
        GameSettings.setStage(ctx, 1, 3);
        for (int s = 1; s <= 2; s++) {
            GameSettings.setRecordTime(ctx, 1, s, 40 + s);
            GameSettings.setRecordScore(ctx, 1, s, 700 + s);
            GameSettings.setHasRecord(ctx, 1, s, true);
        }
        Menu_Games games = menu();
        games.secondCard.performClick();
        idle(2000);
        games.stageOneButton.performClick();
        idle(100);

        LinearLayout list = null;
        // The record list is the ScrollView among hiScoreLayout's children; its content holds the
        // grid first and the reset button second.
        for (int i = 0; i < games.hiScoreLayout.getChildCount(); i++) {
            if (games.hiScoreLayout.getChildAt(i) instanceof ScrollView) {
                list = (LinearLayout) ((ScrollView) games.hiScoreLayout.getChildAt(i)).getChildAt(0);
            }
        }
        GridLayout grid = (GridLayout) list.getChildAt(0);
        String secs = " " + games.getString(R.string.secone);
        String[] cells = {"1", "41" + secs, "701", "2", "42" + secs, "702"};
        assertEquals(cells.length, grid.getChildCount());
        for (int i = 0; i < cells.length; i++) {
            assertEquals(cells[i], ((TextView) grid.getChildAt(i)).getText().toString());
        }

        Button reset = (Button) list.getChildAt(1);
        assertEquals(games.getString(R.string.resetGames), reset.getText().toString());
        // Reset clears the level's row count and every stage record of that level.
        reset.performClick();
        assertEquals(0, GameSettings.getScoreRowCount(ctx, 1));
        for (int s = 1; s <= 2; s++) {
            assertFalse(GameSettings.hasRecord(ctx, 1, s));
            assertEquals(0, GameSettings.getRecordTime(ctx, 1, s));
            assertEquals(0, GameSettings.getRecordScore(ctx, 1, s));
        }
    }
}
