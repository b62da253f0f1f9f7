/*
 * Drives the eye-exercise screen. onCreate shows an intro view, builds EyeCareHandler, starts
 * EyeCareTimerThread (both given this activity) and wires previous, next and play to
 * EyeCareClickListener. sendOperation forwards numbered commands to EyeCarePlayService.
 * refreshView redraws the screen from SportsLevels and from SessionState, which the activity
 * shares with the service. onDestroy stops the thread, drops queued refreshes, stops the service
 * and clears every view reference.
 */
package com.vd.valhealthy.eyetest;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.vd.valhealthy.WindowHelper;

public class EyeCareMainActivity extends WindowHelper implements OnClickListener {


	/**
	 * Static, so they stay reachable without an instance until onDestroy sets them to null.
	 */
	public static TextView		descriptionText	= null;
	public static TextView		titleText		= null;
	public static ImageView		imageView		= null;
	private	Intent				serviceIntent	= null;
	ImageButton					playButton		= null;
	private ImageButton			previousButton	= null;
	private ImageButton			nextButton		= null;
	/**
	 * Created in onCreate and nulled in onDestroy, so code using them must run in between.
	 */
	public Handler				handler			= null;
	public EyeCareTimerThread	progressThread	= null;
	
	/**
	 * Both the title and description values are used as string resource ids. Previous is disabled
	 * at level 0, and next at the last level, levelCount-1.
	 */
	public final void refreshView() {
		titleText.setText( SportsLevels.getCurrentTitle().intValue());
		descriptionText.setGravity( Gravity.LEFT);
		descriptionText.setText( SportsLevels.getCurrentDescription().intValue());
		imageView.setImageResource( SportsLevels.getCurrentIcon());
		// The service sets paused on pause and clears it on resume, so the play image shows
		// while paused.
		if( SessionState.paused)
			playButton.setBackgroundResource( R.drawable.sports_cool_play);
		else
			playButton.setBackgroundResource( R.drawable.sports_cool_pause);
		// Only refreshView makes previous and next visible; the intro view in onCreate hides them.
		previousButton.setVisibility( View.VISIBLE);
		nextButton.setVisibility( View.VISIBLE);
		if( SessionState.currentLevel.intValue() == 0)
			previousButton.setEnabled( false);
		else
			previousButton.setEnabled( true);
		if( SessionState.currentLevel.intValue() >= SportsLevels.getLevelCount()-1)
			nextButton.setEnabled( false);
		else
			nextButton.setEnabled( true);
	}
	
	/**
	 * Reuses one intent, so each call replaces its op extra. EyeCarePlayService reads op in
	 * onStart: 1 play, 2 pause, 3 stop, 4 next, 5 previous. startService creates the service first
	 * if it is not running. serviceIntent is only set between onCreate and onDestroy.
	 */
	public final void sendOperation( Integer nOpIndex) {
		Bundle	bundle	= new Bundle();
		bundle.putInt( "op", nOpIndex);
		serviceIntent.putExtras( bundle);
		startService( serviceIntent);
	}
		
	private OnClickListener	buttonClickListener	= new EyeCareClickListener( this);

