/*
 * Builds and animates the game's start menu: onCreate creates the menu's views in code, places
 * each at a fraction of the display's width and height, and picks two random card pictures. When a
 * stored begin flag is set, onCreate instead hides the menu and plays an intro chain. Taps on the
 * menu views reach onClick, which plays sounds, passes the chosen level to GameSettings and starts
 * animation chains. Each chain is built last step first and handed to app.game.listeners classes,
 * each of which receives the activity, and the public static accessors below expose its views and
 * helpers to such callers. The panelOpen, menuActive and animateStage flags carry state between
 * taps and those listeners.
 */
package com.renrevia.ButterflyGame;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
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
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import b.b.b.a.e.a.GameSettings;
import app.game.listeners.ResetScoresClickListener;
import app.game.listeners.EnableCardsOnAnimEnd;
import app.game.listeners.ShowMenuUnlessFlag;
import app.game.listeners.ResetMenuAnimListener;
import app.game.listeners.HideFirstStageListener;
import app.game.listeners.HideSecondStageListener;
import app.game.listeners.HideThirdStageListener;
import app.game.listeners.RefreshMenuListener;
import app.game.listeners.ToggleMenuAnimListener;
import app.game.listeners.ToggleMenuAnimReverseListener;
import app.game.listeners.RemoveMenuViewsListener;
import app.game.listeners.MenuRevealListener;
import app.game.listeners.MenuChainListener;
import app.game.listeners.MenuPanelListener;
import app.game.listeners.MenuSetListener;
import app.game.listeners.ButtonExitListener;
import app.game.listeners.MenuSettleListener;
import app.game.listeners.MenuResetListener;
import app.game.listeners.MenuButtonsListener;
import app.game.listeners.ExitTextListener;
import app.game.listeners.ClearAnimListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

import pl.droidsonroids.gif.GifImageView;

/**
 * Serves as the single click listener for the buttons, toggle and cards it creates, so onClick
 * tells taps apart by comparing the tapped view with its fields.
 */
public class Menu_Games extends Activity implements View.OnClickListener {

    //Image
    public ImageView firstCard;
    /**
     * Tapping this card slides it up or down to open and close the stage panel; tapping firstCard
     * flips both cards away and starts the title chain in onClick.
     */
    public ImageView secondCard;

    public ImageView woodImage;
    public ImageView treeImage;
    public ImageView titleImage;
    public ImageView leafImage;

    public RelativeLayout backgroundLayout;
    public RelativeLayout menuLayout;
    public RelativeLayout hiScoreLayout;

    //Text
    public TextView titleText;

    //Buttons
    public Button easyButton;
    public Button hardButton;
    public Button mediumButton;

    public Button stageOneButton;
    public Button stageTwoButton;
    public Button stageThreeButton;

    /**
     * This and highlightedButton are written and read only through the static accessors, not by
     * the activity's own methods.
     */
    public Button selectedButton;
    public Button highlightedButton;

    public Button exitButton;
    public Button hiScoreButton;
    public ToggleButton soundToggle;

    //Screen Metrics
    public int screenWidth;
    /**
     * Filled from the default display in onCreate and zero until then; every margin, size and
     * slide distance below is derived from these two pixel values.
     */
    public int screenHeight;

    //Flags
    public boolean panelOpen = true;
    /**
     * When false, the next second-card tap skips the stage-one scale animation and sets this back
     * to true; animateStageButtons clears it and resetCard sets it.
     */
    public boolean animateStage = true;
    /**
     * Cleared by startStage while the score panel is up; a second-card tap that closes the panel
     * sees it false, sets it back and calls hideHiScore.
     */
    public boolean menuActive = true;

