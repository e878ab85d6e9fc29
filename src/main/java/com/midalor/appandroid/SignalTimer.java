/*
 * Ticks are ignored; only the finish of each countdown matters. The activity's itsOn flag picks
 * whether the light goes off or on.
 */
package com.midalor.appandroid;

import android.os.CountDownTimer;

// Toggles the torch on every finish and restarts itself while repeating
class SignalTimer extends CountDownTimer {

    final ActivityVocalSignal signal;

    @Override
    public void onFinish() {
        if (signal.itsOn) {
            signal.turnLightOff();
        } else {
            signal.turnLightOn();
        }
        // Passes the activity's current repeating flag back in. If it is false, startCountdown
        // builds no new timer and the blinking stops after this finish.
        signal.startCountdown(1000, signal.repeating);
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    SignalTimer(ActivityVocalSignal activityVocalSignal, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.signal = activityVocalSignal;
    }
}
