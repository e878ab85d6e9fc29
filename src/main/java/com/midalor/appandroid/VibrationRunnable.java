/*
 * Loops and sleeps, so it is meant for a background thread; it reads the screen's repeating flag
 * once a second.
 */
package com.midalor.appandroid;

// Vibrates in pulses while the signal screen is repeating, else cancels the vibration
class VibrationRunnable implements Runnable {

    final ActivityVocalSignal activity;

    VibrationRunnable(ActivityVocalSignal activityVocalSignal) {
        this.activity = activityVocalSignal;
    }

    @Override
    public void run() {
        // Cancels only when repetition is already off at the start; when the loop ends later, the
        // last pulse runs out by itself.
        if (!activity.repeating) {
            activity.vbr.cancel();
        }
        while (activity.repeating) {
            activity.vbr.vibrate(500);
            try {
                // A 500 ms pulse every 1000 ms gives half a second on and half off; an interrupt
                // ends the runnable at once.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
