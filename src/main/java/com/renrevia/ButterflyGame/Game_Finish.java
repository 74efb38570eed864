/*
 * Shows the result screen after a round. It reads the mode, round, time and score from the app's
 * shared preferences and compares them with the records kept by GameSettings. When the stored
 * "showAdmob" count is 3 or more, it shows a progress bar, loads an interstitial with
 * GameFinishCallbacks as its ad listener, and does not call showResults itself. Otherwise it calls
 * showResults at once. showResults either saves a record, plays a prize animation and adds a Next
 * button, or, when finishSave is not 1, shows totals over the earlier rounds. Static accessors let
 * the listener classes read and change this activity's fields, and the lifecycle methods start,
 * pause and stop the menu music when sound is on.
 */
package com.renrevia.ButterflyGame;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.b.b.a.e.a.GameSettings;
import app.game.listeners.GameFinishCallbacks;
import app.game.listeners.ScoreCountTask;
import app.game.listeners.PlayAgainClickListener;
import app.game.listeners.BlinkAnimationListener;
import app.game.listeners.MainMenuAnimationListener;
import app.game.listeners.FlagResetAnimationListener;
import app.game.listeners.FadeOutAnimationListener;
import app.game.listeners.ImageSlideAnimationListener;
import app.game.listeners.SlideEndAnimationListener;
import app.memory.game.SoundStopListenerG;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

/**
 * Serves as the click listener for the Home and Rate buttons; most fields are public so the
 * listener classes and static accessors can reach them.
 */
public class Game_Finish extends Activity implements OnClickListener{
	
