/*
 * Starts install attribution. onCreate initialises the AppsFlyer SDK with a key and an
 * AppsFlyerListener for this screen, then starts it. proceed posts SplashNavigator to the main
 * thread, and the tests show the answer leading to MainActivity exactly once, with this screen
 * finishing.
 */
package com.midalor.appandroid;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerLib;

public class ActivitySplash extends Activity {

    String logTag = ActivitySplash.class.getSimpleName();
    String[] parts;
    boolean installReported;
    /**
     * Static, so its value outlives any one splash screen; the tests reset it to 0 around each
     * run.
     */
    static int navigationCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        AppsFlyerLib.getInstance().init(StringXorHelper.xorString(""), new AppsFlyerListener(this), getApplicationContext());
        AppsFlyerLib.getInstance().start(this);
    }

    void proceed() {
        // Posting to the main looper lets any thread call proceed, while the navigation itself
        // runs on the UI thread.
        new Handler(Looper.getMainLooper()).post(new SplashNavigator(this));
    }
}