    /**
     * On KitKat and later, combines the immersive-sticky flags so the status and navigation bars
     * stay hidden and come back only briefly after a swipe; older releases fall back to the
     * fullscreen window flag. onWindowFocusChanged calls this again whenever focus returns.
     */
    public final void hideSystemUi() {
        View decorView = getWindow().getDecorView();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);

        } else {
            // Asking for a feature once content is set throws: skip it where the theme has no title.
            if (!getWindow().hasFeature(Window.FEATURE_NO_TITLE))
                requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

    }

    /**
     * Order matters: the transition and content view come first, then hideSystemUi, then the
     * layouts are looked up before any view is added to them; the cards, toggle and difficulty
     * buttons must exist before setDifficultyEnabled and the beginGame branch touch them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Keeps the display awake while this activity's window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Applies the two alpha animations to the transition into this activity.
        overridePendingTransition(R.anim.alpha_one, R.anim.alpha_two);
        setContentView(R.layout.menu_memory);

        hideSystemUi();

        backgroundLayout = findViewById(R.id.background_menu);
        menuLayout = findViewById(R.id.viewMenu);
        hiScoreLayout = findViewById(R.id.hiScoreGame);

        //get Display sizes
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();

        // getSize fills size in pixels and the margins use integer division, so on a 1080 x 1920
        // screen the wood sits screenWidth / 6 = 180 px from the left and screenHeight / 8 = 240
        // px from the top.
        display.getSize(size);
        screenWidth = size.x;
        screenHeight = size.y;

        //Place wood
        RelativeLayout.LayoutParams woodParams;
        woodParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        woodParams.setMargins(screenWidth / 6, screenHeight / 8, 0, 0);

        woodImage = new ImageView(this);
        woodImage.setImageResource(R.drawable.wood);
        menuLayout.addView(woodImage, woodParams);
        // Each params object from here on is built right after a view is added and then used by
        // the next view: this second woodParams places titleImage, titleImageParams places
        // titleText and titleTextParams places the splash image.
        woodParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // For 1080 x 1920 this gives 54 px side margins and a bottom margin of (int) (1920 / 1.7)
        // = 1129 px.
        woodParams.setMargins(screenWidth / 20, 0, screenWidth / 20, (int) (screenHeight / 1.7));

        //Place Title Image
        titleImage = new ImageView(this);
        titleImage.setBackgroundResource(R.drawable.bg_title);
        menuLayout.addView(titleImage, woodParams);
        RelativeLayout.LayoutParams titleImageParams;
        titleImageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleImageParams.setMargins(screenWidth / 10, screenHeight / 5, screenWidth / 10, 0);

        //Place Title Text
        titleText = new TextView(this);
        titleText.setTextSize(35);
        titleText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER);
        titleText.setText(R.string.activity_title);
        titleText.setTypeface(titleText.getTypeface(), Typeface.BOLD);
        titleText.setTextColor(getResources().getColor(R.color.title));
        titleText.setShadowLayer(5, 0, 5, Color.BLACK);

        menuLayout.addView(titleText, titleImageParams);
        RelativeLayout.LayoutParams titleTextParams;
        titleTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // A negative top margin lifts the splash image above the layout's top edge: 1920 / 43 is
        // 44 in integer math, so the margin is -44 px.
        titleTextParams.setMargins(0, -(screenHeight / 43), 0, 0);

        //Place Splash
        ImageView splashImage = new ImageView(this);
        splashImage.setImageResource(R.drawable.splashscreen_up);
        // The splash goes into backgroundLayout rather than menuLayout, so it is not among the
        // menu's own children.
        backgroundLayout.addView(splashImage, titleTextParams);

        //Place Toggle Button
        RelativeLayout.LayoutParams soundParams;
        // Square toggle of side screenWidth / 8, which is 135 px on a 1080-wide screen, placed
        // (int) (1080 / 5.5) = 196 px from the left and (int) (1920 / 2.5) = 768 px from the top.
        soundParams = new RelativeLayout.LayoutParams(screenWidth / 8, screenWidth / 8);
        soundParams.setMargins((int) (screenWidth / 5.5), (int) (screenHeight / 2.5), 0, 0);

        soundToggle = new ToggleButton(this);
        // With the text and both state texts null, toggling writes no label, so only the
        // background drawable shows the on or off state.
        soundToggle.setText(null);
        soundToggle.setTextOn(null);
        soundToggle.setTextOff(null);
        soundToggle.setBackgroundResource(R.drawable.togglebutton_sound);
        soundToggle.setShadowLayer(5, 0, 5, Color.BLACK);
        // Starts in whatever state GameSettings.isSoundOn reports, so the toggle matches the sound
        // setting each time the menu is created.
        soundToggle.setChecked(GameSettings.isSoundOn(getApplicationContext()));

        soundToggle.setOnClickListener(Menu_Games.this);

        menuLayout.addView(soundToggle, soundParams);
        // This second soundParams places easyButton; easyParams and mediumParams below likewise
        // place mediumButton and hardButton, stepping the top margin from screenHeight / 2.04 to /
        // 1.7 to / 1.45.
        soundParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        soundParams.setMargins(screenWidth / 5, (int) (screenHeight / 2.04), 0, 0);

        //Easy Button
        easyButton = new Button(this);
        easyButton.setBackgroundResource(R.drawable.button_easy);
        easyButton.setText(R.string.button_1);
        easyButton.setTextSize(25);
        easyButton.setTextColor(getResources().getColor(R.color.title));
        easyButton.setShadowLayer(5, 0, 5, Color.BLACK);
        easyButton.setTypeface(easyButton.getTypeface(), Typeface.BOLD);

        easyButton.setOnClickListener(Menu_Games.this);

        menuLayout.addView(easyButton, soundParams);
        RelativeLayout.LayoutParams easyParams;
        easyParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        easyParams.setMargins(screenWidth / 5, (int) (screenHeight / 1.7), 0, 0);

        //Medium Button
        mediumButton = new Button(this);
        mediumButton.setBackgroundResource(R.drawable.button_meduium);
        mediumButton.setText(R.string.button_2);
        mediumButton.setTextSize(25);
        mediumButton.setTextColor(getResources().getColor(R.color.title));
        mediumButton.setShadowLayer(5, 0, 5, Color.BLACK);
        mediumButton.setTypeface(mediumButton.getTypeface(), Typeface.BOLD);

        mediumButton.setOnClickListener(Menu_Games.this);

        menuLayout.addView(mediumButton, easyParams);
        RelativeLayout.LayoutParams mediumParams;
        mediumParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        mediumParams.setMargins(screenWidth / 5, (int) (screenHeight / 1.45), 0, 0);

        //Hard Button
        hardButton = new Button(this);
        hardButton.setBackgroundResource(R.drawable.button_hard);
        hardButton.setText(R.string.button_3);
        hardButton.setTextSize(25);
        hardButton.setTextColor(getResources().getColor(R.color.title));
        hardButton.setShadowLayer(5, 0, 5, Color.BLACK);
        hardButton.setTypeface(hardButton.getTypeface(), Typeface.BOLD);

        hardButton.setOnClickListener(Menu_Games.this);

        menuLayout.addView(hardButton, mediumParams);

        //Place Tree
        RelativeLayout.LayoutParams treeParams;
        treeParams = new RelativeLayout.LayoutParams(screenWidth / 3, RelativeLayout.LayoutParams.WRAP_CONTENT);
        treeParams.setMargins((int) (screenWidth / 1.45), (int) (screenHeight / 1.4), 0, 0);

        treeImage = new ImageView(this);
        treeImage.setImageResource(R.drawable.tree);
        menuLayout.addView(treeImage, treeParams);
        // This second treeParams places branchesImage across the full width near the bottom, (int)
        // (screenHeight / 1.2) from the top.
        treeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        treeParams.setMargins(0, (int) (screenHeight / 1.2), 0, 0);

        ImageView branchesImage = new ImageView(this);
        branchesImage.setBackgroundResource(R.drawable.splashscreen);
        menuLayout.addView(branchesImage, treeParams);

        //animate tree branches
        RotateAnimation treeAnim = new RotateAnimation(0, 30, Animation.RELATIVE_TO_SELF, 0.65f,
                Animation.RELATIVE_TO_SELF, 0.85f);
        // Swings the tree 30 degrees about a point 65% across and 85% down its own bounds, taking
        // 15 seconds each way and reversing forever.
        treeAnim.setDuration(15000);
        treeAnim.setRepeatMode(Animation.REVERSE);
        treeAnim.setRepeatCount(Animation.INFINITE);
        treeImage.startAnimation(treeAnim);

        //stage One
        RelativeLayout.LayoutParams stageOneParams;
        stageOneParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Centred horizontally; the three stage buttons differ only in top margin, screenHeight /
        // 9, / 5 and / 3.5, which on a 1920-high screen is 213, 384 and 548 px.
        stageOneParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        stageOneParams.setMargins(0, screenHeight / 9, 0, 0);

        stageOneButton = new Button(this);
        stageOneButton.setBackgroundResource(R.drawable.button_next);
        stageOneButton.setText(R.string.button_1);
        stageOneButton.setTextSize(25);
        stageOneButton.setTextColor(getResources().getColor(R.color.title));
        stageOneButton.setShadowLayer(5, 0, 5, Color.BLACK);
        stageOneButton.setTypeface(stageOneButton.getTypeface(), Typeface.BOLD);

        stageOneButton.setOnClickListener(Menu_Games.this);
        // Stage buttons start GONE; the second-card tap makes stageOneButton visible and scales it
        // in when it is still GONE.
        stageOneButton.setVisibility(View.GONE);

        //stage two
        RelativeLayout.LayoutParams stageTwoParams;
        stageTwoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        stageTwoParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        stageTwoParams.setMargins(0, screenHeight / 5, 0, 0);

        stageTwoButton = new Button(this);
        stageTwoButton.setBackgroundResource(R.drawable.button_next);
        stageTwoButton.setText(R.string.button_2);
        stageTwoButton.setTextSize(25);
        stageTwoButton.setTextColor(getResources().getColor(R.color.title));
        stageTwoButton.setShadowLayer(5, 0, 5, Color.BLACK);
        stageTwoButton.setTypeface(stageTwoButton.getTypeface(), Typeface.BOLD);

        stageTwoButton.setOnClickListener(Menu_Games.this);
        stageTwoButton.setVisibility(View.GONE);

        //stage three
        RelativeLayout.LayoutParams stageThreeParams;
        stageThreeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        stageThreeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        stageThreeParams.setMargins(0, (int) (screenHeight / 3.5), 0, 0);

        stageThreeButton = new Button(this);
        stageThreeButton.setBackgroundResource(R.drawable.button_next);
        stageThreeButton.setText(R.string.button_3);
        stageThreeButton.setTextSize(25);
        stageThreeButton.setTextColor(getResources().getColor(R.color.title));
        stageThreeButton.setShadowLayer(5, 0, 5, Color.BLACK);
        stageThreeButton.setTypeface(stageThreeButton.getTypeface(), Typeface.BOLD);

        stageThreeButton.setOnClickListener(Menu_Games.this);
        stageThreeButton.setVisibility(View.GONE);

        // Added in reverse order, so stageOneButton is the topmost of the three where they
        // overlap.
        menuLayout.addView(stageThreeButton, stageThreeParams);
        menuLayout.addView(stageTwoButton, stageTwoParams);
        menuLayout.addView(stageOneButton, stageOneParams);

        //select two random pictures for the card game
        int[] pictureDrawables = new int[]{
                R.drawable.pic1, R.drawable.pic2, R.drawable.pic3,
                R.drawable.pic4, R.drawable.pic5, R.drawable.pic6,
                R.drawable.pic7, R.drawable.pic8, R.drawable.pic9,
                R.drawable.pic10, R.drawable.pic11, R.drawable.pic12,
                R.drawable.pic13, R.drawable.pic14, R.drawable.pic15,
                R.drawable.pic16, R.drawable.pic17, R.drawable.pic18,
                R.drawable.pic19, R.drawable.pic20};

        Random random = new Random();
        // Both indices are drawn independently from 0 to 19 and may collide.
        int cardOne = random.nextInt(pictureDrawables.length);
        int cardTwo = random.nextInt(pictureDrawables.length);

        // On a collision cardTwo moves one step inward, so the two cards always show different
        // pictures and the index stays in range: both 19 gives cardTwo 18, both 4 gives cardTwo 5.
        if (cardOne == cardTwo) {
            if (cardOne == pictureDrawables.length - 1) {
                cardTwo = cardTwo - 1;
            } else {
                cardTwo = cardTwo + 1;
            }
        }

        //first Card
        RelativeLayout.LayoutParams firstCardParams;
        // Square cards of side screenWidth / 4; the first sits near the top left, the second (int)
        // (screenWidth / 1.3) from the left and a third of the height down.
        firstCardParams = new RelativeLayout.LayoutParams(screenWidth / 4, screenWidth / 4);
        firstCardParams.setMargins(screenWidth / 20, screenHeight / 50, 0, 0);

        firstCard = new ImageView(this);
        firstCard.setImageResource(pictureDrawables[cardOne]);
        firstCard.setOnClickListener(Menu_Games.this);
        menuLayout.addView(firstCard, firstCardParams);

        RelativeLayout.LayoutParams secondCardParams;
        secondCardParams = new RelativeLayout.LayoutParams(screenWidth / 4, screenWidth / 4);
        secondCardParams.setMargins((int) (screenWidth / 1.3), screenHeight / 3, 0, 0);

        secondCard = new ImageView(this);
        secondCard.setImageResource(pictureDrawables[cardTwo]);
        secondCard.setOnClickListener(Menu_Games.this);
        menuLayout.addView(secondCard, secondCardParams);

        //Exit Button
        RelativeLayout.LayoutParams exitParams;
        // The exit and high-score buttons are configured here but not attached to a parent in this
        // method; flipCardImage removes them from menuLayout when they are present, and the static
        // getters hand them out.
        exitParams = new RelativeLayout.LayoutParams(screenWidth / 3, screenWidth / 4);
        exitParams.setMargins(0, screenHeight / 12, 0, 0);

        exitButton = new Button(this);
        exitButton.setBackgroundResource(R.drawable.message1);
        exitButton.setText(getResources().getString(R.string.exitApp));
        exitButton.setTextColor(getResources().getColor(R.color.red));
        exitButton.setTypeface(exitButton.getTypeface(), Typeface.BOLD);
        exitButton.setTextSize(20);
        // Top padding of 50 px pushes the label down inside the message drawable.
        exitButton.setPadding(0, 50, 0, 0);
        exitButton.setLayoutParams(exitParams);

        //HiScore Button
        RelativeLayout.LayoutParams hiScoreParams;
        hiScoreParams = new RelativeLayout.LayoutParams(screenWidth / 4, screenWidth / 4);
        // Placed by subtraction from the full size: on 1080 x 1920 the left margin is (int) (1080
        // - 308.57) = 771 px and the top margin (int) (1920 - 1476.92) = 443 px.
        hiScoreParams.setMargins((int) (screenWidth - screenWidth / 3.5), (int) (screenHeight - screenHeight / 1.3),
                0, 0);

        hiScoreButton = new Button(this);
        hiScoreButton.setBackgroundResource(R.drawable.message2);
        hiScoreButton.setText(getResources().getString(R.string.Scorehi));
        hiScoreButton.setTextColor(getResources().getColor(R.color.colorPrimary));
        hiScoreButton.setTypeface(hiScoreButton.getTypeface(), Typeface.BOLD);
        hiScoreButton.setTextSize(20);
        hiScoreButton.setLayoutParams(hiScoreParams);

        // The wobble stays on titleText until revealCard or the first-card chain starts another
        // animation on it, since a view holds one animation at a time.
        startTitleWobble();

        //enable difficulty buttons
        setDifficultyEnabled(true);

        //set up game if already chosen
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("com.renrevia.ButterflyGame", Context.MODE_PRIVATE);
        boolean beginGame = prefs.getBoolean("beginGame", false);

        if (beginGame) {

            // Cleared through GameSettings as soon as it is seen, before any of the intro runs.
            GameSettings.setBeginGame(getApplicationContext(), false);

            // The menu views are hidden and the difficulty buttons and both cards disabled, so
            // nothing can be tapped while the intro plays.
            titleImage.setVisibility(View.GONE);
            firstCard.setVisibility(View.GONE);
            secondCard.setVisibility(View.GONE);
            titleText.setVisibility(View.GONE);
            soundToggle.setVisibility(View.GONE);
            easyButton.setVisibility(View.GONE);
            mediumButton.setVisibility(View.GONE);
            hardButton.setVisibility(View.GONE);

            setDifficultyEnabled(false);
            setCardsEnabled(false);

            final ScaleAnimation revealAnim;
            // Scales from 5x down to normal size.
            revealAnim = new ScaleAnimation(5, 1, 5, 1, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            revealAnim.setDuration(300);
            revealAnim.setFillAfter(true);

            revealAnim.setAnimationListener(new MenuRevealListener(this, revealAnim));

            final ScaleAnimation appearAnim;
            // Grows from nothing to full size about its centre in 300 ms; it is only handed to
            // listeners here, not started.
            appearAnim = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            appearAnim.setDuration(300);

            appearAnim.setAnimationListener(new MenuChainListener(this, appearAnim, revealAnim));

            Random xRandom = new Random();
            int startX;

            // The intro enters from a random side: startX is -screenWidth, off the left edge, or
            // +screenWidth, off the right, and both the rotation set and the first diagonal slide
            // use the same value.
            if (xRandom.nextBoolean()) {
                startX = -screenWidth;
            } else {
                startX = screenWidth;
            }

            final AnimationSet rotationSet;
            // AnimationSet(true) makes its children share the set's interpolator.
            rotationSet = new AnimationSet(true);

            RotateAnimation rotateEntry;
            rotateEntry = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

            // The spin lasts 900 ms and the matching slide 1000 ms, so the wood stops turning 100
            // ms before it stops moving.
            rotateEntry.setDuration(900);
            rotateEntry.setFillAfter(true);
            rotationSet.addAnimation(rotateEntry);

            TranslateAnimation transEntry;
            transEntry = new TranslateAnimation(startX, 0, 0, 0);

            transEntry.setDuration(1000);
            transEntry.setFillAfter(true);

            transEntry.setAnimationListener(new MenuPanelListener(this, appearAnim));
            rotationSet.addAnimation(transEntry);

            // The chain starts on woodImage with entrySet. entrySet's listener is handed
            // rotationSet, the translate inside rotationSet is handed appearAnim, and appearAnim's
            // listener is handed revealAnim. The animations are built in reverse so that each
            // one exists before it is passed on.
            final AnimationSet entrySet;
            entrySet = new AnimationSet(true);

            TranslateAnimation firstEntry;
            // Moves from startX and a full screen height above its place back to its layout
            // position over 1000 ms.
            firstEntry = new TranslateAnimation(startX, 0, -screenHeight, 0);

            firstEntry.setDuration(1000);
            firstEntry.setFillAfter(true);

            entrySet.addAnimation(firstEntry);

            ScaleAnimation firstScale;
            firstScale = new ScaleAnimation(0, 1, 0, 1,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

            // Starts 300 ms in and lasts 500 ms, so the wood reaches full size at 800 ms, 200 ms
            // before the diagonal slide ends.
            firstScale.setStartOffset(300);
            firstScale.setDuration(500);

            entrySet.addAnimation(firstScale);

            entrySet.setAnimationListener(new MenuSetListener(this, rotationSet));

            // Within this branch only entrySet is started; the later animations are reachable only
            // through the listener objects holding them.
            woodImage.startAnimation(entrySet);

        }

        //Get view Ad
        final AdView adView = findViewById(R.id.adView);

        final AdRequest adRequest;
        adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

    }

    /**
     * Independent if blocks, each comparing view with one field; the fields hold distinct views,
     * so one tap matches at most one block.
     */
    @Override
    public void onClick(View view) {

        // Each difficulty tap runs the same steps with level 1, 2 or 3: raise the three buttons
        // above other views, disable them against double taps, shake the tapped one, play
        // sounds[6], pass the level and a stage of 0 to GameSettings and drop a leaf.
        if (view == easyButton) {

            bringDifficultyToFront();
            setDifficultyEnabled(false);
            // shakeButton hands the tapped button to ButtonExitListener along with the activity.
            shakeButton(easyButton);
            playSound(6);

            GameSettings.setLevel(getApplicationContext(), 1);
            GameSettings.setStage(getApplicationContext(), 1, 0);

            dropLeaves();
        }

        if (view == mediumButton) {

            bringDifficultyToFront();
            setDifficultyEnabled(false);
            shakeButton(mediumButton);
            playSound(6);

            GameSettings.setLevel(getApplicationContext(), 2);
            GameSettings.setStage(getApplicationContext(), 2, 0);

            dropLeaves();
        }

        if (view == hardButton) {

            bringDifficultyToFront();
            setDifficultyEnabled(false);
            shakeButton(hardButton);
            playSound(6);

            GameSettings.setLevel(getApplicationContext(), 3);
            GameSettings.setStage(getApplicationContext(), 3, 0);

            dropLeaves();
        }

        // The new checked state goes to GameSettings.setSoundOn first; checked then starts the
        // menu music and unchecked pauses it.
        if (view == soundToggle) {

            if (soundToggle.isChecked()) {
                GameSettings.setSoundOn(getApplicationContext(), soundToggle.isChecked());
                GameSettings.startMenuMusic(getApplicationContext());
            } else {
                GameSettings.setSoundOn(getApplicationContext(), soundToggle.isChecked());
                GameSettings.pauseMenuMusic();
            }

        }

        // Both cards get the shrinking flip and are then set GONE at once; the title leaves
        // through a four-step chain started on titleText: disappearAnim's ExitTextListener holds
        // secondButtons, whose MenuButtonsListener holds firstText, whose MenuResetListener holds
        // buttons, whose listener is MenuSettleListener.
        if (view == firstCard) {

            flipCardImage(firstCard, true);
            flipCardImage(secondCard, true);
            playSound(0);
            // The one-argument setAllButtonsEnabled covers the difficulty buttons, toggle and both
            // cards but not the stage buttons; the static two-argument form also covers those.
            setAllButtonsEnabled(false);
            firstCard.setVisibility(View.GONE);
            secondCard.setVisibility(View.GONE);

            dropLeaves();

            ScaleAnimation buttons;
            buttons = new ScaleAnimation(0, 1, 0, 1,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            buttons.setDuration(500);
            buttons.setFillAfter(true);
            buttons.setAnimationListener(new MenuSettleListener(this));

            ScaleAnimation firstText;
            firstText = new ScaleAnimation(1, 0, 1, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            firstText.setDuration(500);
            firstText.setFillAfter(true);
            firstText.setAnimationListener(new MenuResetListener(this, buttons));

            ScaleAnimation secondButtons;
            secondButtons = new ScaleAnimation(0, 1, 0, 1,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            secondButtons.setDuration(500);
            secondButtons.setAnimationListener(new MenuButtonsListener(this, firstText));
            secondButtons.setFillAfter(true);

            ScaleAnimation disappearAnim;
            disappearAnim = new ScaleAnimation(1, 0, 1, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            disappearAnim.setDuration(500);
            disappearAnim.setFillAfter(true);
            disappearAnim.setAnimationListener(new ExitTextListener(this, secondButtons));

            titleText.startAnimation(disappearAnim);

        }

        // Toggles the stage panel: panelOpen true means this tap moves the card up and hides the
        // first card; false means it moves back down and restores the first card.
        if (view == secondCard) {

            playSound(0);
            dropLeaves();

            final int panelUp;
            // On a 1920-high screen panelUp is -(int) (1920 / 3.3) = -581 px and panelDown is 1920
            // / 60 = 32 px, both translationY offsets from the card's layout position.
            panelUp = -(int) (screenHeight / 3.3);

            final int panelDown;
            panelDown = screenHeight / 60;

            final AnimatorSet animatorSet;
            animatorSet = new AnimatorSet();

            ObjectAnimator revealCard, scaleXCard, scaleYCard;

            if (panelOpen) {

                panelOpen = false;

                // Disabled in both branches while it moves; setCardsEnabled or
                // setAllButtonsEnabled can enable it again.
                secondCard.setEnabled(false);
                revealCard(firstCard, true);

                // An ObjectAnimator given one value animates from the card's current translationY,
                // so repeated taps move between the two offsets rather than adding up.
                revealCard = ObjectAnimator.ofFloat(secondCard, "translationY", panelUp);
                revealCard.setDuration(500);

            } else {

                panelOpen = true;

                secondCard.setEnabled(false);
                revealCard(firstCard, false);

                revealCard = ObjectAnimator.ofFloat(secondCard, "translationY", panelDown);
                revealCard.setDuration(500);

                // A stage was started while the panel was open, so closing the panel also slides
                // the score panel away.
                if (!menuActive) {
                    menuActive = true;
                    hideHiScore();
                }

            }

            setStageButtonsEnabled(false);

            // Each scale runs to 1.5 in 300 ms and back once, a 600 ms pulse played together with
            // the 500 ms slide.
            scaleXCard = ObjectAnimator.ofFloat(secondCard, "scaleX", 1.5f);
            scaleXCard.setDuration(300).setRepeatMode(ValueAnimator.REVERSE);
            scaleXCard.setRepeatCount(1);

            scaleYCard = ObjectAnimator.ofFloat(secondCard, "scaleY", 1.5f);
            scaleYCard.setDuration(300).setRepeatMode(ValueAnimator.REVERSE);
            scaleYCard.setRepeatCount(1);

            animatorSet.playTogether(revealCard, scaleYCard, scaleXCard);
            animatorSet.start();

            // Only stageOneButton is animated here: if it is GONE it is made visible and scaled
            // in, otherwise scaled out, each over 300 ms with a listener that also holds the
            // animation.
            if (animateStage) {

                ScaleAnimation stageAnim;

                if (stageOneButton.getVisibility() == View.GONE) {

                    stageOneButton.setVisibility(View.VISIBLE);

                    stageAnim = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF,
                            0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

                    stageAnim.setDuration(300);
                    stageAnim.setFillAfter(true);
                    stageAnim.setAnimationListener(new ToggleMenuAnimListener(this, stageAnim));
                } else {

                    stageAnim = new ScaleAnimation(1, 0, 1, 0, Animation.RELATIVE_TO_SELF,
                            0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

                    stageAnim.setDuration(300);
                    stageAnim.setFillAfter(true);
                    stageAnim.setAnimationListener(new ToggleMenuAnimReverseListener(this, stageAnim));
                }
                stageOneButton.startAnimation(stageAnim);

            } else {
                // animateStageButtons left this false after a stage tap, so this tap skips the
                // stage animation and re-arms it for the next one.
                animateStage = true;
            }
        }

        // A stage tap disables the three stage buttons, opens the score panel for that stage and
        // sends all three buttons falling.
        if (view == stageOneButton) {

            setStageButtonsEnabled(false);
            startStage(1);
            animateStageButtons(1);
        }

        if (view == stageTwoButton) {

            setStageButtonsEnabled(false);
            startStage(2);
            animateStageButtons(2);
        }

        if (view == stageThreeButton) {

            setStageButtonsEnabled(false);
            startStage(3);
            animateStageButtons(3);
        }
    }

    /**
     * Adds one new leaf image to backgroundLayout above the top edge and lets it fall past the
     * bottom while swinging.
     */
    public final void dropLeaves() {

        int[] leavesDrawables = new int[]{
                R.drawable.leaves1, R.drawable.leaves2, R.drawable.leaves3, R.drawable.leaves4,
                R.drawable.leaves5, R.drawable.leaves6, R.drawable.leaves7, R.drawable.leaves8};

        Random random = new Random();
        int leavesX = 0;
        int leavesY = -700; //initialise and set off screen

        // leavesX is 0 to 599 px from the left, whatever the screen width.
        leavesX = random.nextInt(600);

        // nextInt(5) + 10 gives 10 to 14, so the fall lasts 10000 to 14000 ms.
        int delay = random.nextInt(5) + 10;
        delay = delay * 1000;

        int leafImageInt = random.nextInt(leavesDrawables.length);


        // A coin flip reverses the swing's vertical range: 300 to 600 px or 600 to 300 px.
        int leavesSwing = random.nextInt(2);

        int maxRange1 = 300;
        int maxRange2 = 600;

        if (leavesSwing == 0) {
            maxRange1 = 600;
            maxRange2 = 300;
        }

        RelativeLayout.LayoutParams leafParams;
        leafParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        leafParams.setMargins(leavesX, leavesY, 0, 0);
        // The field is overwritten on each call, so getLeafImage returns the latest leaf; earlier
        // leaves remain children of backgroundLayout after the field moves on.
        leafImage = new ImageView(this);
        leafImage.setImageResource(leavesDrawables[leafImageInt]);
        leafImage.setLayoutParams(leafParams);

        backgroundLayout.addView(leafImage);

        final AnimationSet leafAnimSet;
        leafAnimSet = new AnimationSet(true);

        TranslateAnimation leafFadeAnim;
        // With the -700 px top margin, this fall alone leaves the leaf's top 100 px above the
        // bottom edge; the swing's 300 to 600 px downward offset adds to it, since translations in
        // an AnimationSet combine.
        leafFadeAnim = new TranslateAnimation(0, 0, 0, screenHeight + 600);
        leafFadeAnim.setDuration(delay);
        leafFadeAnim.setFillAfter(true);

        leafFadeAnim.setAnimationListener(new ClearAnimListener(this));

        leafAnimSet.addAnimation(leafFadeAnim);

        TranslateAnimation leafSwingAnim;
        // Moves x from 500 to 0 px and back every second with infinite reverse repeats.
        leafSwingAnim = new TranslateAnimation(500, 0, maxRange1, maxRange2);
        leafSwingAnim.setDuration(1000);
        leafSwingAnim.setRepeatMode(Animation.REVERSE);
        leafSwingAnim.setRepeatCount(Animation.INFINITE);
        leafAnimSet.addAnimation(leafSwingAnim);

        leafImage.startAnimation(leafAnimSet);

    }

    /**
     * Opens the high-score panel for stageMode: disables the main buttons, pulses the second card,
     * slides hiScoreLayout up from below the screen and fills it with a wave background, a title,
     * column headers, one grid row per record index and, when there are rows, a reset button.
     */
    public final void startStage(int stageMode) {

        // Marks the menu inactive so the second-card tap that next closes the panel also calls
        // hideHiScore.
        menuActive = false;
        playSound(9);

        // setMainButtonsEnabled leaves secondCard's enabled state alone, unlike
        // setAllButtonsEnabled.
        setMainButtonsEnabled(false);

        ScaleAnimation stageClicked;
        // Scales to 90% and back in 200 ms passes; 20 reverse repeats make 21 passes, 4200 ms in
        // all.
        stageClicked = new ScaleAnimation(1, 0.9f, 1, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        stageClicked.setDuration(200);
        stageClicked.setRepeatCount(20);
        stageClicked.setRepeatMode(Animation.REVERSE);

        secondCard.startAnimation(stageClicked);

        LinearLayout.LayoutParams wavesParams;
        wavesParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        // The wave GIF is added before the text, score and header views, so it draws beneath them.
        GifImageView wavesImage = new GifImageView(this);
        wavesImage.setBackgroundResource(R.drawable.background_water);
        hiScoreLayout.addView(wavesImage, wavesParams);

        int panelDown = screenHeight / 12;

        // Slides the panel from a full screen height down, off screen, to screenHeight / 12, which
        // is 160 px on a 1920-high screen, over one second; hideHiScore runs the reverse.
        ObjectAnimator slideUp = ObjectAnimator.ofFloat(hiScoreLayout, View.TRANSLATION_Y
                , screenHeight, panelDown);
        slideUp.setDuration(1000);
        slideUp.start();

        RelativeLayout.LayoutParams stageParams;
        stageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        stageParams.addRule(RelativeLayout.RIGHT_OF);
        stageParams.setMargins(0, screenHeight / 10, 0, 0);

        String message;

        // Any stageMode other than 1 or 2 gets the third label.
        if (stageMode == 1) {
            message = getResources().getString(R.string.modeGame) + getResources().getString(R.string.button_1);
        } else if (stageMode == 2) {
            message = getResources().getString(R.string.modeGame) + getResources().getString(R.string.button_2);
        } else {
            message = getResources().getString(R.string.modeGame) + getResources().getString(R.string.button_3);
        }

        TextView stageText = new TextView(this);
        stageText.setText(message);
        stageText.setTextSize(30);
        stageText.setGravity(Gravity.CENTER_HORIZONTAL);
        stageText.setTextColor(getResources().getColor(R.color.title));
        stageText.setShadowLayer(5, 0, 5, Color.BLACK);
        stageText.setTypeface(stageText.getTypeface(), Typeface.BOLD);

        hiScoreLayout.addView(stageText, stageParams);
        RelativeLayout.LayoutParams stageTextParams;
        stageTextParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        stageTextParams.setMargins(0, screenHeight / 4, 0, 0);

        // The scroll view starts a quarter of the height down and holds a vertical LinearLayout,
        // so only the score grid and reset button scroll; the title and headers stay put.
        ScrollView scoreScrollView = new ScrollView(this);
        scoreScrollView.setClickable(true);
        hiScoreLayout.addView(scoreScrollView, stageTextParams);

        LinearLayout.LayoutParams scrollContentParams;
        scrollContentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout linearScoreView = new LinearLayout(this);
        linearScoreView.setOrientation(LinearLayout.VERTICAL);
        linearScoreView.setGravity(Gravity.CENTER_HORIZONTAL);
        scoreScrollView.addView(linearScoreView, scrollContentParams);

        LinearLayout.LayoutParams columnParams;
        columnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        columnParams.setMargins(0, screenHeight / 5, 0, 0);

        // Headers sit in hiScoreLayout at screenHeight / 5, outside the scroll view; each is
        // screenWidth / 4 wide, the same width as the grid cells, so the columns line up.
        LinearLayout columnHeaders = new LinearLayout(this);
        columnHeaders.setOrientation(LinearLayout.HORIZONTAL);
        columnHeaders.setGravity(Gravity.CENTER_HORIZONTAL);
        hiScoreLayout.addView(columnHeaders, columnParams);

        RelativeLayout.LayoutParams headerParams;
        headerParams = new RelativeLayout.LayoutParams(screenWidth / 4, RelativeLayout.LayoutParams.WRAP_CONTENT);

        TextView stageHeader = new TextView(this);
        stageHeader.setText(R.string.stage);
        stageHeader.setTextSize(25);
        stageHeader.setGravity(Gravity.CENTER_HORIZONTAL);
        stageHeader.setTextColor(getResources().getColor(R.color.title));
        stageHeader.setShadowLayer(5, 0, 5, Color.BLACK);
        stageHeader.setTypeface(stageHeader.getTypeface(), Typeface.BOLD);

        columnHeaders.addView(stageHeader, headerParams);

        TextView timeHeader = new TextView(this);
        timeHeader.setText(R.string.timescore);
        timeHeader.setTextSize(25);
        timeHeader.setGravity(Gravity.CENTER_HORIZONTAL);
        timeHeader.setTextColor(getResources().getColor(R.color.title));
        timeHeader.setShadowLayer(5, 0, 5, Color.BLACK);
        timeHeader.setTypeface(timeHeader.getTypeface(), Typeface.BOLD);

        columnHeaders.addView(timeHeader, headerParams);

        TextView hiScoreHeader = new TextView(this);
        hiScoreHeader.setText(R.string.hiscores);
        hiScoreHeader.setTextSize(25);
        hiScoreHeader.setGravity(Gravity.CENTER_HORIZONTAL);
        hiScoreHeader.setTextColor(getResources().getColor(R.color.title));
        hiScoreHeader.setShadowLayer(5, 0, 5, Color.BLACK);
        hiScoreHeader.setTypeface(hiScoreHeader.getTypeface(), Typeface.BOLD);

        columnHeaders.addView(hiScoreHeader, headerParams);

        RelativeLayout.LayoutParams scoreParams;
        scoreParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        scoreParams.setMargins(50, 50, 50, 50);
        scoreParams.addRule(RelativeLayout.RIGHT_OF);

        final GridLayout scoreGrid = new GridLayout(this);
        // Three columns: each loop pass adds level, time and score in that order, so every row
        // fills exactly one grid line.
        scoreGrid.setColumnCount(3);

        scoreGrid.setBackgroundColor(getResources().getColor(R.color.blackWhite));
        linearScoreView.addView(scoreGrid, scoreParams);

        int gridCount = GameSettings.getScoreRowCount(getApplicationContext(), stageMode);

        // Arrays are sized gridCount + 1 and indexed by record number starting at 1, leaving slot
        // 0 empty.
        TextView[] levels = new TextView[gridCount + 1];
        TextView[] times = new TextView[gridCount + 1];
        TextView[] scores = new TextView[gridCount + 1];

        int scoreTime;
        int score;
        String scoreString;

        RelativeLayout.LayoutParams gridParams;
        gridParams = new RelativeLayout.LayoutParams(screenWidth / 4, RelativeLayout.LayoutParams.WRAP_CONTENT);
        gridParams.setMargins(0, 10, 0, 10);

        // Builds rows for i from 1 up to gridCount - 1, fetching time and score for that record
        // index from GameSettings: gridCount 4 gives rows 1, 2 and 3.
        for (int i = 1; i < gridCount; i++) {

            scoreTime = GameSettings.getRecordTime(getApplicationContext(), stageMode, i);
            score = GameSettings.getRecordScore(getApplicationContext(), stageMode, i);

            levels[i] = new TextView(this);
            levels[i].setText(Integer.toString(i));
            levels[i].setTextSize(20);
            levels[i].setGravity(Gravity.CENTER_HORIZONTAL);
            levels[i].setTextColor(getResources().getColor(R.color.title));
            levels[i].setShadowLayer(5, 0, 5, Color.BLACK);

            scoreGrid.addView(levels[i], gridParams);

            // The time cell shows the number, a space and the R.string.secone text.
            scoreString = scoreTime + " " + getResources().getString(R.string.secone);
            times[i] = new TextView(this);
            times[i].setText(scoreString);
            times[i].setTextSize(20);
            times[i].setTextColor(getResources().getColor(R.color.yellow));
            times[i].setGravity(Gravity.CENTER_HORIZONTAL);
            times[i].setShadowLayer(5, 0, 5, Color.BLACK);

            scoreGrid.addView(times[i], gridParams);

            scores[i] = new TextView(this);
            scores[i].setText(Integer.toString(score));
            scores[i].setTextSize(20);
            scores[i].setTextColor(getResources().getColor(R.color.green));
            scores[i].setGravity(Gravity.CENTER_HORIZONTAL);
            scores[i].setShadowLayer(5, 0, 5, Color.BLACK);

            scoreGrid.addView(scores[i], gridParams);
        }

        // The reset button appears only when the row count is non-zero; its listener gets the
        // activity, the stage and the button itself.
        if (gridCount != 0) {
            RelativeLayout.LayoutParams resetLayout;
            resetLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            resetLayout.setMargins(0, 0, 0, screenHeight / 4);

            Button resetButton = new Button(this);
            resetButton.setText(R.string.resetGames);
            resetButton.setTextSize(25);
            // Scaling changes only how the button is drawn, not the space its layout takes.
            resetButton.setScaleX(0.5f);
            resetButton.setScaleY(0.8f);
            resetButton.setBackgroundResource(R.drawable.button_next);
            resetButton.setGravity(Gravity.CENTER);
            resetButton.setTextColor(getResources().getColor(R.color.red));
            resetButton.setShadowLayer(5, 0, 5, Color.BLACK);
            resetButton.setTypeface(resetButton.getTypeface(), Typeface.BOLD);

            resetButton.setOnClickListener(new ResetScoresClickListener(this, stageMode, resetButton));
            resetButton.setEnabled(true);

            linearScoreView.addView(resetButton, resetLayout);
        }
    }

    // Accessors used by the listener classes
    public static Button getEasyButton(Menu_Games games) {
        return games.easyButton;
    }

    public static Button getMediumButton(Menu_Games games) {
        return games.mediumButton;
    }

    public static Button getHardButton(Menu_Games games) {
        return games.hardButton;
    }

    public static Button getExitButton(Menu_Games games) {
        return games.exitButton;
    }

    public static Button getHiScoreButton(Menu_Games games) {
        return games.hiScoreButton;
    }

    public static Button getStageOneButton(Menu_Games games) {
        return games.stageOneButton;
    }

    public static Button getStageTwoButton(Menu_Games games) {
        return games.stageTwoButton;
    }

    public static Button getStageThreeButton(Menu_Games games) {
        return games.stageThreeButton;
    }

    public static Button getSelectedButton(Menu_Games games) {
        return games.selectedButton;
    }

    /**
     * Returns the value it was given, like Game_Finish's setters.
     */
    public static Button setSelectedButton(Menu_Games games, Button button) {
        games.selectedButton = button;
        return button;
    }

    public static Button getHighlightedButton(Menu_Games games) {
        return games.highlightedButton;
    }

    public static Button setHighlightedButton(Menu_Games games, Button button) {
        games.highlightedButton = button;
        return button;
    }

    public static ImageView getFirstCard(Menu_Games games) {
        return games.firstCard;
    }

    public static ImageView getSecondCard(Menu_Games games) {
        return games.secondCard;
    }

    public static ImageView getTitleImage(Menu_Games games) {
        return games.titleImage;
    }

    public static ImageView getLeafImage(Menu_Games games) {
        return games.leafImage;
    }

    public static TextView getTitleText(Menu_Games games) {
        return games.titleText;
    }

    public static ToggleButton getSoundToggle(Menu_Games games) {
        return games.soundToggle;
    }

    public static RelativeLayout getMenuLayout(Menu_Games games) {
        return games.menuLayout;
    }

    public static RelativeLayout getHiScoreLayout(Menu_Games games) {
        return games.hiScoreLayout;
    }

    public static boolean setPanelOpen(Menu_Games games, boolean panelOpen) {
        games.panelOpen = panelOpen;
        return panelOpen;
    }

    public static boolean setMenuActive(Menu_Games games, boolean menuActive) {
        games.menuActive = menuActive;
        return menuActive;
    }

    public static void playClickSound(Menu_Games games, int soundEffect) {
        games.playSound(soundEffect);
    }

    public static void dropLeavesFor(Menu_Games games) {
        games.dropLeaves();
    }

    public static void fadeIn(Menu_Games games, View view) {
        games.fadeInView(view);
    }

    public static void flipCard(Menu_Games games, ImageView cardView, boolean finalView) {
        games.flipCardImage(cardView, finalView);
    }

    public static void hideHiScoreFor(Menu_Games games) {
        games.hideHiScore();
    }

    public static void resetCardFor(Menu_Games games) {
        games.resetCard();
    }

    public static void setCardsEnabled(Menu_Games games, boolean value) {
        games.setCardsEnabled(value);
    }

    /**
     * Also covers the stage buttons, which every panel tap disables, so that the stage chain's end
     * leaves them tappable.
     */
    public static void setAllButtonsEnabled(Menu_Games games, boolean value) {
        games.setAllButtonsEnabled(value);
        games.setStageButtonsEnabled(value);
    }

    public static void setMainButtonsEnabled(Menu_Games games, boolean value) {
        games.setMainButtonsEnabled(value);
    }

    public static void setDifficultyButtonsEnabled(Menu_Games games, boolean value) {
        games.setDifficultyEnabled(value);
    }

    /**
     * Unlike the static setAllButtonsEnabled, this leaves the stage buttons as they are.
     */
    public static void setMenuEnabled(Menu_Games games, boolean value) {
        games.setAllButtonsEnabled(value);
    }

    /**
     * Fades view with 1000 ms alpha passes; three reverse repeats make four passes, 0 to 1, 1 to
     * 0, 0 to 1, 1 to 0, so with fillAfter the view ends fully transparent after 4 s, and
     * RemoveMenuViewsListener is its listener.
     */
    public final void fadeInView(View view) {
        AlphaAnimation menuOut;
        menuOut = new AlphaAnimation(0, 1);

        menuOut.setDuration(1000);
        menuOut.setRepeatCount(3);
        menuOut.setRepeatMode(Animation.REVERSE);
        menuOut.setFillAfter(true);

        menuOut.setAnimationListener(new RemoveMenuViewsListener(this));

        view.startAnimation(menuOut);
    }

    /**
     * Rocks button between +5 and -5 degrees about a point 20% across and halfway down; five
     * reverse repeats of 50 ms make six passes, 300 ms, and fillAfter keeps the final angle.
     */
    public final void shakeButton(Button button) {

        RotateAnimation shakeRotate = new RotateAnimation(5, -5, Animation.RELATIVE_TO_SELF, 0.2f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        shakeRotate.setDuration(50);
        shakeRotate.setRepeatCount(5);
        shakeRotate.setRepeatMode(Animation.REVERSE);
        shakeRotate.setFillAfter(true);

        button.startAnimation(shakeRotate);

        // The listener is attached after startAnimation, which only schedules the animation for a
        // later frame, so it is in place before the animation begins.
        shakeRotate.setAnimationListener(new ButtonExitListener(this, button));

    }

    /**
     * Swings view between +80 and -80 degrees about its centre in six 500 ms passes, 3 s in all,
     * with EnableCardsOnAnimEnd as its listener.
     */
    public void shakeView(ImageView view) {

        RotateAnimation shakeRotate;
        shakeRotate = new RotateAnimation(80, -80, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        shakeRotate.setDuration(500);
        shakeRotate.setRepeatMode(Animation.REVERSE);
        shakeRotate.setRepeatCount(5);

        shakeRotate.setAnimationListener(new EnableCardsOnAnimEnd(this));

        view.startAnimation(shakeRotate);

    }

    /**
     * Rocks the card by 50 degrees each way over three 300 ms passes while scaling it out over
     * 1000 ms when finalView is true, or in when false; the same flag goes to ShowMenuUnlessFlag,
     * the scale's listener.
     */
    public void flipCardImage(ImageView cardView, boolean finalView) {

        // exitButton is non-null once onCreate has run, and removeView of a view that is not a
        // child of menuLayout does nothing, so later calls leave the layout unchanged here.
        if (exitButton != null) {
            menuLayout.removeView(exitButton);
            menuLayout.removeView(hiScoreButton);
        }

        AnimationSet flipAnimSet;
        flipAnimSet = new AnimationSet(true);

        RotateAnimation anim;
        anim = new RotateAnimation(50, -50, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        anim.setDuration(300);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(2);

        ScaleAnimation scaleAnim;

        if (finalView) {
            scaleAnim = new ScaleAnimation(1, 0, 1, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            scaleAnim = new ScaleAnimation(0, 1, 0, 1,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }


        scaleAnim.setDuration(1000);
        scaleAnim.setFillAfter(true);
        scaleAnim.setAnimationListener(new ShowMenuUnlessFlag(this, finalView));

        flipAnimSet.addAnimation(anim);
        flipAnimSet.addAnimation(scaleAnim);

        cardView.startAnimation(flipAnimSet);
    }

    public final void setCardsEnabled(boolean value) {

        firstCard.setEnabled(value);
        secondCard.setEnabled(value);

    }

    /**
     * Covers the difficulty buttons, sound toggle and both cards, but not the stage buttons.
     */
    public final void setAllButtonsEnabled(boolean value) {

        easyButton.setEnabled(value);
        mediumButton.setEnabled(value);
        hardButton.setEnabled(value);

        soundToggle.setEnabled(value);

        firstCard.setEnabled(value);
        secondCard.setEnabled(value);

    }

    /**
     * Same set as setAllButtonsEnabled minus secondCard, so the card that toggles the stage panel
     * keeps its current state.
     */
    public final void setMainButtonsEnabled(boolean value) {

        easyButton.setEnabled(value);
        mediumButton.setEnabled(value);
        hardButton.setEnabled(value);

        soundToggle.setEnabled(value);

        firstCard.setEnabled(value);

    }

    public final void setDifficultyEnabled(boolean value) {

        easyButton.setEnabled(value);
        mediumButton.setEnabled(value);
        hardButton.setEnabled(value);

    }

    public final void setStageButtonsEnabled(boolean value) {

        stageOneButton.setEnabled(value);
        stageTwoButton.setEnabled(value);
        stageThreeButton.setEnabled(value);

    }

    /**
     * soundEffect indexes the ten raw sounds below and must be 0 to 9; the lookup happens only
     * when GameSettings reports sound on, so an out-of-range index throws
     * ArrayIndexOutOfBoundsException only then. The calls here use 0, 3, 6 and 9.
     */
    public final void playSound(int soundEffect) {

        int[] sounds = {R.raw.button,
                R.raw.button_menu,
                R.raw.wood1,
                R.raw.hammer1,
                R.raw.hammer2,
                R.raw.wood2,
                R.raw.hammer3,
                R.raw.wood0,
                R.raw.drop_water,
                R.raw.sea_sound};

        if (GameSettings.isSoundOn(getApplicationContext())) {

            GameSettings.playSound(getApplicationContext(), sounds[soundEffect]);

        }

    }

    /**
     * Music is stopped after super.finish and only when sound is on, the same condition onResume
     * uses to start it.
     */
    @Override
    public void finish() {
        super.finish();

        if (GameSettings.isSoundOn(getApplicationContext())) {
            GameSettings.stopMenuMusic();
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Returns true for the back key without calling super, consuming the press here; other keys go
     * to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Also runs right after onCreate on first start, so the menu music begins here when sound is
     * on.
     */
    @Override
    public void onResume() {
        super.onResume();

            /*
            User returns to the app
             */
        if (GameSettings.isSoundOn(getApplicationContext())) {

            GameSettings.startMenuMusic(getApplicationContext());

        }

    }

    /**
     * Pairs with onResume: the music pauses when the user leaves and restarts on return, both only
     * while sound is on.
     */
    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();

        /*
        User leaves the app
         */

        if (GameSettings.isSoundOn(getApplicationContext())) {

            GameSettings.pauseMenuMusic();

        }

    }

    /**
     * Reapplies hideSystemUi whenever the window regains focus, since the system can show the bars
     * again while focus is elsewhere.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUi();
        }
    }

    /**
     * Slides hiScoreLayout from screenHeight / 12 down to a full screen height over 500 ms, the
     * reverse of startStage's slide, with ResetMenuAnimListener on the animator.
     */
    public final void hideHiScore() {

        int panelDown = screenHeight / 12;

        ObjectAnimator slideDown;
        slideDown = ObjectAnimator.ofFloat(hiScoreLayout, View.TRANSLATION_Y,
                panelDown, screenHeight);

        slideDown.setDuration(500);

        slideDown.addListener(new ResetMenuAnimListener(this));

        slideDown.start();

    }

    /**
     * Hides or restores cardView together with titleText: flip true shrinks both over 500 ms, then
     * disables the card and sets it GONE; false enables and shows the card first, grows it over
     * 500 ms and grows the title over 1500 ms with RefreshMenuListener. Either branch replaces the
     * title's current animation, such as the wobble.
     */
    public final void revealCard(ImageView cardView, boolean flip) {

        if (flip) {

            ScaleAnimation cardScale;
            cardScale = new ScaleAnimation(1, 0, 1, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            cardScale.setDuration(500);
            cardScale.setFillAfter(true);

            cardView.startAnimation(cardScale);

            ScaleAnimation titleScale;
            titleScale = new ScaleAnimation(1, 0, 1, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            titleScale.setDuration(500);
            titleScale.setFillAfter(true);

            titleText.startAnimation(titleScale);

            cardView.setEnabled(false);
            cardView.setVisibility(View.GONE);

        } else {

            cardView.setEnabled(true);
            cardView.setVisibility(View.VISIBLE);

            ScaleAnimation cardScale;
            cardScale = new ScaleAnimation(0, 1, 0, 1,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

            cardScale.setDuration(500);
            cardScale.setFillAfter(true);
            cardView.startAnimation(cardScale);

            ScaleAnimation titleScale;
            titleScale = new ScaleAnimation(0, 1, 0, 1,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            titleScale.setDuration(1500);
            titleScale.setFillAfter(true);

            titleScale.setAnimationListener(new RefreshMenuListener(this));

            titleText.startAnimation(titleScale);

        }
    }

    /**
     * Rocks the title between +5 and -5 degrees about its centre, 2 s each way forever after a 500
     * ms delay; fillBefore holds the +5 start angle during that delay.
     */
    public void startTitleWobble() {

        RotateAnimation wobbleAnim;
        wobbleAnim = new RotateAnimation(5, -5, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        wobbleAnim.setDuration(2000);
        wobbleAnim.setStartOffset(500);
        wobbleAnim.setFillBefore(true);
        wobbleAnim.setRepeatMode(Animation.REVERSE);
        wobbleAnim.setRepeatCount(Animation.INFINITE);

        titleText.startAnimation(wobbleAnim);
    }

    /**
     * Returns secondCard to the screenHeight / 60 resting offset over 2 s, the same target the
     * closing tap uses, and re-arms animateStage so the next panel tap animates stageOneButton
     * again.
     */
    public final void resetCard() {

        final AnimatorSet animatorSet;
        animatorSet = new AnimatorSet();

        ObjectAnimator revealCard;

        int panelDown = screenHeight / 60;

        revealCard = ObjectAnimator.ofFloat(secondCard, "translationY", panelDown);
        revealCard.setDuration(2000);

        animatorSet.playTogether(revealCard);
        animatorSet.start();

        animateStage = true;
    }

    /**
     * addView without params reuses each button's existing LayoutParams, so positions do not
     * change; re-adding them last puts all three above menuLayout's other children, easyButton
     * topmost.
     */
    public final void bringDifficultyToFront() {

        menuLayout.removeView(easyButton);
        menuLayout.removeView(mediumButton);
        menuLayout.removeView(hardButton);

        menuLayout.addView(hardButton);
        menuLayout.addView(mediumButton);
        menuLayout.addView(easyButton);

    }

    /**
     * The tapped stage falls first and the others follow 500 ms apart: for buttonClicked 2, stage
     * two starts at 0, stage one at 500 ms and stage three at 1000 ms. Any value other than 1 or 2
     * gets the stage-three timing.
     */
    public final void animateStageButtons(int buttonClicked) {

        int firstDelay = 0;
        int secondDelay = 0;
        int thirdDelay = 0;

        if (buttonClicked == 1) {
            firstDelay = 0;
            secondDelay = 500;
            thirdDelay = 1000;
        } else if (buttonClicked == 2) {
            firstDelay = 500;
            secondDelay = 0;
            thirdDelay = 1000;
        } else {
            firstDelay = 1000;
            secondDelay = 500;
            thirdDelay = 0;
        }

        playSound(3);

        // Each set spins its button (360, -360 and 250 degrees) about a point 65% across and 85%
        // down while dropping it a full screen height in 2 s; fillAfter keeps it there afterwards,
        // and each translate's listener receives buttonClicked.
        AnimationSet stageOneSet = new AnimationSet(true);
        RotateAnimation rotateOne = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.65f,
                Animation.RELATIVE_TO_SELF, 0.85f);
        rotateOne.setDuration(1000);

        TranslateAnimation translateOne = new TranslateAnimation(0, 0, 0, screenHeight);
        translateOne.setDuration(2000);
        translateOne.setFillAfter(true);
        translateOne.setAnimationListener(new HideFirstStageListener(this, buttonClicked));

        stageOneSet.addAnimation(rotateOne);
        stageOneSet.addAnimation(translateOne);
        stageOneSet.setFillAfter(true);
        stageOneSet.setStartOffset(firstDelay);

        stageOneButton.startAnimation(stageOneSet);

        AnimationSet stageTwoSet = new AnimationSet(true);
        RotateAnimation rotateTwo = new RotateAnimation(360, 0, Animation.RELATIVE_TO_SELF, 0.65f,
                Animation.RELATIVE_TO_SELF, 0.85f);
        rotateTwo.setDuration(2000);

        TranslateAnimation translateTwo = new TranslateAnimation(0, 0, 0, screenHeight);
        translateTwo.setDuration(2000);
        translateTwo.setFillAfter(true);
        translateTwo.setAnimationListener(new HideSecondStageListener(this, buttonClicked));

        stageTwoSet.addAnimation(rotateTwo);
        stageTwoSet.addAnimation(translateTwo);
        stageTwoSet.setStartOffset(secondDelay);
        stageTwoSet.setFillAfter(true);

        stageTwoButton.startAnimation(stageTwoSet);

        AnimationSet stageThreeSet = new AnimationSet(true);
        RotateAnimation rotateThree = new RotateAnimation(0, 250, Animation.RELATIVE_TO_SELF, 0.65f,
                Animation.RELATIVE_TO_SELF, 0.85f);
        rotateThree.setDuration(1000);

        TranslateAnimation translateThree = new TranslateAnimation(0, 0, 0, screenHeight);
        translateThree.setDuration(2000);
        translateThree.setFillAfter(true);
        translateThree.setAnimationListener(new HideThirdStageListener(this, buttonClicked));

        stageThreeSet.addAnimation(rotateThree);
        stageThreeSet.addAnimation(translateThree);
        stageThreeSet.setFillAfter(true);
        stageThreeSet.setStartOffset(thirdDelay);

        stageThreeButton.startAnimation(stageThreeSet);

        // Cleared here so the next second-card tap skips its stage-one animation; that tap or
        // resetCard sets it back.
        animateStage = false;
    }


}