	public ImageView Star_Anim,Bk,Bird,Bird2;
	public RelativeLayout mRayout,mRayoutShow;
	public LinearLayout mRayoutButton;
	/**
	 * bg and d1 keep the exact drawables that setGrayscale filtered, so the filter can later be
	 * cleared from the same objects.
	 */
	public Drawable d1,bg;
	/**
	 * Written and read only through the static setLastIndex and getLastIndex accessors.
	 */
	public int lastIndex = 0;
	public Button mHome, mRate;
	/**
	 * Stays null until grayscale is first applied; the restore path of setGrayscale checks this.
	 */
	public ColorMatrixColorFilter filter;
	public TextView mModeGame2, mStage2, mtime2,
	mScore;
	/**
	 * stage picks the mode and must be 1 to 3 for the strTypes lookups in showResults; the other
	 * values are loaded in onCreate and compared there.
	 */
	public int stage,stageCount, timeLevel,targetCount,
	bestCount,targetTime,totalTime = 0,totalScore = 0,
	finishSave;
	/**
	 * Score text exposed to the listener classes through getHiscoreText and setHiscoreText.
	 */
	public String hiscore;
	/**
	 * Stays null unless the showAdmob count reached 3 in onCreate.
	 */
	public InterstitialAd interstitialAd;
	public ProgressBar mLoading;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.next_finish);
		setFullScreen();
		
		mRayout = findViewById(R.id.capture_imge);
		mRayoutShow = findViewById(R.id.mRayoutShow);
		mRayoutButton = findViewById(R.id.layOutButton);
		
		Bk = findViewById(R.id.blackwhite);
		
		mLoading = findViewById(R.id.loadding);
		// Hidden by default; only showLoading(true) on the interstitial path reveals it.
		mLoading.setVisibility(View.GONE);
		
		SharedPreferences PrefsStage = getApplicationContext().getSharedPreferences("com.renrevia.ButterflyGame", Context.MODE_PRIVATE);
		  // Defaults to mode 1 when nothing is saved.
		  stage = PrefsStage.getInt("mystage",1);
		  stageCount = GameSettings.getStage(getApplicationContext(),stage);
		  
		  SharedPreferences prefsGame = getApplicationContext().getSharedPreferences("com.renrevia.ButterflyGame", Context.MODE_PRIVATE);
		  // The key carries the stage number, so each mode keeps its own time; it defaults to 0.
		  timeLevel = prefsGame.getInt("timelevel"+stage,0);
		  
		  SharedPreferences prefsBest = getApplicationContext().getSharedPreferences("com.renrevia.ButterflyGame", Context.MODE_PRIVATE);
		  bestCount = prefsBest.getInt("best_count_nomore",0);
		  
		  // Records are kept per mode and per round, so both stage and stageCount are passed.
		  targetCount = GameSettings.getRecordScore(getApplicationContext(), stage,stageCount);
		  targetTime = GameSettings.getRecordTime(getApplicationContext(), stage,stageCount);
		  
		SharedPreferences PrefsFinish = getApplicationContext().getSharedPreferences("com.renrevia.ButterflyGame", Context.MODE_PRIVATE);
	    // The default of 1 selects the record and Next-button branch of showResults; any other
	    // value selects the totals summary.
	    finishSave = PrefsFinish.getInt("finishSave", 1);

		//animation image
		int[] img_Star_Anim = {R.drawable.pic1, R.drawable.pic2, R.drawable.pic3, R.drawable.pic4, R.drawable.pic5,
			  R.drawable.pic6, R.drawable.pic7, R.drawable.pic8, R.drawable.pic9, R.drawable.pic10,
			  R.drawable.pic11, R.drawable.pic12, R.drawable.pic13, R.drawable.pic14, R.drawable.pic15,
			  R.drawable.pic16, R.drawable.pic17, R.drawable.pic18, R.drawable.pic19, R.drawable.pic20, };
			    
		Random random = new Random();
		// nextInt(20) yields 0 to 19, a valid index into the 20 pictures.
		int randomIndex = random.nextInt(img_Star_Anim.length);
		Star_Anim = findViewById(R.id.anim_image1);

		Star_Anim.setImageResource(img_Star_Anim[randomIndex]);
		
		Bird = findViewById(R.id.mak01);
		Bird2 = findViewById(R.id.mak02);

		mHome = this.findViewById(R.id.nextHome);
		mRate = this.findViewById(R.id.nextRate);

		mHome.setOnClickListener(this);
		mRate.setOnClickListener(this);
		
		mModeGame2 = this.findViewById(R.id.text_Mode);
		mStage2 = this.findViewById(R.id.textStage);
		mtime2 = this.findViewById(R.id.textTimer);
		mScore = this.findViewById(R.id.textScore);
		
		//Banner
		AdView adView = this.findViewById(R.id.adView);
		AdRequest adRequestBanner = new AdRequest.Builder().build();
		// The banner loads on both paths, whether or not an interstitial follows.
		adView.loadAd(adRequestBanner);
		
		int dataCount = 0;
		SharedPreferences prefsDataCount = getApplicationContext().
		  getSharedPreferences("com.renrevia.ButterflyGame", Context.MODE_PRIVATE);
		  dataCount = prefsDataCount.getInt("showAdmob",0);
		  // A count of 2, for example, goes straight to showResults; this method never changes the
		  // stored count.
		  if(dataCount >= 3){
				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId(getString(R.string.admob_full_id));
		 
				AdRequest adRequest = new AdRequest.Builder().build();
				interstitialAd.loadAd(adRequest);
				interstitialAd.setAdListener(new GameFinishCallbacks(this));
				// Buttons stay disabled while the ad loads, and the result texts stay empty
				// because showResults is not called here.
				if(mHome != null){
				  mHome.setEnabled(false);
				  mRate.setEnabled(false);
				}else{
				  mNextGame.setEnabled(false);
				}
				showLoading(true);
			}else{
			  showResults();
			}
		  
}

