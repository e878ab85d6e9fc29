/*
 * Runs the alert screen. On creation it reads the chosen signal options through PreferenceStore,
 * stops VocalService, sets the music stream volume and keeps the screen on. It then starts each
 * signal whose option matches: a blinking camera torch, a vibration on its own thread, and an
 * alarm sound that loops by restarting on completion. The blink is driven by SignalTimer, which
 * toggles the light through turnLightOn and turnLightOff and requests the next countdown via
 * startCountdown using the shared repeating flag. The camera is opened in onCreate and onStart and
 * released in onStop. The torch goes off in onPause and on back press, which also releases the
 * player and returns to MainActivity.
 */
package com.midalor.appandroid;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;

@SuppressWarnings("deprecation") public class ActivityVocalSignal extends Activity implements MediaPlayer.OnCompletionListener, SurfaceHolder.Callback {
	private RelativeLayout progressBar;
	ImageView homeBtn,stop;
	private Context ctx;
	CountDownTimer cTimer = null;
	private String selectTorch;
	private String selectAlarm;
	private String selectVibrate;
	private boolean hasFlash;
	TextView settingText;
	boolean itsOn;
	private boolean hasCamera;
	private Camera camera;
	Camera.Parameters params;
	SurfaceView preview;
	SurfaceHolder holder;
	Vibrator vbr;
	/**
	 * Static, so it is shared across instances. onBackPressed releases it, and onDestroy releases
	 * it and sets it to null.
	 */
	public static MediaPlayer alarmPlayer;
	private PreferenceStore prefsHelper;
	
	
	 @Override
	public void onCreate(Bundle savedInstanceState) {
	 super.onCreate(savedInstanceState);
	 setContentView(R.layout.activity_vocal_signal);
	 progressBar = findViewById(R.id.progressBar);
		prefsHelper = new PreferenceStore(ActivityVocalSignal.this);
		hideProgress();
		 
		 RelativeLayout adViewContainer = findViewById(R.id.adViewContainer);
		 
		 ctx = ActivityVocalSignal.this;
	
		 //check camera feature
		 hasCamera = getPackageManager().hasSystemFeature(StringXorHelper.xorString(""));
		 
		 //on click listener
		 bindButtons();
	 
	 //Check the prefrence File
	 prefsHelper.saveString(StringXorHelper.xorString(""), StringXorHelper.xorString(""));
	 selectTorch =prefsHelper.getString(StringXorHelper.xorString(""), StringXorHelper.xorString(""));
	 selectVibrate =prefsHelper.getString(StringXorHelper.xorString(""), StringXorHelper.xorString(""));
	 selectAlarm =prefsHelper.getString(StringXorHelper.xorString(""), StringXorHelper.xorString(""));
	 prefsHelper.saveString(StringXorHelper.xorString(""), StringXorHelper.xorString(""));

	 //stop the Vocal Signal service
	 stopService(new Intent(getBaseContext(), VocalService.class));
	 
	 //Set the volume
	 String selectVolume = prefsHelper.getString( StringXorHelper.xorString(""), StringXorHelper.xorString(""));
	 // setVolume treats the stored value as a percentage. Integer.parseInt throws
	 // NumberFormatException if the value is not a decimal integer, which aborts onCreate.
	 setVolume(Integer.parseInt(selectVolume));
	 
	
	 //Keep the screen on while the activity is in progress
	 Window window = this.getWindow();
	 // FLAG_KEEP_SCREEN_ON holds the display on only while this window is visible.
	 window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	

	 //torch alarm vibrator timer
	 if(selectTorch.equals(StringXorHelper.xorString("")) && hasCamera){
	 itsOn = false;
	 openCamera();
		 startCountdown(1000, true);
	 } 
	 if(selectVibrate.equals(StringXorHelper.xorString(""))){
	 startVibration(true);
	 }
	
	if(selectAlarm.equals(StringXorHelper.xorString(""))){
	 alarm();
	 }
	
	 hideProgress();
	}
	 
		 /**
		  * Written by startCountdown and startVibration and read back by SignalTimer when it
		  * schedules the next countdown. Once it is false, no further blink countdown is created.
		  */
		 boolean repeating;
		@Override
		public void surfaceCreated(SurfaceHolder holder) {
		this.holder = holder;
		// camera is null if openCamera failed or after onStop released it; the
		// NullPointerException branch covers that case.
		try {
		camera.setPreviewDisplay(this.holder);
		} catch (IOException e) {
		e.printStackTrace();
		}catch(NullPointerException e){
		e.printStackTrace();

		}
		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width,
		int height) {
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			// stopPreview on a released camera reference fails with NullPointerException, which is
			// caught here.
			try {
			camera.stopPreview();
			} catch(NullPointerException e){
			e.printStackTrace();

			}
		this.holder = null;
		}
	 
		@Override
		public void onCompletion(MediaPlayer mp) {
		// Restarting the player on completion makes the alarm repeat until it is released.
		mp.start();
		}

	 //start vibration
	 private void startVibration(boolean flag) {
		 repeating = flag;

		 //get the vibrating system service
		 vbr = (Vibrator) getSystemService(StringXorHelper.xorString(""));

		 // Each call starts a new thread running VibrationRunnable. onBackPressed also calls this
		 // with false, after repeating has already been cleared.
		 new Thread(new VibrationRunnable(ActivityVocalSignal.this)).start();
		 }

	 //stop all signals and return to the main screen
	 @Override
	 public void onBackPressed() {
	 // The timer is cancelled before the light is turned off, so a pending finish cannot switch it
	 // back on.
	 if(cTimer != null){
	 cTimer.cancel();
	 } 
	 turnLightOff();
	 if( alarmPlayer != null){
	 alarmPlayer.release();
	 }
	 repeating = false;
	 startVibration(false);
	 // Opens MainActivity in a new task and finishes this screen.
	 Intent i = new Intent(ActivityVocalSignal.this, MainActivity.class);
	 i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	 startActivity(i);
	 finish();
	 }
	 
