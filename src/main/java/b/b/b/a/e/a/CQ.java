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
public final class CQ {

    /** In-game music; g is true while it has been started and not stopped. */
    public static MediaPlayer d;
    /** The shared one-shot player: each new sound releases the one before. */
    public static MediaPlayer e;
    public static boolean g;

    public static MediaPlayer menuMusic;
    public static MediaPlayer hurrySound;

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("com.renrevia.ButterflyGame", 0);
    }

    // Settings

    /** Sound on, which is the default. */
    public static boolean c(Context context) {
        return prefs(context).getBoolean("sound", true);
    }

    public static void c(Context context, boolean sound) {
        prefs(context).edit().putBoolean("sound", sound).apply();
    }

    /** The menu plays its entry animation once when this is set. */
    public static void a(Context context, boolean beginGame) {
        prefs(context).edit().putBoolean("beginGame", beginGame).apply();
    }

    /** Whether play has begun: false while the countdown shows every face. */
    public static boolean a(Context context) {
        return prefs(context).getBoolean("playBegun", false);
    }

    public static void b(Context context, boolean playBegun) {
        prefs(context).edit().putBoolean("playBegun", playBegun).apply();
    }

    /** The difficulty, 1 to 3. */
    public static int b(Context context) {
        return prefs(context).getInt("mystage", 1);
    }

    public static void g(Context context, int level) {
        prefs(context).edit().putInt("mystage", level).apply();
    }

    /** The stage of a level, 0 while it is unplayed. */
    public static int b(Context context, int level) {
        return prefs(context).getInt("stage" + level, 0);
    }

    /**
     * Stores the stage of a level. The high-score row count follows the highest stage entered, so
     * that rows 1 to count - 1 are the completed stages.
     */
    public static void e(Context context, int level, int stage) {
        SharedPreferences.Editor editor = prefs(context).edit().putInt("stage" + level, stage);
        if (stage > a(context, level)) {
            editor.putInt("count" + level, stage);
        }
        editor.apply();
    }

    /** The high-score row count of a level. */
    public static int a(Context context, int level) {
        return prefs(context).getInt("count" + level, 0);
    }

    public static void d(Context context, int level, int count) {
        prefs(context).edit().putInt("count" + level, count).apply();
    }

    /** 1 won, 2 time out, 3 ended from the pause menu. */
    public static void f(Context context, int finishSave) {
        prefs(context).edit().putInt("finishSave", finishSave).apply();
    }

    /** Rounds finished since the last interstitial. */
    public static void h(Context context, int showAdmob) {
        prefs(context).edit().putInt("showAdmob", showAdmob).apply();
    }

    /** Seconds left on the level clock. */
    public static void i(Context context, int timeOnline) {
        prefs(context).edit().putInt("timeOnline", timeOnline).apply();
    }

    // Records per level and stage

    public static boolean b(Context context, int level, int stage) {
        return prefs(context).getBoolean("record" + level + "_" + stage, false);
    }

    public static void a(Context context, int level, int stage, boolean record) {
        prefs(context).edit().putBoolean("record" + level + "_" + stage, record).apply();
    }

    /** The record time; a stage without one has no time to beat, so any time is better. */
    public static int c(Context context, int level, int stage) {
        return prefs(context).getInt("time" + level + "_" + stage, Integer.MAX_VALUE);
    }

    public static void b(Context context, int level, int stage, int time) {
        prefs(context).edit().putInt("time" + level + "_" + stage, time).apply();
    }

    public static int a(Context context, int level, int stage) {
        return prefs(context).getInt("score" + level + "_" + stage, 0);
    }

    public static void a(Context context, int level, int stage, int score) {
        prefs(context).edit().putInt("score" + level + "_" + stage, score).apply();
    }

    // Sounds

    /** A one-shot on a new player, released when it is done. */
    public static void c(Context context, int resId) {
        MediaPlayer player = MediaPlayer.create(context, resId);
        player.setOnCompletionListener(new SoundStopListenerD());
        player.start();
    }

    /** A one-shot on the shared player, which releases the one before. */
    public static void e(Context context, int resId) {
        if (e != null) {
            e.release();
        }
        e = MediaPlayer.create(context, resId);
        e.setOnCompletionListener(new SoundStopListenerE());
        e.start();
    }

    /** Starts the in-game music, stopping any that still runs. */
    public static void e(Context context) {
        d();
        d = MediaPlayer.create(context, R.raw.game_music);
        d.setOnCompletionListener(new SoundStopListenerH());
        d.start();
        g = true;
    }

    public static void d() {
        if (g) {
            g = false;
            d.release();
        }
    }

    /** Starts the menu music, or resumes it where it was paused. */
    public static void d(Context context) {
        if (menuMusic == null) {
            menuMusic = MediaPlayer.create(context, R.raw.menu_music);
        }
        menuMusic.start();
    }

    public static void c() {
        if (menuMusic != null) {
            menuMusic.pause();
        }
    }

    public static void e() {
        if (menuMusic != null) {
            menuMusic.release();
            menuMusic = null;
        }
    }

    /** The hurry sound, from 8 seconds left. */
    public static void f(Context context) {
        f();
        hurrySound = MediaPlayer.create(context, R.raw.hurry);
        hurrySound.setOnCompletionListener(new SoundStopListenerF());
        hurrySound.start();
    }

    public static void f() {
        if (hurrySound != null) {
            hurrySound.release();
            hurrySound = null;
        }
    }
}
