/*
 * Sets up process-wide state before any screen runs: the private preferences named after the
 * package, and a request for the Firebase instance ID whose listener stores the push token, as the
 * test checks.
 */
package com.midalor.appandroid;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;

import org.json.JSONObject;

public class MyApplication extends Application {

    static SharedPreferences prefs;
    /**
     * Static and filled elsewhere; the test shows it holding the attribution answer.
     */
    static JSONObject conversionData;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new FcmTokenListener(this));
    }
}