	 @Override
	 public void onDestroy() {
		 repeating = false;
		 if( alarmPlayer != null){
		 alarmPlayer.release();
		 alarmPlayer = null;
		 }
		 // Any exception from finishing ActivitySetting.instance, including a NullPointerException
		 // when it is null, is ignored.
		 try{
		 ActivitySetting.instance.finish();
		 }catch(Exception e){}
		 super.onDestroy();
	 }
	 
	 private void bindButtons() {
		settingText = findViewById(R.id.settingtext);
		stop = findViewById(R.id.stop);
		homeBtn = findViewById(R.id.home);
		stop.setOnClickListener(new StopClickListener(ActivityVocalSignal.this));
		homeBtn.setOnClickListener(new HomeClickListener(ActivityVocalSignal.this));
	}

	 
	 MediaPlayer opr;
	 
	 private void alarm() {
		 // MediaPlayer.create returns null when it cannot create the player, which makes the next
		 // line throw.
		 alarmPlayer = MediaPlayer.create(ActivityVocalSignal.this,R.raw.alarm);
		 alarmPlayer.setOnCompletionListener(ActivityVocalSignal.this);
		 alarmPlayer.start();
	 }
	 
	 //start the blinking of torch
	 public void startCountdown(long millisInFuture,boolean _repeating) {
		 // With _repeating false no new SignalTimer is built, and that is how the blink chain
		 // ends.
		 repeating = _repeating;
		 if(repeating){ 
		 cTimer = new SignalTimer(ActivityVocalSignal.this,millisInFuture, 1000);
		 cTimer.start();
		 }	 
	 }

	 private void setVolume(int n) {
		 // For example, n = 50 with a stream maximum of 15 gives (int)(15 × 0.5) = 7. Flags 0
		 // means no volume UI is shown.
		 float percent = (n / 100.0f);
		 AudioManager audio = (AudioManager) getSystemService(StringXorHelper.xorString(""));
		 int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);  
		 audio.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (max * percent), 0);
	 }	


	 //Turn off the torch
	 final void turnLightOff() {
		
		 // Does nothing unless the light is on and both camera and params are set. An exception
		 // skips the itsOn update, leaving it true.
		 if (itsOn && camera != null && params != null) {
			 try{
			 params = camera.getParameters();
			 params.setFlashMode(StringXorHelper.xorString(""));
			 camera.setParameters(params);
			 camera.stopPreview();
			 itsOn = false;
			 }catch(Exception e){}
		 }
	 }

	 //turn on the torch
	 final void turnLightOn() {
		 // Guarded like turnLightOff. An exception before the last step leaves itsOn false.
		 if (!itsOn && camera != null && params != null) {
			 try{
			 params = camera.getParameters();
			 params.setFlashMode(StringXorHelper.xorString(""));
			 camera.setParameters(params);
			 camera.startPreview();
			 itsOn = true;
			 }catch(Exception e){}
		 }
	 }

	 //Open the camera
	 private void openCamera(){
		 preview = findViewById(R.id.PREVIEW);
		 holder = preview.getHolder();
		 // Registering this activity as the surface callback lets surfaceCreated attach the
		 // preview once the surface exists.
		 holder.addCallback(this);
		 holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

		 // Opens only when no camera is held, so the calls from onCreate and onStart open it once.
		 // If open throws, camera stays null. If getParameters throws, params stays null and the
		 // torch methods do nothing.
		 if (camera == null) {
		 try {
		 camera = Camera.open();
		 params = camera.getParameters();
		 try {
		 camera.setPreviewDisplay(holder);
		 } catch (IOException e) {
		 e.printStackTrace();
		 }
		 } catch (RuntimeException e) {
		 }
		 }
	 }
	 
	 private void hideProgress() {
		if(progressBar.getVisibility()==View.VISIBLE)
			progressBar.setVisibility(View.INVISIBLE);
	}
	 
	 @Override
	 public void onResume() {
	 super.onResume();

	 // hasFlash is set only in checkFlashSupport; until that runs it is false and the torch is
	 // left alone here.
	 if (hasFlash) {
	 turnLightOn();
	 }
	 }

	 @Override
	 public void onPause() {
	 super.onPause();
	 turnLightOff();
	
	 }

	 @Override
	 public void onStop() {
	 super.onStop();
	 // Releases the camera and clears the field so that onStart's openCamera opens it again.
	 if(camera != null){
	 camera.release();
	 camera = null;
	 }
	 }

	 public void checkFlashSupport() {
	 //first check if the device supports flash
	 hasFlash = getApplicationContext().getPackageManager().hasSystemFeature(StringXorHelper.xorString(""));
	 // Without flash, an alert is shown whose button uses FinishOnClickListener.
	 if (hasFlash) {
	 Log.d(StringXorHelper.xorString(""), StringXorHelper.xorString(""));
	 }else{
	 //alert dialog
	 AlertDialog.Builder alert = new AlertDialog.Builder(ActivityVocalSignal.this);
	 alert.setTitle(StringXorHelper.xorString(""));
	 alert.setMessage(StringXorHelper.xorString(""));
	 alert.setPositiveButton(StringXorHelper.xorString(""), new FinishOnClickListener(ActivityVocalSignal.this));
	 alert.show();
	 }
	 }

	@Override
	public void onStart() {
		super.onStart();

		openCamera();

	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {

	}

	@Override
	public void onRestart() {
		super.onRestart();

	}
}