	@Override
	protected void onCreate( Bundle savedInstanceState) {
		super.onCreate( savedInstanceState);
		requestWindowFeature( Window.FEATURE_NO_TITLE);
		setContentView( R.layout.eyecare_play);
		TextView	textView	= (TextView)findViewById( R.id.header_maintext);
		textView.setText( R.string.eye_care_title);
		textView.setTextColor( Color.WHITE);
		findViewById( R.id.header_logo).setVisibility( View.GONE);
		findViewById( R.id.header_helpaction).setVisibility( View.GONE);
	
		scaleViewSize( this, R.id.header_id, 0, R.dimen.common_header_height);
		
		scaleTextSize( this, R.id.header_maintext, R.dimen.common_header_maintext_size);
		scaleViewSize( this, R.id.header_backaction, R.dimen.common_header_btnback_width, R.dimen.common_header_btnback_height);
		scaleViewSize( this, R.id.header_helpaction, R.dimen.common_header_btnhelp_width, R.dimen.common_header_btnhelp_height);
		scaleViewSize( this, R.id.header_logo, R.dimen.common_header_logo_width, R.dimen.common_header_logo_height);
		
		scaleTextSize( this, R.id.sports_cool_level, R.dimen.common_test_choice_text_height);
		bindClick( R.id.header_backaction, this);
		bindClick( R.id.header_helpaction, this);
		bindClick( R.id.header_logo, this);
		
		scaleTextSize( this, R.id.sports_cool_text, R.dimen.common_header_maintext_size);
		scaleViewSize( this, R.id.sports_cool_topgroup, 0, R.dimen.eyecare_image_panel_height);
		scaleViewSize( this, R.id.sports_cool_previous, R.dimen.eyecare_button_width, R.dimen.eyecare_button_height);
		scaleViewSize( this, R.id.sports_cool_next, R.dimen.eyecare_button_width, R.dimen.eyecare_button_height);
		scaleViewSize( this, R.id.sports_cool_play, R.dimen.eyecare_button_width, R.dimen.eyecare_button_height);
		scaleTextSize( this, R.id.sports_cool_level, R.dimen.g_tip_font_size);
		
		// Resets the shared session before the intro view below reads SessionState.paused.
		SessionState.reset();
		playButton		= (ImageButton)findViewById(R.id.sports_cool_play);
		previousButton	= (ImageButton)findViewById(R.id.sports_cool_previous);
		nextButton		= (ImageButton)findViewById(R.id.sports_cool_next);
		imageView		= (ImageView)findViewById(R.id.sports_cool_splash);
		descriptionText	= (TextView)findViewById(R.id.sports_cool_level);
		titleText		= (TextView)findViewById(R.id.sports_cool_text);
		// Kept for sendOperation and for stopService in onDestroy.
		serviceIntent	= new Intent( this, EyeCarePlayService.class);
		handler			= new EyeCareHandler( this);
		progressThread	= new EyeCareTimerThread( this);
		// Started once per create. onDestroy clears its running flag, wakes it and waits for it.
		progressThread.start();
	
		bindClick( R.id.sports_cool_previous, buttonClickListener);
		bindClick( R.id.sports_cool_next, buttonClickListener);
		bindClick( R.id.sports_cool_play, buttonClickListener);
		
		titleText.setText( R.string.sports_cool_title);
		// The intro uses centred text; refreshView switches to left-aligned exercise text.
		descriptionText.setGravity( Gravity.CENTER);
		descriptionText.setText( R.string.eye_care_menu_exercise);
		imageView.setImageResource( R.drawable.image_care_intro);
		if( SessionState.paused)
			playButton.setBackgroundResource( R.drawable.sports_cool_play);
		else
			playButton.setBackgroundResource( R.drawable.sports_cool_pause);
		previousButton.setVisibility( View.GONE);
		nextButton.setVisibility( View.GONE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if( progressThread != null) {
			progressThread.running	= false;
			progressThread.interrupt();
			try {
				progressThread.join();
			} catch ( InterruptedException e) {
				e.printStackTrace();
			}
			progressThread			= null;
		}	
		// A refresh still queued, such as the one a play tap posts, would find the views below null.
		handler.removeMessages( 100);
		// Stopping the service runs its onDestroy, which stops and releases the shared player.
		if( serviceIntent != null) {
			stopService( serviceIntent);
			serviceIntent	= null;
		}
		// The static views are cleared as well, so code reading them after this gets null.
		playButton			= null;
		previousButton		= null;
		nextButton			= null;
		descriptionText		= null;
		titleText			= null;
		
		handler				= null;
		imageView			= null;
	}

	@Override
	public void onClick( View v) {
		switch( v.getId()) {
		case R.id.header_backaction:
			finish();
			break;
		}		
	}
	
}
