/*
 * Plays a scripted 2 by 2 game of two pairs through flipCard, checking score, faces, moves and
 * wins along the way. It then checks a CardList JSON round trip.
 */
package app.memory.game;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import b.b.b.a.e.a.GameSettings;

@RunWith(RobolectricTestRunner.class)
public class MemoryGameTest {

    private int moves;
    private int wins;

    @Test
    public void matchScoresMissTurnsBackOnTheThirdTapAndOnlyAllPairsWin() {
        Context ctx = RuntimeEnvironment.getApplication();
        GameSettings.setSoundOn(ctx, false);
        // The static board size is set before the game is built. Cards go in by hand in a known
        // order: 7, 8, 7, 8.
        MemoryGame.rows = 2;
        MemoryGame.columns = 2;
        MemoryGame game = new MemoryGame(ctx, new int[]{7, 8}, 1, new MemoryGame.GameListener() {
            @Override
            public void onGameWon() {
                wins++;
            }

            @Override
            public void onMoveMade() {
                moves++;
            }
        });
        for (int face : new int[]{7, 8, 7, 8}) {
            game.cards.add(new Card(face));
        }
        game.flipCard(0);
        game.flipCard(1);
        assertEquals(0, game.score);
        assertEquals(8, game.cards.get(1).getImageResId());
        // Tapping the selected card again is not counted, so moves stays 2.
        game.flipCard(1);
        assertEquals(2, moves);
        // The third tap turns the missed pair back to image 1 and costs 10 points.
        game.flipCard(2);
        assertEquals(-10, game.score);
        assertEquals(1, game.cards.get(0).getImageResId());
        assertEquals(1, game.cards.get(1).getImageResId());
        // Cards 0 and 2 both show 7, a match worth 100, so -10 becomes 90.
        game.flipCard(0);
        assertEquals(90, game.score);
        game.flipCard(1);
        assertEquals(7, game.cards.get(0).getImageResId());
        assertEquals(7, game.cards.get(2).getImageResId());
        assertEquals(0, wins);
        // The last pair brings the score to 190 and gives the only win; seven taps counted six
        // moves.
        game.flipCard(3);
        assertEquals(190, game.score);
        assertEquals(1, wins);
        assertEquals(6, moves);
    }

    @Test
    public void cardListJsonRoundTripKeepsFacesAndFlags() {
        CardList cards = new CardList();
        for (int i = 0; i < 3; i++) {
            Card card = new Card(10 + i);
            // Each card has its own mix of flags, so a swapped or dropped flag fails.
            card.found = i == 1;
            card.selected = i > 0;
            cards.add(card);
        }
        CardList back = new CardList(cards.toJson());
        assertEquals(3, back.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(10 + i, back.get(i).resId);
            assertEquals(i == 1, back.get(i).found);
            assertEquals(i > 0, back.get(i).selected);
        }
    }
}
