/*
 * Plays spoken audio for exercise levels as a started service. Commands arrive in onStart as an op
 * extra. Playback state lives in SessionState, shared with the activity: currentLevel picks the
 * track, paused makes playTrack resume, and trackLoaded marks that a level track was loaded. The
 * MediaPlayer is static, so one exists per process. onCompletion advances currentLevel and plays
 * the next track until the levels run out.
 */
package com.vd.valhealthy.eyetest;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

public class EyeCarePlayService extends Service implements OnCompletionListener {

	private static MediaPlayer	player	= null;
	
	@Override
	public void onCreate() {
		Log.d( "EyeCarePlayService", "onCreate");
		// Levels must be loaded before any audio or level count lookup.
		SportsLevels.loadLevels();
		// A player left by an earlier service instance is released before the new one is made.
		if ( player != null) {
			player.reset();
			player.release();
			player	= null;
		}
		player	= new MediaPlayer();
		player.setOnCompletionListener( this);
	}

	@Override
	public void onDestroy() {
		Log.d( "EyeCarePlayService", "onDestroy");
		super.onDestroy();
		if( player != null) {
			player.stop();
			player.release();
			player	= null;
		}
	}
	
	/**
	 * nOperation is only range-checked; the track always comes from SessionState.currentLevel.
	 * While paused, the existing player resumes. Otherwise a new player is created for
	 * the current level. An out-of-range index resets the level to 0 without playing.
	 */
	private void playTrack( int nOperation) {
		if( SessionState.trackLoaded == false && player != null) {
			player.release();
			player	= MediaPlayer.create( this, SportsLevels.getCurrentAudio().intValue());
			SessionState.trackLoaded	= true;
		}
		if ( SessionState.paused && player != null) {
			player.start();
			player.setOnCompletionListener( this);
			SessionState.paused = false;
		}
		else {
			if ( player != null)
				player.reset();
			// Example with 10 levels: finishing level 9 makes currentLevel 10, which fails this
			// check and resets the level to 0 without starting playback.
			if( nOperation >=0 && nOperation < SportsLevels.getLevelCount()) {
				Log.d( "EyeCarePlayService", String.valueOf( SessionState.currentLevel));
				if ( player != null)
					player.release();
				player	= MediaPlayer.create( this, SportsLevels.getCurrentAudio().intValue());
				player.start();
				player.setOnCompletionListener( this);
			}		
			else
				SessionState.currentLevel = 0;
		}
	}
	
	private LocalBinder binder;
	
	@Override
	public IBinder onBind( Intent intent) {
		return binder;
	}

	@Override
	public void onCompletion( MediaPlayer mp) {
		// Chains tracks: each finished track moves one level on, counting every level, unlike next
		// and previous below.
		SessionState.currentLevel	= SessionState.currentLevel.intValue() + 1;
		playTrack( SessionState.currentLevel.intValue());
	}

	@Override
	public void onStart( Intent intent, int startid) {
		Log.d( "EyeCarePlayService", "onStart");
		if ( intent != null) {
			Bundle bundle = intent.getExtras();
			if( bundle != null) {
				switch ( bundle.getInt( "op")) {
				case 1:
					playTrack( SessionState.currentLevel.intValue());	// play
					break;
				case 2:	// pause
					if ( player != null) 
						player.pause();
					SessionState.paused = true;
					break;
				case 3:	// stop
					if ( player != null) {
						player.stop();
						player.release();
					}
					break;
				case 4:
					// Next lands on the following even level: 3 becomes 4 and 4 becomes 6, then
					// the result is clamped to the last level.
					if( ( SessionState.currentLevel.intValue() % 2) != 0)
						SessionState.currentLevel	= SessionState.currentLevel.intValue() + 1;			// Skip alternates
					else
						SessionState.currentLevel	= SessionState.currentLevel.intValue() + 2;			// Skip alternates
					if( SessionState.currentLevel.intValue() >= SportsLevels.getLevelCount())
						SessionState.currentLevel = SportsLevels.getLevelCount() - 1;
					playTrack( SessionState.currentLevel.intValue());		
					break;
				case 5:
					// Previous lands on the even level before: 5 becomes 4 then 2, 4 becomes 2,
					// and anything below 0 becomes 0.
					if( ( SessionState.currentLevel.intValue() % 2) != 0)
						SessionState.currentLevel	= SessionState.currentLevel.intValue() - 1;
					SessionState.currentLevel	= SessionState.currentLevel.intValue() - 2;				// Skip alternates
					if( SessionState.currentLevel.intValue() < 0)
						SessionState.currentLevel = 0;
					playTrack( SessionState.currentLevel.intValue());
					break;
				}
			}
		}
	}

}