// Shows the progress bar while the interstitial loads, or the result screen with its animations.
public final void showLoading(boolean loading){
	if(loading){
		mLoading.setVisibility(View.VISIBLE);
		Star_Anim.setVisibility(View.GONE);
		mRayoutButton.setVisibility(View.GONE);
		mRayoutShow.setVisibility(View.GONE);
		Bird.setVisibility(View.GONE);
		Bird2.setVisibility(View.GONE);
	}else{
		mLoading.setVisibility(View.GONE);
		Star_Anim.setVisibility(View.VISIBLE);
		mRayoutButton.setVisibility(View.VISIBLE);
		mRayoutShow.setVisibility(View.VISIBLE);
		Bird.setVisibility(View.VISIBLE);
		Bird2.setVisibility(View.VISIBLE);
		
		// Screen width sets the bird path: each bird slides from one width right to one width
		// left, so on a 1080 px screen it covers 2160 px per cycle.
		Display display = getWindowManager().getDefaultDisplay();
	  	Point size = new Point();
	  	display.getSize(size);
	  	int width = size.x;
	  	
	  	// The star rocks between 10 and -10 degrees around its centre, reversing every 3 s
	  	// forever.
	  	RotateAnimation rotateAnim = new RotateAnimation(10, -10,
	            RotateAnimation.RELATIVE_TO_SELF, 0.5f,
	            RotateAnimation.RELATIVE_TO_SELF, 0.5f);  
	    rotateAnim.setDuration(3000);
	    rotateAnim.setRepeatMode(Animation.REVERSE);
	    rotateAnim.setFillAfter(true);
	    rotateAnim.setRepeatCount(Animation.INFINITE);
	    
	    TranslateAnimation anim1 = new TranslateAnimation(width, -width, 0, 0);
	    anim1.setDuration(5000);
	    // Different offsets and durations (1 s and 5 s versus 2 s and 8 s) keep the two birds out
	    // of step.
	    anim1.setStartOffset(1000);
	    anim1.setRepeatMode(Animation.RESTART);
	    anim1.setRepeatCount(Animation.INFINITE);
	    
	    TranslateAnimation anim2 = new TranslateAnimation(width, -width, 0, 0);
	    anim2.setDuration(8000);
	    anim2.setStartOffset(2000);
	    anim2.setRepeatMode(Animation.RESTART);
	    anim2.setRepeatCount(Animation.INFINITE);
	    
	    Star_Anim.startAnimation(rotateAnim);

	    Bird.startAnimation(anim1);
	    Bird2.startAnimation(anim2);
	}
}

/**
 * Calls showLoading(false) first, so the views hidden on the interstitial path come back with
 * their animations.
 */
