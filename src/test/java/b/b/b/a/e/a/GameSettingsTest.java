/*
 * Robolectric tests of GameSettings' defaults, of its per-level and per-stage record keys, and of
 * the rule that the score-row count follows the highest stage entered.
 */
package b.b.b.a.e.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameSettingsTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void defaultsBeforeAnythingIsStored() {
        assertTrue(GameSettings.isSoundOn(ctx));
        assertEquals(1, GameSettings.getLevel(ctx));
        assertEquals(0, GameSettings.getStage(ctx, 1));
        assertEquals(0, GameSettings.getScoreRowCount(ctx, 1));
        assertFalse(GameSettings.hasRecord(ctx, 1, 1));
        assertEquals(Integer.MAX_VALUE, GameSettings.getRecordTime(ctx, 1, 1));
        assertEquals(0, GameSettings.getRecordScore(ctx, 1, 1));
    }

    @Test
    public void recordsOfEachLevelAndStageAreSeparate() {
        GameSettings.setHasRecord(ctx, 1, 2, true);
        GameSettings.setRecordTime(ctx, 1, 2, 40);
        GameSettings.setRecordScore(ctx, 1, 2, 300);
        // Level 1 stage 12 and level 11 stage 2 would share a key without the underscore, so the
        // time written for the first must not show up for the second.
        GameSettings.setRecordTime(ctx, 1, 12, 7);
        // Neighbours on either index must stay empty.
        for (int[] other : new int[][]{{2, 1}, {1, 1}, {2, 2}, {11, 2}}) {
            assertFalse(GameSettings.hasRecord(ctx, other[0], other[1]));
            assertEquals(0, GameSettings.getRecordScore(ctx, other[0], other[1]));
        }
        assertEquals(Integer.MAX_VALUE, GameSettings.getRecordTime(ctx, 11, 2));
        assertEquals(40, GameSettings.getRecordTime(ctx, 1, 2));
        assertEquals(300, GameSettings.getRecordScore(ctx, 1, 2));
        assertTrue(GameSettings.hasRecord(ctx, 1, 2));
    }

    @Test
    public void rowCountFollowsHighestStageEnteredUntilReset() {
        GameSettings.setStage(ctx, 2, 3);
        // A lower stage changes the stored stage but keeps the row count at 3.
        GameSettings.setStage(ctx, 2, 2);
        assertEquals(2, GameSettings.getStage(ctx, 2));
        assertEquals(3, GameSettings.getScoreRowCount(ctx, 2));
        // Even stage 0 leaves the count at 3; only setScoreRowCount brings it down.
        GameSettings.setStage(ctx, 2, 0);
        assertEquals(0, GameSettings.getStage(ctx, 2));
        assertEquals(3, GameSettings.getScoreRowCount(ctx, 2));
        // Level 1's count stays 0, so levels do not share a counter.
        assertEquals(0, GameSettings.getScoreRowCount(ctx, 1));
        GameSettings.setScoreRowCount(ctx, 2, 0);
        assertEquals(0, GameSettings.getScoreRowCount(ctx, 2));
    }
}
