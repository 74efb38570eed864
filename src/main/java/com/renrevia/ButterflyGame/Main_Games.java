/*
 * Deals a memory board from twenty pictures, hands the game to the activity's grid view, and
 * reacts to MemoryGame's callbacks. onMoveMade redraws the grid after each tap, and onGameWon ends
 * the round with animations. The game is kept in a field, and its null check separates the first
 * deal from later redraws.
 */
package com.renrevia.ButterflyGame;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.game.listeners.DropWaterListener;
import app.game.listeners.GameFinishListener;
import app.game.listeners.GamePlayActivity;
import app.game.listeners.WaterAnimationListener;
import app.memory.game.Card;
import app.memory.game.MemoryGame;

import b.b.b.a.e.a.GameSettings;

import com.renrevia.ButterflyGame.shadow.MemoryGridView;

/**
 * The memory board. GamePlayActivity runs the countdown, the level clock and the pause menu; this
 * screen deals the pairs and answers the game's moves.
 */
public class Main_Games extends GamePlayActivity implements MemoryGame.GameListener {

    public RelativeLayout gameLayout;
    public MemoryGame game;
    public MemoryGridView gameBoard;

    /**
     * Runs from initViews and again when the countdown ends. The board is dealt only the first
     * time; every call redraws it, and once play has begun the level clock starts.
     */
    @Override
    public void startGame() {
        // A second deal would add more cards to game.cards, so only the first call deals.
        if (game == null) {
            int[] pictures = new int[]{
                    R.drawable.pic1, R.drawable.pic2, R.drawable.pic3, R.drawable.pic4,
                    R.drawable.pic5, R.drawable.pic6, R.drawable.pic7, R.drawable.pic8,
                    R.drawable.pic9, R.drawable.pic10, R.drawable.pic11, R.drawable.pic12,
                    R.drawable.pic13, R.drawable.pic14, R.drawable.pic15, R.drawable.pic16,
                    R.drawable.pic17, R.drawable.pic18, R.drawable.pic19, R.drawable.pic20};

            // The stage table gives the board's rows and columns before the game counts its pairs.
            MemoryGame.rows = pieceCount;
            MemoryGame.columns = shapeCount;
            game = new MemoryGame(this, pictures, R.drawable.card_back, this);

            // Copied into a list of Integer because Collections.shuffle works on lists.
            List<Integer> faces = new ArrayList<>();
            for (int picture : pictures) {
                faces.add(picture);
            }
            Collections.shuffle(faces);
            // Two cards are made per shuffled picture: a pairCount of 6 gives twelve cards from
            // six random pictures. A pairCount above 20 would run past faces and throw.
            for (int i = 0; i < game.pairCount; i++) {
                game.cards.add(new Card(faces.get(i)));
                game.cards.add(new Card(faces.get(i)));
            }
            Collections.shuffle(game.cards);

            gameLayout = animeDisplay;
            gameBoard = (MemoryGridView) gridView;
            gameBoard.setNumColumns(MemoryGame.columns);
            gameBoard.setMemory(game);
        }
        gameBoard.updateAdapter();

        if (GameSettings.isPlayBegun(getApplicationContext())) {
            countdownTimer.start();
            // The dynamite control is enabled only with the running clock, and music starts only
            // if sound is on.
            dynamiteImage.setEnabled(true);
            if (GameSettings.isSoundOn(getApplicationContext())) {
                GameSettings.startGameMusic(getApplicationContext());
            }
        }
    }

    @Override
    public View getGameBoard() {
        return gridView;
    }

    @Override
    public void onMoveMade() {
        // invalidateViews redraws the visible cells so a flipped or turned-back card shows its new
        // image.
        gameBoard.invalidateViews();
    }

    /**
     * Stops the clock and counts the round for the interstitial. A drop falls while the board
     * fades and the water rises over it; the result screen opens when the water is up.
     */
    @Override
    public void onGameWon() {
        countdownTimer.cancel();
        timerRunning = false;
        GameSettings.setAdCounter(getApplicationContext(), adCounter);

        // Starts one layout height below its place and slides up in 2000 ms. fillAfter holds it
        // there, and GameFinishListener is attached to its end.
        TranslateAnimation rise = new TranslateAnimation(0, 0, gameLayout.getHeight(), 0);
        rise.setDuration(2000);
        rise.setFillAfter(true);
        rise.setAnimationListener(new GameFinishListener(this));

        // The board fades out in 1000 ms and stays clear; rise is handed to this fade's listener.
        AlphaAnimation fade = new AlphaAnimation(1, 0);
        fade.setDuration(1000);
        fade.setFillAfter(true);
        fade.setAnimationListener(new WaterAnimationListener(this, rise));
        gameBoard.startAnimation(fade);

        TranslateAnimation drop = new TranslateAnimation(0, 0, -gameLayout.getHeight(), 0);
        drop.setDuration(1000);
        drop.setAnimationListener(new DropWaterListener(this));
        // Made visible before the drop starts. The drop falls from one layout height above in 1000
        // ms, as long as the fade.
        waterUpView.setVisibility(View.VISIBLE);
        waterUpView.startAnimation(drop);
    }
}
