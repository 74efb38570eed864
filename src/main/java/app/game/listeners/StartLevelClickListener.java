package app.game.listeners;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import b.b.b.a.e.a.CQ;

import com.renrevia.ButterflyGame.Menu_Games;

public class StartLevelClickListener implements android.view.View.OnClickListener {
    public final Menu_Games game;
    public final int levelIndex;
    public final Button button;

    public StartLevelClickListener(Menu_Games game, int levelIndex, Button button) {
        this.game = game;
        this.levelIndex = levelIndex;
        this.button = button;
    }

    @Override
    public void onClick(View view) {
        Context ctx = game.getApplicationContext();
        final int lvl = levelIndex;
        final int n = CQ.a(ctx, lvl);
        // A slot where CQ.b is true gets false, 0 and 0 written back. Any other slot calls CQ.d
        // with 0, once per such slot. With n of 0 nothing is reset.
        for (int i=0; i<n; ++i) {
        if (CQ.b(ctx, lvl, i)) {
            CQ.a(ctx, lvl, i, false);
            CQ.b(ctx, lvl, i, 0);
            CQ.a(ctx, lvl, i, 0);
        } else {
        CQ.d(ctx, lvl, 0);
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
