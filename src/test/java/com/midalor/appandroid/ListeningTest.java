/*
 * Robolectric tests of VocalService and ActivityVocalSignal. The microphone is replaced by a
 * ShadowAudioRecord source that fills every read with one constant level, so a level above the
 * threshold triggers on the first sample and a level of zero never does. The worker thread is
 * real, so the tests join it or sleep to let it run, and the source is cleared after every test.
 */
package com.midalor.appandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioRecord;
import android.media.MediaPlayer;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;

// The listening service and the signal screen it opens
@RunWith(RobolectricTestRunner.class)
public class ListeningTest {

    @After
    public void clearMicrophone() {
        ShadowAudioRecord.clearSource();
    }

    private static ServiceController<VocalService> listen(short level) {
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offset, int size, boolean isBlocking) {
                // Filling the whole requested range and returning size acts as a full blocking
                // read.
                Arrays.fill(audioData, offset, offset + size, level);
                return size;
            }
        });
        // create and then startCommand run onStartCommand once, which builds the recorder and
        // starts the thread.
        return Robolectric.buildService(VocalService.class).create().startCommand(0, 1);
    }

    @Test
    public void loudSoundOpensTheSignalScreenInANewTaskAndStopsListening() throws Exception {
        // Short.MAX_VALUE, 32767, is far above the threshold of 10000.
        VocalService service = listen(Short.MAX_VALUE).get();
        // The 5 s cap means a thread still alive afterwards fails the test instead of hanging it.
        service.thread.join(5000);
        assertFalse(service.thread.isAlive());

        Intent signal = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActivityVocalSignal.class.getName(), signal.getComponent().getClassName());
        // The service must add NEW_TASK itself to start an activity.
        assertTrue((signal.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void silenceOpensNothingAndStoppingEndsTheThreadAndFreesTheRecorder() throws Exception {
        ServiceController<VocalService> controller = listen((short) 0);
        VocalService service = controller.get();
        // 300 ms gives the thread time to read silent blocks, and it must still be running
        // afterwards.
        Thread.sleep(300);
        assertTrue(service.thread.isAlive());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // destroy joins the thread before it returns, so the thread is already dead and the
        // recorder released.
        controller.destroy();
        assertFalse(service.thread.isAlive());
        // A released AudioRecord reports STATE_UNINITIALIZED.
        assertEquals(AudioRecord.STATE_UNINITIALIZED, service.recorder.getState());
    }

    @Test
    public void stopOnTheSignalScreenReturnsToTheMainScreen() {
        // built, not created: with the hidden values empty, onCreate stops at the volume
        ActivityVocalSignal signal = Robolectric.buildActivity(ActivityVocalSignal.class).get();
        new StopClickListener(signal).onClick(null);

        Application app = RuntimeEnvironment.getApplication();
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(signal.isFinishing());
        assertFalse(signal.repeating);
    }

    @Test
    public void finishingTheSignalScreenOtherwiseEndsItsAlarmAndVibration() {
        ActivityController<ActivityVocalSignal> controller = Robolectric.buildActivity(ActivityVocalSignal.class);
        ActivityVocalSignal signal = controller.get();
        MediaPlayer alarm = new MediaPlayer();
        // The static player is set directly, so destroying the screen has a player to end.
        ActivityVocalSignal.alarmPlayer = alarm;
        signal.repeating = true;
        // the no-flash dialog's button finishes the screen without going through back
        new FinishOnClickListener(signal).onClick(null, 0);
        // Destroying runs the screen's cleanup, which must release the player, clear the static
        // field and stop repetition.
        controller.destroy();

        // END is the MediaPlayer state after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(alarm).getState());
        assertNull(ActivityVocalSignal.alarmPlayer);
        assertFalse(signal.repeating);
    }
}
