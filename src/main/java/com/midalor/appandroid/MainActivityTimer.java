/*
 * CountDownTimer that counts its ticks in MainActivity.tickCount. It calls onTimeout on the sixth
 * tick and on every later one, and again when the countdown finishes, at which point the count
 * resets to zero.
 */
package com.midalor.appandroid;

import android.os.CountDownTimer;

class MainActivityTimer extends CountDownTimer {

    final MainActivity activity;

    @Override
    public void onTick(long millisUntilFinished) {
        activity.tickCount = activity.tickCount + 1;
        if (activity.tickCount >= 6) {
            activity.onTimeout();
        }
    }

    @Override
    public void onFinish() {
        activity.onTimeout();
        activity.tickCount = 0;
    }

    MainActivityTimer(MainActivity mainActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = mainActivity;
    }
}
