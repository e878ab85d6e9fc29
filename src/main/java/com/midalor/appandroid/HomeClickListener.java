/*
 * Click handler that calls the signal screen's onBackPressed, so the button does whatever back
 * does on that screen.
 */
package com.midalor.appandroid;

import android.view.View;

class HomeClickListener implements View.OnClickListener {
    final ActivityVocalSignal activity;

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

    HomeClickListener(ActivityVocalSignal activityVocalSignal) {
        this.activity = activityVocalSignal;
    }
}
