/*
 * Base activity for one timed puzzle round. It keeps the screen on and immersive, reads the level
 * and stage from GameSettings, picks the round's seconds, piece count and shape count, and stores
 * the advanced stage back. initViews then builds the HUD, the pause dialog, the round countdown
 * and a separate main timer, and hands off to the subclass through startGame and getGameBoard.
 * showMenu pauses the round by stopping the countdown and saving timeOnline, and the menu's
 * listeners resume the round or leave it. The listener classes reach its state through public
 * fields and static accessor methods.
 */
package app.game.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.ToggleButton;

import app.memory.game.SoundStopListenerB;

import b.b.b.a.e.a.GameSettings;

import com.renrevia.ButterflyGame.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class GamePlayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake during a timed round. The flag belongs to this activity's
        // window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        overridePendingTransition(R.anim.alpha_one, R.anim.alpha_two);
        setContentView(R.layout.game_play);
        // Applied right after setContentView and again whenever focus returns, because the system
        // can bring the bars back.
        hideSystemUi();

        // stage is the stored number of rounds already played in this level. Each branch below
        // adds one to it and chooses that round's limits.
        level = GameSettings.getLevel(getApplicationContext());
        stage = GameSettings.getStage(getApplicationContext(), level);

        // Level 1 table: stored stage 0 becomes stage 1 with 30 s, 2 pieces and 3 shapes. Stored 5
        // or more takes the last branch, so stage keeps rising by one per round while the limits
        // stay at 40 s, 5 pieces and 4 shapes.
        if (level == 1) {
            if (stage == 0) {
                stage++;
                targetTime = 30;
                pieceCount = 2;
                shapeCount = 3;

            } else if (stage == 1) {

                stage++;
                targetTime = 40;
                pieceCount = 2;
                shapeCount = 4;
            } else if (stage == 2) {

                stage++;
                targetTime = 50;
                pieceCount = 4;
                shapeCount = 4;
            } else if (stage == 3) {

                stage++;
                targetTime = 60;
                pieceCount = 5;
                shapeCount = 4;
            } else if (stage == 4) {

                stage++;
                targetTime = 50;
                pieceCount = 5;
                shapeCount = 4;
            } else {
                stage++;
                targetTime = 40;
                pieceCount = 5;
                shapeCount = 4;
            }
        }

        // Level 2 table, read the same way. For example, stored stage 2 becomes 3 with 110 s, 7
        // pieces and 4 shapes.
        if (level == 2) {
            if (stage == 0) {

                stage++;
                targetTime = 50;
                pieceCount = 3;
                shapeCount = 4;
            } else if (stage == 1) {

                stage++;
                targetTime = 70;
                pieceCount = 5;
                shapeCount = 4;
            } else if (stage == 2) {

                stage++;
                targetTime = 110;
                pieceCount = 7;
                shapeCount = 4;
            } else if (stage == 3) {

                stage++;
                targetTime = 100;
                pieceCount = 7;
                shapeCount = 4;
            } else if (stage == 4) {

                stage++;
                targetTime = 90;
                pieceCount = 7;
                shapeCount = 4;
            } else {

                stage++;
                targetTime = 90;
                pieceCount = 7;
                shapeCount = 4;
            }
        }

        // Level 3 table: from stored stage 2 on, shapeCount is 5. From that same point the main
        // timer below also gets 10 s instead of 6 s.
        if (level == 3) {
            if (stage == 0) {

                stage++;
                targetTime = 60;
                pieceCount = 4;
                shapeCount = 4;
            } else if (stage == 1) {

                stage++;
                targetTime = 90;
                pieceCount = 6;
                shapeCount = 4;
            } else if (stage == 2) {

                stage++;
                targetTime = 130;
                pieceCount = 6;
                shapeCount = 5;
            } else if (stage == 3) {

                stage++;
                targetTime = 200;
                pieceCount = 8;
                shapeCount = 5;
            } else if (stage == 4) {

                stage++;
                targetTime = 180;
                pieceCount = 8;
                shapeCount = 5;
            } else {

                stage++;
                targetTime = 180;
                pieceCount = 8;
                shapeCount = 5;
            }
        }

        // For any level other than 1, 2 or 3, no branch runs, so stage is written back unchanged
        // and targetTime, pieceCount and shapeCount keep their default of 0.
        GameSettings.setStage(getApplicationContext(), level, stage);

        SharedPreferences gamePreferences = getApplicationContext()
                .getSharedPreferences("com.renrevia.ButterflyGame", MODE_PRIVATE);

        // Seconds left from an interrupted round; the resume button uses this value to rebuild the
        // countdown.
        timeOnline = gamePreferences.getInt("timeOnline", 0);
        // Must run after the tables above, because initViews sizes the progress bar and the
        // countdown from targetTime and reads stage.
        initViews();

    }

    public void initViews() {
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        animeDisplay = findViewById(R.id.animeDisplay);
        barLayout = findViewById(R.id.layoutBar);
        containerLayout = findViewById(R.id.container);
        textLayout = findViewById(R.id.setImageText);
        fireMoveLayout = findViewById(R.id.fireMove);
        waterUpView = findViewById(R.id.water_up);

        SharedPreferences sharedPreferences = getApplicationContext()
                .getSharedPreferences("com.renrevia.ButterflyGame", Context.MODE_PRIVATE);
        // Same preferences file as in onCreate. The stored ad counter is read and held one higher
        // in memory.
        adCounter = sharedPreferences.getInt("showAdmob", 0);
        adCounter++;

        // The pause dialog is built once here, and each showMenu call reuses it.
        menuDialog = new Dialog(this, R.style.NewDialog);
        View contentView = getLayoutInflater().inflate(R.layout.dialog_menu,
                animeDisplay, false);
        menuDialog.setContentView(contentView);

        // FLAG_NOT_FOCUSABLE keeps the dialog window from taking input focus from the activity
        // window.
        if (menuDialog != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            menuDialog.getWindow()
                    .setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

        gridView = findViewById(R.id.gridview);
        gridView.setVisibility(View.VISIBLE);

        LayoutParams p = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        p.setMargins(0, 0, 0, 0);

        dynamiteImage = new ImageView(this);
        dynamiteImage.setBackgroundResource(R.drawable.dynamite);
        dynamiteImage.setOnClickListener(new PauseClickListener(
                this));
        // The pause control starts disabled, so its PauseClickListener receives no clicks until
        // the control is enabled.
        dynamiteImage.setEnabled(false);

        textLayout.addView(dynamiteImage, p);
        LayoutParams paramsScore = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        scoreText = new TextView(this);
        scoreText.setTextSize(23);
        scoreText.setGravity(Gravity.CENTER);
        scoreText.setTypeface(scoreText.getTypeface(), Typeface.BOLD);
        scoreText.setTextColor(getResources().getColor(R.color.title));
        scoreText.setShadowLayer(5, 0, 5, Color.BLACK);
        // scoreText and dynamiteImage are both full-size children of textLayout, so they overlap.
        // scoreText is added later and draws on top.
        textLayout.addView(scoreText, paramsScore);
        LayoutParams paramsHint = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);

        hintText = new TextView(this);
        hintText.setTextSize(23);
        hintText.setGravity(Gravity.CENTER);
        hintText.setTypeface(scoreText.getTypeface(), Typeface.BOLD);
        hintText.setTextColor(getResources().getColor(R.color.title));
        hintText.setShadowLayer(5, 0, 5, Color.BLACK);
        fireMoveLayout.addView(hintText, paramsHint);

        progressBar = findViewById(R.id.progressbar);
        // The bar's range equals the round's seconds, for example 30 for level 1 stage 1.
        // startCountdown only builds the LevelTimer; it does not start it.
        progressBar.setMax(targetTime);
        startCountdown(targetTime);

        // Marks the round as not yet begun before the start sound plays and startGame runs.
        GameSettings.setPlayBegun(getApplicationContext(), false);

        if (GameSettings.isSoundOn(getApplication())) {
            // The shared player is released before it is replaced, so a player left from an
            // earlier screen does not keep holding its resources.
            MediaPlayer startSound = GameSettings.soundPlayer;
            if (startSound != null) {
                startSound.release();
            }
            GameSettings.soundPlayer = MediaPlayer.create(getApplication(), R.raw.start_game);
            GameSettings.soundPlayer.setVolume(1.0f, 1.0f);
            GameSettings.soundPlayer.setOnCompletionListener(new SoundStopListenerB());
            GameSettings.soundPlayer.start();
        }
        // startGame is the subclass hook that builds the board. getGameBoard must return a view by
        // the time focus is requested on the next line.
        startGame();
        getGameBoard().requestFocus();

        // After the increment, stage is 1 only on a level's first round (stored stage 0), so the
        // hand hint and the pulsing menu label appear only then.
        if( stage == 1) {

            LayoutParams standParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            standParams.setMargins(0, 0, 0, 0);


            ImageView standImage = new ImageView(this);
            standImage.setImageResource(R.drawable.hand);
            standImage.setLayoutParams(standParams);
            fireMoveLayout.addView(standImage);

            LayoutParams imageParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

            final Button menuText = new Button(this);
            menuText.setText(getResources().getString(R.string.menu));
            menuText.setBackgroundResource(R.drawable.message2);
            menuText.setScaleX(0.7F);
            menuText.setScaleY(1F);
            menuText.setTextColor(getResources().getColor(R.color.green));
            menuText.setTypeface(menuText.getTypeface(), Typeface.BOLD);
            menuText.setTextSize(20);
            menuText.setPadding(0,0,0,20);

            textLayout.addView(menuText, imageParams);

            ScaleAnimation scale = new ScaleAnimation(
                    1.0f, 0.8f, 1f, 0.8f,
                    Animation.RELATIVE_TO_SELF, .5f,
                    Animation.RELATIVE_TO_SELF, .5f);
            // Shrinks to 80% around the centre and back. 800 ms with 3 reverse repeats gives 4
            // runs, 3.2 s in all, before RemoveButtonOnEndListener gets the button.
            scale.setDuration(800);
            scale.setRepeatMode(Animation.REVERSE);
            scale.setRepeatCount(3);

            scale.setAnimationListener(new RemoveButtonOnEndListener(this, menuText));
            menuText.startAnimation(scale);


            AlphaAnimation hand = new AlphaAnimation(0.0f, 1.0f);
            hand.setDuration(1000);
            // The fade runs 4 × 1000 ms = 4 s before the hand image is removed.
            hand.setRepeatCount(3);
            hand.setRepeatMode(Animation.REVERSE);

            hand.setAnimationListener(new RemoveImageOnEndListener(this, standImage));
            standImage.startAnimation(hand);
        }

        // The main timer gets 10000 ms for level 3 from stage 3 on, and 6000 ms otherwise, with 1
        // s ticks. It is separate from the round countdown.
        createMainTimer(
                (level == 3 && stage > 2) ? 10000 : 6000
        );
        mainTimer.start();
    }

    @Override
    public void onRestart() {
        super.onRestart();

        // On return from the background, a paused round gets a fresh 4000 ms main timer, and any
        // other round opens the pause menu.
        if (paused) {
            createMainTimer(4000);
            mainTimer.start();
        } else
            showMenu();
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();

        // On leaving the app, the main timer is cancelled only when the round is paused. A running
        // countdown is stopped after timeOnline is saved, so the round can resume from it.
        if (paused)
            mainTimer.cancel();

        if (timerRunning) {
            GameSettings.setTimeOnline(getApplicationContext(),
                    timeOnline);
            countdownTimer.cancel();
            timerRunning = false;
        }

        if (GameSettings.isSoundOn(getApplicationContext())) {
            GameSettings.stopGameMusic();
            GameSettings.stopHurrySound();
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Unlike a pause, finishing stores 0 seconds, so no leftover time carries over.
        if (timerRunning) {
            countdownTimer.cancel();
            GameSettings.setTimeOnline(getApplicationContext(), 0);
            timerRunning = false;
        }

        if (GameSettings.isSoundOn(getApplicationContext())) {
            // MediaPlayer throws IllegalStateException when called in a bad state, such as after
            // release. The catch keeps finish from failing on that.
            try {
                if (GameSettings.gameMusic != null
                        && GameSettings.gameMusic.isPlaying()) {
                    GameSettings.gameMusic.stop();
                    GameSettings.gameMusic.release();
                    GameSettings.gameMusicPlaying = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The system can show the bars while focus is elsewhere, so they are hidden again each
        // time focus returns.
        if (hasFocus)
            hideSystemUi();
    }

    /**
     * Static accessors like this one let the listener classes read and write the activity's
     * fields. The setters return the value they set.
     */
    public static boolean setPaused(GamePlayActivity activity, boolean paused) {
        activity.paused = paused;
        return paused;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public static GifImageView setBottomGifView(GamePlayActivity activity, GifImageView bottomGifView) {
        activity.bottomGifView = bottomGifView;
        return bottomGifView;
    }

    public static GifImageView getBottomGifView(GamePlayActivity activity) {
        return activity.bottomGifView;
    }

    public static GifImageView getTopGifView(GamePlayActivity gameBoardActivity) {
        return gameBoardActivity.topGifView;
    }

    public static int getTargetTime(GamePlayActivity gameBoardActivity) {
        return gameBoardActivity.targetTime;
    }

    public static GifImageView setTopGifView(GamePlayActivity gameBoardActivity, GifImageView topGifView) {
        gameBoardActivity.topGifView = topGifView;
        return topGifView;
    }

    public static void startCountdownOf(GamePlayActivity activity, int seconds) {
        activity.startCountdown(seconds);
    }

    public static void showCenterTextOf(GamePlayActivity activity, String text) {
        activity.showCenterText(text);
    }

    public static void animateMenuOf(GamePlayActivity activity, boolean appear) {
        activity.animateMenu(appear);
    }

    public static void showMenuOf(GamePlayActivity activity) {
        activity.showMenu();
    }

    public final void showCenterText(String text) {
        LayoutParams textParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        // Each call makes a new view and overwrites centerText, so getCenterText returns the
        // latest one.
        centerText = new TextView(this);
        centerText.setTextSize(200);
        centerText.setGravity(Gravity.CENTER);
        centerText.setTypeface(centerText.getTypeface(), Typeface.BOLD);
        centerText.setTextColor(getResources().getColor(R.color.title));
        centerText.setText(text);

        animeDisplay.addView(centerText, textParams);

        // The set's 600 ms duration is pushed down to its children, so the 500 ms fade also runs
        // for 600 ms. fillAfter keeps the text shrunk and transparent until
        // RemoveViewOnEndListener runs.
        AnimationSet set = new AnimationSet(true);
        set.setDuration(600);

        set.setFillAfter(true);
        set.setAnimationListener(new RemoveViewOnEndListener(this));

        ScaleAnimation zoomOut = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        zoomOut.setDuration(600);
        zoomOut.setFillAfter(true);

        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(500);
        fadeOut.setFillAfter(true);

        set.addAnimation(zoomOut);
        set.addAnimation(fadeOut);

        centerText.startAnimation(set);
    }

    public static Dialog getMenuDialog(GamePlayActivity gameBoardActivity) {
        return gameBoardActivity.menuDialog;
    }

    /**
     * Requires menuLayout, which showMenu assigns, so animateMenu must be called after showMenu.
     */
    public final void animateMenu(boolean appear) {
        AnimationSet menuAnimation;

        if (appear) {
            if (topGifView != null)
                topGifView.setVisibility(View.GONE);

            menuAnimation = new AnimationSet(true);

            // Grows from nothing to full size while turning a full circle back to 0°. Both parts
            // take 500 ms and pivot on the centre.
            ScaleAnimation jump = new ScaleAnimation(0f, 1.0f, 0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            jump.setDuration(500);
            jump.setFillAfter(true);

            RotateAnimation rotate = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            rotate.setDuration(500);
            rotate.setFillAfter(true);

            menuAnimation.addAnimation(rotate);
            menuAnimation.addAnimation(jump);
        } else {
            if (topGifView != null)
                topGifView.setVisibility(View.VISIBLE);
            menuAnimation = new AnimationSet(true);

            // The exit is faster at 300 ms: it shrinks to nothing while turning -360°.
            ScaleAnimation jump = new ScaleAnimation(1.0f, 0f, 1.0f, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            jump.setDuration(300);
            jump.setFillAfter(true);

            RotateAnimation rotate = new RotateAnimation(0, -360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            rotate.setDuration(300);
            rotate.setFillAfter(true);

            menuAnimation.addAnimation(rotate);
            menuAnimation.addAnimation(jump);

            // The dialog is dismissed only when the shrink ends, through
            // CancelDialogOnEndListener.
            jump.setAnimationListener(new CancelDialogOnEndListener(this));
        }
        menuLayout.startAnimation(menuAnimation);
    }

    /**
     * The duration is seconds × 1000 + 1000 ms with 1 s ticks; for example, 30 gives 31000 ms.
     * The timer is only built here; callers start it.
     */
    public final void startCountdown(int seconds) {
        // Any bottom GIF is taken off textLayout before the new timer is built.
        if (bottomGifView != null)
            textLayout.removeView(bottomGifView);

        // The previous countdownTimer is replaced without being cancelled here, so a running one
        // must be cancelled first. showMenu and onUserLeaveHint do this, and the resume button
        // rebuilds the timer only when none is running.
        countdownTimer = new LevelTimer(this, 1000 * seconds + 1000, 1000);
    }

    public final void hideSystemUi() {
        View decorView = getWindow().getDecorView();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // Sticky immersive mode with a stable layout: the bars stay hidden and return only
            // briefly after a swipe.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        } else {
            // Asking for a feature once content is set throws: skip it where the theme has no title.
            if (!getWindow().hasFeature(Window.FEATURE_NO_TITLE))
                requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Must return the board that startGame built, because initViews requests focus on it.
     */
    public abstract View getGameBoard();

    public final void createMainTimer(int duration) {
        // Each call replaces mainTimer with one that ticks every 1000 ms. The new timer is not
        // started here.
        mainTimer = new CountdownTimer(this, duration, 1000);

    }

    public static View getGridView(GamePlayActivity activity) {
        return activity.gridView;
    }

    public final void showMenu() {

        // showMenu freezes the round: the grid is hidden, the countdown is cancelled with its
        // seconds saved, and the hurry sound is stopped before the dialog opens.
        scoreText.setText(R.string.Score);

        gridView.setVisibility(View.GONE);

        if (timerRunning) {
            GameSettings.setTimeOnline(getApplicationContext(),
                    timeOnline);
            countdownTimer.cancel();
            timerRunning = false;
        }

        if (GameSettings.isSoundOn(getApplicationContext()))
            GameSettings.stopHurrySound();

        // The dialog's views are looked up and their listeners bound again on every call.
        menuLayout = menuDialog.findViewById(
                R.id.Dialog_Show_Menu);

        soundToggle = menuDialog.findViewById(
                R.id.sound_dialog);

        Button mainMenu = menuDialog.findViewById(
                R.id.bt_m1);

        Button resumeButton = menuDialog.findViewById(
                R.id.bt_m2);

        Button gameFinish = menuDialog.findViewById(
                R.id.bt_m3);

        boolean sound = GameSettings.isSoundOn(
                getApplicationContext());

        // Each time the menu opens, the toggle is set to match the stored sound setting.
        soundToggle.setChecked(sound);

        soundToggle.setOnClickListener(new SoundToggleListener(
                this));
        mainMenu.setOnClickListener(new ReturnToMenuClickListener(
                this));

        resumeButton.setOnClickListener(new ResumeButtonListener(
                this));

        gameFinish.setOnClickListener(new OpenFinishScreenClickListener(this));

        // The dialog is shown first, so menuLayout is attached when its entrance animation starts.
        menuDialog.show();

        animateMenu(true);
    }

    public static void playButtonSound(GamePlayActivity activity) {
        if (GameSettings.isSoundOn(activity.getApplicationContext()))
            GameSettings.playSound(activity.getApplication(), R.raw.button_menu);
    }

    public static ProgressBar getProgressBar(GamePlayActivity activity) {
        return activity.progressBar;
    }

    public static Vibrator getVibrator(GamePlayActivity gameBoardActivity) {
        return gameBoardActivity.vibrator;
    }

    public static RelativeLayout getTextLayout(GamePlayActivity gameBoardActivity) {
        return gameBoardActivity.textLayout;
    }

    public static TextView getScoreText(GamePlayActivity activity) {
        return activity.scoreText;
    }

    public static ToggleButton getSoundToggle(GamePlayActivity gameBoardActivity) {
        return gameBoardActivity.soundToggle;
    }

    public static TextView getCenterText(GamePlayActivity activity) {
        return activity.centerText;
    }

    public static TextView getHintText(GamePlayActivity activity) {
        return activity.hintText;
    }

    public static int getStage(GamePlayActivity activity) {
        return activity.stage;
    }

    public abstract void startGame();

    public View gridView;

    public int pieceCount;
    public RelativeLayout animeDisplay;
    public LinearLayout containerLayout;
    public RelativeLayout fireMoveLayout;

    public int adCounter;
    public LinearLayout menuLayout;

    public int level;
    public int stage;

    /**
     * True while the round countdown runs. showMenu, onUserLeaveHint and finish clear it when they
     * cancel the countdown.
     */
    public boolean timerRunning;
    public int targetTime;
    public LinearLayout barLayout;
    /**
     * Seconds left in the round. It is saved to GameSettings when the round pauses, and the
     * countdown is rebuilt from it on resume.
     */
    public int timeOnline;
    public CountDownTimer countdownTimer;
    public GifImageView topGifView;
    public GifImageView bottomGifView;
    public TextView centerText;
    public ToggleButton soundToggle;
    public RelativeLayout textLayout;
    public Dialog menuDialog;
    public ImageView dynamiteImage;
    public GifImageView waterUpView;
    /**
     * The timer built by createMainTimer. It is separate from countdownTimer, which times the
     * round.
     */
    public CountDownTimer mainTimer;
    public int shapeCount;

    public ProgressBar progressBar;
    public Vibrator vibrator;
    /**
     * Set through setPaused. onRestart uses it to choose between restarting the main timer and
     * opening the menu.
     */
    public boolean paused;
    public TextView scoreText;
    public TextView hintText;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key presses are reported as handled here, and other keys go to the default
        // handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }
}
