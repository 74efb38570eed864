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
public class CQTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void defaultsBeforeAnythingIsStored() {
        assertTrue(CQ.c(ctx));
        assertEquals(1, CQ.b(ctx));
        assertEquals(0, CQ.b(ctx, 1));
        assertEquals(0, CQ.a(ctx, 1));
        assertFalse(CQ.b(ctx, 1, 1));
        assertEquals(Integer.MAX_VALUE, CQ.c(ctx, 1, 1));
        assertEquals(0, CQ.a(ctx, 1, 1));
    }

    @Test
    public void recordsOfEachLevelAndStageAreSeparate() {
        CQ.a(ctx, 1, 2, true);
        CQ.b(ctx, 1, 2, 40);
        CQ.a(ctx, 1, 2, 300);
        CQ.b(ctx, 1, 12, 7);
        for (int[] other : new int[][]{{2, 1}, {1, 1}, {2, 2}, {11, 2}}) {
            assertFalse(CQ.b(ctx, other[0], other[1]));
            assertEquals(0, CQ.a(ctx, other[0], other[1]));
        }
        assertEquals(Integer.MAX_VALUE, CQ.c(ctx, 11, 2));
        assertEquals(40, CQ.c(ctx, 1, 2));
        assertEquals(300, CQ.a(ctx, 1, 2));
        assertTrue(CQ.b(ctx, 1, 2));
    }

    @Test
    public void rowCountFollowsHighestStageEnteredUntilReset() {
        CQ.e(ctx, 2, 3);
        CQ.e(ctx, 2, 2);
        assertEquals(2, CQ.b(ctx, 2));
        assertEquals(3, CQ.a(ctx, 2));
        CQ.e(ctx, 2, 0);
        assertEquals(0, CQ.b(ctx, 2));
        assertEquals(3, CQ.a(ctx, 2));
        assertEquals(0, CQ.a(ctx, 1));
        CQ.d(ctx, 2, 0);
        assertEquals(0, CQ.a(ctx, 2));
    }
}
