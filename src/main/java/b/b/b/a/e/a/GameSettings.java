/*
 * Keeps every setting and record in one SharedPreferences file and holds the game's MediaPlayer
 * instances in static fields shared by all callers. Record keys join a prefix, the level and the
 * stage with an underscore, so each level and stage pair has its own slots. Raising a stage also
 * raises the level's score-row count, which only setScoreRowCount lowers. Starting the game music,
 * the shared sound or the hurry sound first releases the player held before, while playSound makes
 * a separate player each time.
 */
package b.b.b.a.e.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import app.memory.game.SoundStopListenerD;
import app.memory.game.SoundStopListenerE;
import app.memory.game.SoundStopListenerF;
import app.memory.game.SoundStopListenerH;

import com.renrevia.ButterflyGame.R;

/**
 * The game's settings, stage records and sounds. Everything is kept in the preferences file
 * "com.renrevia.ButterflyGame"; the keys the screens read directly (beginGame, mystage,
 * finishSave, showAdmob, timeOnline) are written here under the same names. Callers check that
 * sound is on before they play anything.
 */
public final class GameSettings {

    /** In-game music; gameMusicPlaying is true while it has been started and not stopped. */
    public static MediaPlayer gameMusic;
    /** The shared one-shot player: each new sound releases the one before. */
    public static MediaPlayer soundPlayer;
    /**
     * Set only by startGameMusic and cleared by stopGameMusic, which releases gameMusic only while
     * this is true, so a stop without a start does nothing.
     */
    public static boolean gameMusicPlaying;

    /**
     * Null until startMenuMusic creates it, and null again after stopMenuMusic; pauseMenuMusic
     * keeps the player.
     */
    public static MediaPlayer menuMusic;
    public static MediaPlayer hurrySound;

