/*
 * Runnable that marks the splash as shown in PrefsStore, opens MainActivity, then finishes the
 * splash so it leaves the back stack.
 */
package com.midalor.appandroid;

import android.content.Intent;

class SplashNavigator implements Runnable {
    final ActivitySplash activity;

    @Override
    public void run() {
        PrefsStore.setSplashShown(true);
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    SplashNavigator(ActivitySplash activitySplash) {
        this.activity = activitySplash;
    }
}