public final void showResults(){
	
	showLoading(false);
	
	// Index 0 is the prefix and stage picks one of the other three; a stage outside 1 to 3 throws
	// ArrayIndexOutOfBoundsException below.
	int[] strTypes =  {R.string.modeGame,R.string.button_1,R.string.button_2,R.string.button_3};
	
	if(finishSave == 1){
	  // Either a higher score or a shorter time counts as a record, and then both stored values
	  // are overwritten. For example, bestCount 12 against target 10 with timeLevel 40 against
	  // targetTime 30 stores the time 40.
	  if(bestCount > targetCount || timeLevel < targetTime ){
		GameSettings.setHasRecord(getApplicationContext(), stage, stageCount, true);
		GameSettings.setRecordTime(getApplicationContext(), stage, stageCount, timeLevel);
		GameSettings.setRecordScore(getApplicationContext(), stage, stageCount, bestCount);
	    Display display = getWindowManager().getDefaultDisplay();
	  	Point size2 = new Point();
	  	display.getSize(size2);
	  	int s_width = size2.x;
	  	int s_height = size2.y;
		//animation prize
		RelativeLayout.LayoutParams animParam1 = new RelativeLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		// A negative top margin of half the height lifts the full-size image; on a 1920 px tall
		// screen it is -960 px.
		animParam1.setMargins(0, -(s_height/2), 0, 0);
		ImageView Approved = new ImageView(Game_Finish.this);
		Approved.setScaleX(0.6f);
		Approved.setScaleY(0.6f);
		Approved.setImageResource(R.drawable.approved);
		Approved.setVisibility(View.GONE);
		mRayout.addView(Approved,animParam1);
		
        RelativeLayout.LayoutParams animParambg = new RelativeLayout.LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        // On a 1920 px tall screen this is -1200 px.
        animParambg.setMargins(0, -(int)(s_height/1.6), 0, 0);

		ImageView Perfect = new ImageView(Game_Finish.this);
		Perfect.setImageResource(R.drawable.trapratup);
		Perfect.setScaleX(0.8f);
		Perfect.setScaleY(0.8f);
		mRayout.addView(Perfect,animParambg);
		
		// Built in reverse because each animation must exist before it is passed to the listener
		// of the step before it. anim_slide_right hands animRotateBackStart to
		// SlideEndAnimationListener, which hands anim_slide_left to ImageSlideAnimationListener,
		// which hands star_fadeout to FadeOutAnimationListener. Only anim_slide_right is started
		// here.
		AlphaAnimation star_fadeout = new AlphaAnimation(1.0f, 0.0f);
		star_fadeout.setDuration(5000);
		star_fadeout.setFillAfter(true);
		star_fadeout.setAnimationListener(new FlagResetAnimationListener(Game_Finish.this));
		
		// Moves from rest by one screen width right and one height down, off the bottom-right
		// corner, after a 500 ms wait.
		TranslateAnimation anim_slide_left = new TranslateAnimation(0, s_width, 0, s_height);
		anim_slide_left.setDuration(1000);
		anim_slide_left.setStartOffset(500);
		anim_slide_left.setFillAfter(true);
		anim_slide_left.setAnimationListener(new FadeOutAnimationListener(Game_Finish.this,Approved,star_fadeout));
		
		// Swings from -25 degrees back to upright around the centre in 300 ms.
		RotateAnimation animRotateBackStart = new RotateAnimation(-25,0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
	    animRotateBackStart.setDuration(300);
	    animRotateBackStart.setFillAfter(true);
	    animRotateBackStart.setAnimationListener(new ImageSlideAnimationListener(Game_Finish.this,Approved,Perfect,anim_slide_left));
		
		// Slides in from one width right and one height down to the resting place over 1 s.
		TranslateAnimation anim_slide_right = new TranslateAnimation(s_width, 0, s_height, 0);
		anim_slide_right.setDuration(1000);
		anim_slide_right.setFillAfter(true);
		anim_slide_right.setAnimationListener(new SlideEndAnimationListener(Game_Finish.this,Perfect,animRotateBackStart));
		
		Perfect.startAnimation(anim_slide_right);
		
	  }
		
		// Home and Rate are hidden whether or not a record was set; the Next button takes their
		// place.
		mHome.setVisibility(View.GONE);
		mRate.setVisibility(View.GONE);
		
		Display display2 = getWindowManager().getDefaultDisplay();
	  	Point size22 = new Point();
	  	display2.getSize(size22);
	  	int s_height2 = size22.y;
	  	
	  	RelativeLayout.LayoutParams animParam2 = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		animParam2.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The top margin is height/1.38; a 1920 px screen gives 1391 px.
		animParam2.setMargins(0, (int)(s_height2/1.38), 0, 0);

	  // This is the only assignment of mNextGame, so it stays null until this branch runs.
	  mNextGame = new Button(this);
	  mNextGame.setBackgroundResource(R.drawable.button_next);
	  mNextGame.setText(R.string.nextGame);
	  mNextGame.setTextSize(25);
	  mNextGame.setGravity(Gravity.CENTER);
	  mNextGame.setTypeface(mNextGame.getTypeface(), Typeface.BOLD);
	  mNextGame.setTextColor(this.getResources().getColor(R.color.title));
	  mNextGame.setShadowLayer(5, 0, 5, Color.BLACK);
	  mNextGame.setEnabled(true);
	  mNextGame.setOnClickListener(new PlayAgainClickListener(Game_Finish.this));
	  mRayout.addView(mNextGame, animParam2);
	  
	  // Scales from 120% to 100% around the centre. Six reversed repeats give seven 500 ms runs
	  // (3.5 s), and the last run ends at 100%.
	  ScaleAnimation blinkAnim_next = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f,
			  ScaleAnimation.RELATIVE_TO_SELF, 0.5f, 
			  ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
		blinkAnim_next.setDuration(500);
		blinkAnim_next.setFillAfter(true);
		blinkAnim_next.setRepeatCount(6);
		blinkAnim_next.setRepeatMode(Animation.REVERSE);
		blinkAnim_next.setAnimationListener(new BlinkAnimationListener(Game_Finish.this));
		mNextGame.startAnimation(blinkAnim_next);
	 
	  String mem_Mode = getResources().getString(strTypes[0])+
			  getResources().getString(strTypes[stage]);
	  String mem_stage = getResources().getString(R.string.stage)+stageCount;
	  String mem_time = getResources().getString(R.string.timehi)+timeLevel+
			  getResources().getString(R.string.times);
	  // mScore is not set in this branch; the hiscore text is left for ScoreCountTask, which runs
	  // on its own thread with this activity.
	  hiscore = getResources().getString(R.string.hiscores)+bestCount;

	  new Thread(new ScoreCountTask(Game_Finish.this)).start();
	  
	  if(GameSettings.isSoundOn(getApplicationContext())){
	    // A new MediaPlayer is created each time, with SoundStopListenerG registered for
	    // completion.
	    MediaPlayer mp = MediaPlayer.create(getApplicationContext(),R.raw.game_winner);
	    mp.setVolume(1.0f, 1.0f);
	    mp.setOnCompletionListener(new SoundStopListenerG());
	    mp.start();
	   }
	  	  
	  mModeGame2.setText(mem_Mode);
	  mStage2.setText(mem_stage);
	  mtime2.setText(mem_time);
  
	  
	}else{
		playSound(0);
		
		// Sums records for rounds 1 to stageCount-1, leaving out the current one. stageCount 4
		// sums rounds 1 to 3 and shows max stage 3; stageCount 1 skips the loop and shows totals
		// of 0. The totals are fields that start at zero and are not reset here.
		for(int i  = 1; i < stageCount; i++){
		  int getMaxTime = GameSettings.getRecordTime(getApplicationContext(), stage,i);
		  int getMaxScore = GameSettings.getRecordScore(getApplicationContext(), stage,i);
		  totalTime += getMaxTime;
		  totalScore += getMaxScore;
		}
		
		String mem_Mode = getResources().getString(strTypes[0])+
				  getResources().getString(strTypes[stage]);
		String mem_stage = getResources().getString(R.string.maxstage)+(stageCount-1);
		String mem_time = getResources().getString(R.string.maxtimehi)+totalTime+
				  getResources().getString(R.string.times);
		hiscore = getResources().getString(R.string.maxhiscores)+totalScore;
		
		mModeGame2.setText(mem_Mode);
		mStage2.setText(mem_stage);
		mtime2.setText(mem_time);
		mScore.setText(hiscore);
	}	
 }
	
	// Accessors used by the listener classes
	public static void setButtonsEnabled(Game_Finish finish, boolean enabled){
		if(finish.mHome != null){
		  finish.mHome.setEnabled(enabled);
		  finish.mRate.setEnabled(enabled);
		}else{
		  finish.mNextGame.setEnabled(enabled);
		}
	}
	
	/**
	 * Returns the value it stored so callers can use the assignment inside an expression, as
	 * setHiscoreText also does.
	 */
	public static int setLastIndex(Game_Finish finish, int index){
		finish.lastIndex = index;
		return index;
	}
	
	/**
	 * Null when onCreate took the path without an interstitial.
	 */
	public static InterstitialAd getInterstitialAd(Game_Finish finish){
		return finish.interstitialAd;
	}
	
	public static String setHiscoreText(Game_Finish finish, String hiscore){
		finish.hiscore = hiscore;
		return hiscore;
	}
	
	public static void animateButton(Game_Finish finish, Button button){
		finish.animateButton(button);
	}
	
	public static void showResults(Game_Finish finish){
		finish.showResults();
	}
	
	public static void playSound(Game_Finish finish, int index){
		finish.playSound(index);
	}
	
	public static void setGrayscale(Game_Finish finish, boolean isGrayscale){
		finish.setGrayscale(isGrayscale);
	}
	
	public static int getLastIndex(Game_Finish finish){
		return finish.lastIndex;
	}
	
	public static int getBestCount(Game_Finish finish){
		return finish.bestCount;
	}
	
	public static String getHiscoreText(Game_Finish finish){
		return finish.hiscore;
	}
	
	public static TextView getScoreText(Game_Finish finish){
		return finish.mScore;
	}
	
	public static Button getNextButton(Game_Finish finish){
		return finish.mNextGame;
	}
	
	@Override
	public void finish() {
		super.finish();
	    if(GameSettings.isSoundOn(getApplicationContext())){
		  GameSettings.stopMenuMusic();
		}
	}
	

	@Override
	public void onResume() {
		super.onResume();
	    if(GameSettings.isSoundOn(getApplicationContext())){
		  GameSettings.startMenuMusic(getApplicationContext());
		}
	}

	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
	    if(GameSettings.isSoundOn(getApplicationContext())){
		  GameSettings.pauseMenuMusic();
		}
	}
	
	
	/**
	 * Index 0 to 3 picks button, hammer1, wood2 or surprise; any other index throws. Nothing plays
	 * when sound is off.
	 */
	public final void playSound(int index){
		if(GameSettings.isSoundOn(getApplicationContext())){
		 int[] sounds = new int[]{ R.raw.button,R.raw.hammer1,R.raw.wood2,R.raw.surprise };
		 GameSettings.playSound(getApplicationContext(),sounds[index]);
  		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
			// The system UI flags are reapplied each time the window regains focus.
			if (hasFocus){
				setFullScreen();
			}
	}
	
	/**
	 * Null until showResults creates it in the finishSave == 1 branch.
	 */
	public Button mNextGame;

	public final void animateButton(Button btn){
	     // The true argument shares one interpolator. The set's 1000 ms duration is pushed down to
	     // its children, overriding their own 500 and 800 ms, and fillAfter keeps the button at
	     // its end position.
	     AnimationSet set = new AnimationSet(true); 
	     set.setDuration(1000);
	     set.setFillAfter(true);

	     // Pivots at a quarter of the width and half the height, turning 80 degrees while dropping
	     // 2000 px.
	     RotateAnimation rotateAnim = new RotateAnimation(0, 80, Animation.RELATIVE_TO_SELF, 0.25f, Animation.RELATIVE_TO_SELF, 0.5f);
	     rotateAnim.setDuration(500);
	     rotateAnim.setFillAfter(true); 
	     set.addAnimation(rotateAnim);

	     TranslateAnimation transAnim = new TranslateAnimation(0, 0, 0, 2000);
	     transAnim.setDuration(800);
	     transAnim.setFillAfter(true); 
	     set.addAnimation(transAnim);  

	     set.setAnimationListener(new MainMenuAnimationListener(Game_Finish.this));
	     btn.startAnimation(set);
		}
	
	  public final void setGrayscale(boolean isGrayscale) {
	      if( isGrayscale ) {
	          ColorMatrix matrix = new ColorMatrix();
	          // Saturation 0 turns every color into gray.
	          matrix.setSaturation(0);
	          filter = new ColorMatrixColorFilter(matrix);
	          bg =  mRayout.getBackground();
	          bg.setColorFilter(filter);
	          Bk.setColorFilter(filter);
	          Star_Anim.setColorFilter(filter);
	          // The Next button is filtered only in this mode, since that is the only case where
	          // showResults has created it.
	          if(finishSave == 1){
	        	d1 =  mNextGame.getBackground() ;
	            d1.setColorFilter(filter);
	          }
	      } else{
	          //To restore the original colors
         if (filter != null) {
	        bg.clearColorFilter();
            Bk.clearColorFilter();
            Star_Anim.clearColorFilter();
            d1.clearColorFilter();
          }
	  }
	}

	public final void setFullScreen() {
		final View decorView = getWindow().getDecorView();
		
		 // On KitKat and later, sticky immersive mode hides both bars and lets a swipe show them
		 // only for a moment.
		 if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)
		 {
			 decorView.setSystemUiVisibility(
					  View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					  | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					  | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
					  | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					  | View.SYSTEM_UI_FLAG_FULLSCREEN
					  | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY); 
		 }
		 else
		 {
		     // Asking for a feature once content is set throws: skip it where the theme has no title.
		     if (!getWindow().hasFeature(Window.FEATURE_NO_TITLE))
		         requestWindowFeature(Window.FEATURE_NO_TITLE);
		     this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		 }
	}
	
	@Override
		public void onBackPressed() {
			
			super.onBackPressed();

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)  {
		// Reports the back key as handled, so it is not passed on to the default key handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
		  return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	
	@Override
	public void onClick(View view) {
		
		// Plays the surprise sound, opens the menu, then closes this screen.
		if (view == mHome) {
			playSound(3);
			Intent i = new Intent(Game_Finish.this, Menu_Games.class);
			startActivity(i);
			// The overridden finish also stops the menu music when sound is on.
			finish();
		}
		
		if (view == mRate) {
			playSound(2);
			// Opens the store details page for this app's own package name; this activity stays
			// open underneath.
			Intent intent = new Intent(Intent.ACTION_VIEW);
			  intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + 
			  getApplicationContext().getPackageName()));
			  startActivity(intent); 
		}
		
		
	}
	
}
