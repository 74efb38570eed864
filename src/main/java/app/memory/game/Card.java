/*
 * Models one memory-game card with its face image id, selection and found flags, and a back image
 * id that all cards share through a static field. Converts to and from JSON with the keys Found,
 * Selected and ResId.
 */
package app.memory.game;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class Card {

    public int resId;
    /**
     * Static, so setBackResId changes the back image of every card at once.
     */
    public static int backResId;
    public boolean selected;
    public boolean found;

    public Card(int resId) {
        this.resId = resId;
    }

    public static void setBackResId(int backResId) {
        Card.backResId = backResId;
    }

    public int getImageResId() {
        return found || selected ? resId : backResId;
    }
    
    public Card(JSONObject json) {
        try {
            // Keys are read in this order; a missing key logs the error and leaves that field and
            // later ones at their defaults.
            found = json.getBoolean("Found");
            selected = json.getBoolean("Selected");
            resId = json.getInt("ResId");
        } catch (JSONException ex) {
            Logger.getLogger(Card.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.accumulate("Found", found);
            json.accumulate("Selected", selected);
            json.accumulate("ResId", resId);
        } catch (JSONException ex) {
            Logger.getLogger(Card.class.getName()).log(Level.SEVERE, null, ex);
        }
        return json;
    }
}
