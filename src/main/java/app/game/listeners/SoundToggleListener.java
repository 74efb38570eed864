/*
 * Handles the play screen's sound toggle. It saves the checked state as the sound setting through
 * GameSettings and starts or stops the game music to match. The countdown and level timers check
 * that setting through isSoundOn, so later effects follow the change.
 */
package app.game.listeners;

import android.view.View;

import b.b.b.a.e.a.GameSettings;

public class SoundToggleListener implements View.OnClickListener {
    public final GamePlayActivity activity;

    public SoundToggleListener(GamePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Both branches store the checked state; only the follow-up differs, startGameMusic when on
        // and stopGameMusic when off.
        if (GamePlayActivity.getSoundToggle(activity).isChecked()) {
            GameSettings.setSoundOn(activity.getApplicationContext(), GamePlayActivity.getSoundToggle(activity).isChecked());
            GameSettings.startGameMusic(activity.getApplicationContext());
        } else {
            GameSettings.setSoundOn(activity.getApplicationContext(), GamePlayActivity.getSoundToggle(activity).isChecked());
            GameSettings.stopGameMusic();
        }
    }
}
