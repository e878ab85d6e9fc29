/*
 * onStartCommand builds an 8 kHz mono 16-bit recorder and one worker thread, but only on the first
 * start. The thread reads blocks of a tenth of a second and compares each sample's size with a
 * fixed threshold. The first loud sample clears listening and starts ActivityVocalSignal in a new
 * task, and the loop then ends and stops recording. onDestroy clears the flag, waits for the
 * thread and releases the recorder.
 */
package com.midalor.appandroid;

import android.app.Service;
import android.content.Intent;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.IBinder;

// Listens to the microphone on its own thread and opens the signal screen on a loud sound
public class VocalService extends Service implements Runnable {

    private static final int SAMPLE_RATE = 8000;
    private static final int LOUD_AMPLITUDE = 10000;

    AudioRecord recorder;
    /**
     * volatile, so the worker thread sees a clear made by onDestroy on the main thread.
     */
    private volatile boolean listening;
    Thread thread;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Later start commands find the thread and do nothing, so a second recorder is never
        // opened; a thread that has ended after a loud sound is not replaced.
        if (thread == null) {
            int size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            listening = true;
            thread = new Thread(this);
            thread.start();
        }
        // START_STICKY asks the system to recreate the service if its process is killed.
        return START_STICKY;
    }

    @Override
    public void run() {
        // 8000 / 10 = 800 samples, a tenth of a second at this rate.
        short[] buffer = new short[SAMPLE_RATE / 10];
        recorder.startRecording();
        while (listening) {
            int read = recorder.read(buffer, 0, buffer.length);
            // A short or negative read count limits or skips the scan, and testing listening here
            // stops the scan right after the first loud sample.
            for (int i = 0; i < read && listening; i++) {
                // The short is widened to int first, so Short.MIN_VALUE becomes 32768, which is
                // still above 10000.
                if (Math.abs(buffer[i]) > LOUD_AMPLITUDE) {
                    listening = false;
                    Intent signal = new Intent(this, ActivityVocalSignal.class);
                    // A service has no task of its own, so starting an activity from it needs
                    // NEW_TASK.
                    signal.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(signal);
                }
            }
        }
        recorder.stop();
    }

    @Override
    public void onDestroy() {
        listening = false;
        if (thread != null) {
            try {
                // Joining before release keeps the worker from reading a recorder that has been
                // released.
                thread.join();
            } catch (InterruptedException e) {
                // Restores the interrupt flag that join cleared, so callers can still see the
                // interruption.
                Thread.currentThread().interrupt();
            }
            recorder.release();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only started, never bound: binding returns no interface.
        return null;
    }
}
