/*
 * The main screen. A loading overlay takes all clicks until onTimeout hides it, while rate, share
 * and settings each have their own handler. MainActivityTimer is started for ten seconds with
 * one-second ticks.
 */
package com.midalor.appandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

public class MainActivity extends Activity {

    int tickCount;
    private View loadingLayout;
    private CountDownTimer timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        loadingLayout = findViewById(R.id.loadingLayout);
        // A clickable overlay consumes taps, so the views beneath it cannot be pressed while it
        // shows.
        loadingLayout.setOnClickListener(new NoOpClickListener(this));
        findViewById(R.id.rate).setOnClickListener(new RateAppClickListener(this));
        findViewById(R.id.share).setOnClickListener(new ShareAppClickListener(this));
        findViewById(R.id.settings).setOnClickListener(v -> startActivity(new Intent(this, ActivitySetting.class)));
        // 10000 ms in all with a tick every 1000 ms; start returns the timer itself, so onTimeout
        // can cancel it.
        timer = new MainActivityTimer(this, 10000, 1000).start();
    }

    void onTimeout() {
        loadingLayout.setVisibility(View.GONE);
        timer.cancel();
    }
}
