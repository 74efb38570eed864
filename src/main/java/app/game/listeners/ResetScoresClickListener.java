/*
 * Click handler that wipes one level's stored score rows through GameSettings and then puts the
 * menu into its open-panel state. The high score is hidden, the second card is disabled, and the
 * first card is flipped with false before resetCardFor runs.
 */
package app.game.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import b.b.b.a.e.a.GameSettings;

import com.renrevia.ButterflyGame.Menu_Games;

public class ResetScoresClickListener implements android.view.View.OnClickListener {
    public final Menu_Games game;
    /**
     * Used as the level argument of every GameSettings call below.
     */
    public final int levelIndex;
    public final Button button;

    public ResetScoresClickListener(Menu_Games game, int levelIndex, Button button) {
        this.game = game;
        this.levelIndex = levelIndex;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        Context ctx = game.getApplicationContext();
        // n is read once, so a row count of 0 written inside the loop does not end it early; an n
        // of 3 visits slots 0, 1 and 2.
        final int n = GameSettings.getScoreRowCount(ctx, levelIndex);
        // A slot with a record gets false, 0 and 0 written back. Any other slot calls
        // setScoreRowCount with 0, once per such slot. With n of 0 nothing is reset.
        for (int i=0; i<n; ++i) {
        if (GameSettings.hasRecord(ctx, levelIndex, i)) {
            GameSettings.setHasRecord(ctx, levelIndex, i, false);
            GameSettings.setRecordTime(ctx, levelIndex, i, 0);
            GameSettings.setRecordScore(ctx, levelIndex, i, 0);
        } else {
        GameSettings.setScoreRowCount(ctx, levelIndex, 0);
        }
        }
        // Menu state is set before the cards change, and the clicked button is disabled last.
        Menu_Games.setMenuActive(game, true);
        Menu_Games.setPanelOpen(game, true);
        Menu_Games.hideHiScoreFor(game);
        Menu_Games.getSecondCard(game).setEnabled(false);
        Menu_Games.flipCard(game, Menu_Games.getFirstCard(game), false);
        Menu_Games.resetCardFor(game);
        button.setEnabled(false);
    }
}
