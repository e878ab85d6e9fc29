/*
 * Click handler that calls the signal screen's onBackPressed; the test shows this opens
 * MainActivity, finishes the screen and ends repetition.
 */
package com.midalor.appandroid;

import android.view.View;

class StopClickListener implements View.OnClickListener {
    final ActivityVocalSignal activity;

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

    StopClickListener(ActivityVocalSignal activityVocalSignal) {
        this.activity = activityVocalSignal;
    }
}
