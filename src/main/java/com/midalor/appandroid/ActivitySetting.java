/*
 * A settings screen. A seek bar sets the media volume through setVolume, a start button launches
 * VocalService, and onCreate asks for microphone and camera permission. A SettingTimer is started
 * for ten seconds with a tick each second; onTimeout hides the loading overlay and cancels it. The
 * instance field keeps the most recently created screen.
 */
package com.midalor.appandroid;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.SeekBar;

public class ActivitySetting extends Activity {

    /**
     * Static and overwritten on each onCreate, so it always refers to the latest screen created.
     */
    static ActivitySetting instance;
    int tickCount;
    PreferenceStore prefsHelper;
    private View loadingLayout;
    private CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        setContentView(R.layout.activity_setting);
        prefsHelper = new PreferenceStore(this);
        loadingLayout = findViewById(R.id.loadingLayout);
        ((SeekBar) findViewById(R.id.volume)).setOnSeekBarChangeListener(new SeekProgressListener(this));
        findViewById(R.id.start).setOnClickListener(v -> startService(new Intent(this, VocalService.class)));
        // The start button does not wait for this answer; request code 1 identifies it when the
        // result comes back.
        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, 1);
        timer = new SettingTimer(this, 10000, 1000).start();
    }

    void setVolume(int n) {
        // A progress of 50 gives 0.5; with a maximum of 15 steps, 15 * 0.5 = 7.5, which the cast
        // truncates to 7.
        float percent = (n / 100.0f);
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Flags of 0 change the volume without showing the system volume panel.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (max * percent), 0);
    }

    void onTimeout() {
        loadingLayout.setVisibility(View.GONE);
        // Cancelling stops any further ticks once the overlay is hidden.
        timer.cancel();
    }
}
