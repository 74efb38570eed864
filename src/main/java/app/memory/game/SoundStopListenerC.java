/*
 * Stops, resets and releases a MediaPlayer once it finishes playing, freeing its resources.
 */
package app.memory.game;

import android.media.MediaPlayer;

public final class SoundStopListenerC implements MediaPlayer.OnCompletionListener {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mp.stop();
            mp.reset();
            mp.release();
        }}
