package app.game.listeners;

import android.view.View;

import b.b.b.a.e.a.CQ;

public class SoundToggleListener implements View.OnClickListener {
    public final GamePlayActivity activity;

    public SoundToggleListener(GamePlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Both branches store the checked state; only the follow-up differs, CQ.e when on and CQ.d
        // when off.
        if (GamePlayActivity.getSoundToggle(activity).isChecked()) {
            CQ.c(activity.getApplicationContext(), GamePlayActivity.getSoundToggle(activity).isChecked());
            CQ.e(activity.getApplicationContext());
        } else {
            CQ.c(activity.getApplicationContext(), GamePlayActivity.getSoundToggle(activity).isChecked());
            CQ.d();
        }
    }
}
