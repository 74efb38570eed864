/*
 * Runs a memory game's turns over a CardList, counting moves, matches and score, and notifies a
 * listener. flipCard cycles step through 0 (first card), 1 (second card, compared at once) and 2
 * (turns back an unmatched pair, then starts a new pair). Each flip plays a sound when sound is
 * on. A full board reports a win and stores the score in shared preferences.
 */
package app.memory.game;

import android.content.Context;
import android.media.MediaPlayer;

import b.b.b.a.e.a.GameSettings;

import com.renrevia.ButterflyGame.R;

public class MemoryGame {
    
    public interface GameListener {
        public void onGameWon();
        public void onMoveMade();
    }
    
    public int pairCount;
    /**
     * The grid size is static and is also read by CardGridAdapter. Set it before construction,
     * because pairCount derives from it: 4 rows by 4 columns gives 8.
     */
    public static int rows;
    public static int columns;
    public int moves;
    public int step;
    public int lastIndex = -1;
    public int matchedCount;
    public int[] resIds;
    public GameListener listener;
    public int backResId;
    public Card firstCard;
    public Card secondCard;
     public int score = 0;
    
    public Context context;
    public CardList cards = new CardList();
    
    public MemoryGame(Context context, int[] resIds, int backResId, GameListener listener) {
        this.context = context;
        this.resIds = resIds;
        this.listener = listener;
        this.backResId = backResId;
        Card.setBackResId(backResId);
        pairCount = columns * rows / 2;
    }
    
    public void flipCard(int index) {
        Card card = cards.get(index);
        // Already selected cards, including found ones, are ignored and count as no move.
        if (card.selected) {
            return;
        }
        card.selected = true;
        playSound(0);
        switch (step) {
            case 0:
                firstCard = card; // Remember the card
                break;
                
            case 1:
                secondCard = card; // Remember the card
                
                // Both cards are selected at this point, so getImageResId returns their face ids.
                if (firstCard.getImageResId() == secondCard.getImageResId()) {
                    firstCard.found = true;
                    secondCard.found = true;
                    matchedCount += 2;
                    score += 100;
                    playSound(2);
                } else {
                    playSound(1);
                }
                
                break;
                
            case 2:
                // Example: tapping A, then a different B, then C turns A and B back, subtracts 10
                // and makes C the first card. step becomes 0 here, and the increment below makes
                // it 1.
                if (firstCard.getImageResId() != secondCard.getImageResId()) {
                    firstCard.selected = false;
                    secondCard.selected = false;
                    score -= 10;
                }
                
                step = 0;
                firstCard = card; // Remember the card
                break;
        }
        
        step++;
        moves++;
        
        listener.onMoveMade();
        
        // matchedCount rises by 2 per pair, so this fires once every card is found.
        if(matchedCount == cards.size()){
            listener.onGameWon();
            context.getSharedPreferences("com.renrevia.ButterflyGame", Context.MODE_PRIVATE).edit()
                    .putInt("best_count_nomore", score).apply();}
    }
    public final void playSound(int index){
        if(GameSettings.isSoundOn(context)){
	// Index 0 plays on each flip, 1 on a mismatch and 2 on a match.
	int[] soundResIds = new int[] { 
            R.raw.soundgames, 
            R.raw.chtoing, 
            R.raw.youwin
		};
	MediaPlayer voice = MediaPlayer.create(context, soundResIds[index]);
	voice.setVolume(1.0f, 1.0f);
	// A new player is created for each sound and released by this listener once playback ends.
	voice.setOnCompletionListener(new SoundStopListenerC());
	voice.start();}
    }
    public int getColumns(){ return columns;}
}
