/*
 * CountDownTimer that counts its ticks in ActivitySetting.tickCount. It calls onTimeout on the
 * ninth tick and every later one, and once more when the countdown finishes, which then resets the
 * count to zero.
 */
package com.midalor.appandroid;

import android.os.CountDownTimer;

class SettingTimer extends CountDownTimer {

    final ActivitySetting setting;

    @Override
    public void onTick(long millisUntilFinished) {
        setting.tickCount = setting.tickCount + 1;
        if (setting.tickCount >= 9) {
            setting.onTimeout();
        }
    }

    @Override
    public void onFinish() {
        setting.onTimeout();
        setting.tickCount = 0;
    }

    SettingTimer(ActivitySetting activitySetting, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.setting = activitySetting;
    }
}
