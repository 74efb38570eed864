/*
 * A list of cards that round-trips through a JSON array string, with each element handled by
 * Card's JSON methods. It can also pick out cards that are face up but not yet found.
 */
package app.memory.game;

import com.renrevia.ButterflyGame.Main_Games;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CardList extends ArrayList<Card> {

    public CardList() {
    }

    public CardList(String jsonText) {
        // Malformed text is logged, and cards parsed before the error stay in the list.
        try {
            JSONArray json = new JSONArray(jsonText);
            for (int i = 0; i < json.length(); i++) {
                JSONObject jsonCard = json.getJSONObject(i);
                Card card = new Card(jsonCard);
                add(card);
            }
        } catch (JSONException ex) {
            Logger.getLogger(Main_Games.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public ArrayList<Card> getMatchedCards() {
        ArrayList<Card> result = new ArrayList<Card>();

        for (Card card : this) {
            // Selected but not found means the card is turned over in the current, unresolved
            // turn.
            if (card.selected && !card.found) {
                result.add(card);
            }
        }

        return result;
    }

    
    public String toJson() {
        JSONArray json = new JSONArray();
        for (Card card : this) {
            json.put(card.toJson());
        }
        return json.toString();
    }
}