    /**
     * Every accessor opens the preferences here under one name, so all keys live in a single file
     * private to the app.
     */
    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("com.renrevia.ButterflyGame", Context.MODE_PRIVATE);
    }

    // Settings

    /** Sound on, which is the default. */
    public static boolean isSoundOn(Context context) {
        return prefs(context).getBoolean("sound", true);
    }

    public static void setSoundOn(Context context, boolean sound) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read straight after sees the new value.
        prefs(context).edit().putBoolean("sound", sound).apply();
    }

    /** The menu plays its entry animation once when this is set. */
    public static void setBeginGame(Context context, boolean beginGame) {
        prefs(context).edit().putBoolean("beginGame", beginGame).apply();
    }

    /** Whether play has begun: false while the countdown shows every face. */
    public static boolean isPlayBegun(Context context) {
        return prefs(context).getBoolean("playBegun", false);
    }

    public static void setPlayBegun(Context context, boolean playBegun) {
        prefs(context).edit().putBoolean("playBegun", playBegun).apply();
    }

    /** The difficulty, 1 to 3. */
    public static int getLevel(Context context) {
        return prefs(context).getInt("mystage", 1);
    }

    public static void setLevel(Context context, int level) {
        prefs(context).edit().putInt("mystage", level).apply();
    }

    /** The stage of a level, 0 while it is unplayed. */
    public static int getStage(Context context, int level) {
        return prefs(context).getInt("stage" + level, 0);
    }

    /**
     * Stores the stage of a level. The high-score row count follows the highest stage entered, so
     * that rows 1 to count - 1 are the completed stages.
     */
    public static void setStage(Context context, int level, int stage) {
        // Stage and row count go into one editor, so a single apply saves both.
        SharedPreferences.Editor editor = prefs(context).edit().putInt("stage" + level, stage);
        // The count only rises here, and it is read before this editor applies: with a count of 3,
        // stage 2 leaves it at 3 and stage 4 makes it 4.
        if (stage > getScoreRowCount(context, level)) {
            editor.putInt("count" + level, stage);
        }
        editor.apply();
    }

    /** The high-score row count of a level. */
    public static int getScoreRowCount(Context context, int level) {
        return prefs(context).getInt("count" + level, 0);
    }

    public static void setScoreRowCount(Context context, int level, int count) {
        prefs(context).edit().putInt("count" + level, count).apply();
    }

    /** 1 won, 2 time out, 3 ended from the pause menu. */
    public static void setFinishSave(Context context, int finishSave) {
        prefs(context).edit().putInt("finishSave", finishSave).apply();
    }

    /** Rounds finished since the last interstitial. */
    public static void setAdCounter(Context context, int showAdmob) {
        prefs(context).edit().putInt("showAdmob", showAdmob).apply();
    }

    /** Seconds left on the level clock. */
    public static void setTimeOnline(Context context, int timeOnline) {
        prefs(context).edit().putInt("timeOnline", timeOnline).apply();
    }

    // Records per level and stage

    public static boolean hasRecord(Context context, int level, int stage) {
        // The underscore keeps level 1 stage 12 (record1_12) apart from level 11 stage 2
        // (record11_2); joined plainly, both would be record112.
        return prefs(context).getBoolean("record" + level + "_" + stage, false);
    }

    public static void setHasRecord(Context context, int level, int stage, boolean record) {
        prefs(context).edit().putBoolean("record" + level + "_" + stage, record).apply();
    }

    /** The record time; a stage without one has no time to beat, so any time is better. */
    public static int getRecordTime(Context context, int level, int stage) {
        return prefs(context).getInt("time" + level + "_" + stage, Integer.MAX_VALUE);
    }

    public static void setRecordTime(Context context, int level, int stage, int time) {
        prefs(context).edit().putInt("time" + level + "_" + stage, time).apply();
    }

    public static int getRecordScore(Context context, int level, int stage) {
        return prefs(context).getInt("score" + level + "_" + stage, 0);
    }

    public static void setRecordScore(Context context, int level, int stage, int score) {
        prefs(context).edit().putInt("score" + level + "_" + stage, score).apply();
    }

    // Sounds

    /** A one-shot on a new player, released when it is done. */
    public static void playSound(Context context, int resId) {
        // Nothing keeps this player, so several of these sounds can play over each other.
        MediaPlayer player = MediaPlayer.create(context, resId);
        player.setOnCompletionListener(new SoundStopListenerD());
        player.start();
    }

    /** A one-shot on the shared player, which releases the one before. */
    public static void playSharedSound(Context context, int resId) {
        // The earlier shared sound is cut off, so at most one plays through this player.
        if (soundPlayer != null) {
            soundPlayer.release();
        }
        soundPlayer = MediaPlayer.create(context, resId);
        soundPlayer.setOnCompletionListener(new SoundStopListenerE());
        soundPlayer.start();
    }

    /** Starts the in-game music, stopping any that still runs. */
    public static void startGameMusic(Context context) {
        // Stopping first keeps a restart from leaving an earlier game-music player running.
        stopGameMusic();
        gameMusic = MediaPlayer.create(context, R.raw.game_music);
        gameMusic.setOnCompletionListener(new SoundStopListenerH());
        gameMusic.start();
        gameMusicPlaying = true;
    }

    public static void stopGameMusic() {
        if (gameMusicPlaying) {
            gameMusicPlaying = false;
            gameMusic.release();
        }
    }

    /** Starts the menu music, or resumes it where it was paused. */
    public static void startMenuMusic(Context context) {
        // A null player means the music was never started or was stopped, so it is built anew and
        // plays from the beginning.
        if (menuMusic == null) {
            menuMusic = MediaPlayer.create(context, R.raw.menu_music);
        }
        menuMusic.start();
    }

    public static void pauseMenuMusic() {
        if (menuMusic != null) {
            menuMusic.pause();
        }
    }

    public static void stopMenuMusic() {
        if (menuMusic != null) {
            menuMusic.release();
            // Nulling the field makes the next startMenuMusic build a new player instead of
            // starting a released one.
            menuMusic = null;
        }
    }

    /** The hurry sound, from 8 seconds left. */
    public static void startHurrySound(Context context) {
        // Any running hurry sound is released first, so a restart begins from the start on a fresh
        // player.
        stopHurrySound();
        hurrySound = MediaPlayer.create(context, R.raw.hurry);
        hurrySound.setOnCompletionListener(new SoundStopListenerF());
        hurrySound.start();
    }

    public static void stopHurrySound() {
        if (hurrySound != null) {
            hurrySound.release();
            hurrySound = null;
        }
    }
}
