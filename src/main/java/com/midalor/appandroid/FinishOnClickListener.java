/*
 * Dialog button handler that finishes the given ActivityVocalSignal, whichever button index was
 * pressed.
 */
package com.midalor.appandroid;

import android.content.DialogInterface;

class FinishOnClickListener implements DialogInterface.OnClickListener {
    final ActivityVocalSignal activity;

    FinishOnClickListener(ActivityVocalSignal activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
