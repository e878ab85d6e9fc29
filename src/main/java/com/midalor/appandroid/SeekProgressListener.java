/*
 * Every seek bar change, including programmatic ones since fromUser is not checked, stores the
 * progress as a decimal string through the setting screen's preference helper. It then applies
 * that progress as the volume immediately.
 */
package com.midalor.appandroid;

import android.widget.SeekBar;

class SeekProgressListener implements SeekBar.OnSeekBarChangeListener {

    final ActivitySetting setting;

    SeekProgressListener(ActivitySetting activitySetting) {
        this.setting = activitySetting;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        setting.prefsHelper.saveString(PrefsStore.xorKey(""), "" + progress);
        setting.setVolume(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
