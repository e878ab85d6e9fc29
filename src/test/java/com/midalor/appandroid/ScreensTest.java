/*
 * Drives MainActivity and ActivitySetting under Robolectric and checks three things: how long each
 * loading overlay stays up, which intents the buttons start, and what the volume bar does. Time
 * passes only when idleFor moves the main looper's clock, so delayed posts run then and not
 * before. StorelessMainActivity replaces the start of any intent flagged NO_HISTORY with a throw,
 * which sends the rate button to its web fallback. Started intents come off the shadow's queue in
 * order, so each getNextStartedActivity must come right after the click that caused it.
 */
package com.midalor.appandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

// The main screen and the settings screen
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    // A device with no store app: the store intent finds nobody
    public static class StorelessMainActivity extends MainActivity {
        @Override
        public void startActivity(Intent intent) {
            // The override tells the store intent apart only by its NO_HISTORY flag, which the
            // tests show the store intent has and the web intent lacks; every other intent goes on
            // to the shadowed start.
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0) {
                throw new ActivityNotFoundException();
            }
            super.startActivity(intent);
        }
    }

    private static void idleFor(int seconds) {
        // Moves the clock forward by whole seconds and runs each delayed task that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void mainOverlayTakesClicksUntilTheSixthTick() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View overlay = main.findViewById(R.id.loadingLayout);
        // While the overlay shows, it takes the click (performClick returns true). It is still up
        // after 4 s and gone by 5 s, so its hide falls due in that one-second window.
        assertTrue(overlay.performClick());
        idleFor(4);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        idleFor(1);
        assertEquals(View.GONE, overlay.getVisibility());
    }

    @Test
    public void mainButtonsRateShareAndOpenSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String pkg = main.getPackageName();

        main.findViewById(R.id.rate).performClick();
        // Taking the rate intent off the queue here is what makes the next call return the
        // chooser.
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertTrue(rate.getDataString().endsWith(pkg));
        assertTrue((rate.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);

        main.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertTrue(share.getStringExtra(PrefsStore.xorKey("")).endsWith(pkg));

        main.findViewById(R.id.settings).performClick();
        assertEquals(ActivitySetting.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateFallsBackToTheWebWhenNoStoreAnswers() {
        MainActivity main = Robolectric.buildActivity(StorelessMainActivity.class).setup().get();
        main.findViewById(R.id.rate).performClick();
        // The store start threw, so this is a second, web intent. If it kept the flag, the
        // override would throw again.
        Intent web = shadowOf(main).getNextStartedActivity();
        assertTrue(web.getDataString().endsWith(main.getPackageName()));
        assertEquals(0, web.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY);
    }

    @Test
    public void volumeBarSavesTheValueAndSetsTheMusicStream() {
        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        ((SeekBar) setting.findViewById(R.id.volume)).setProgress(40);

        // The value is kept as the string "40", read back through a fresh PreferenceStore.
        assertEquals("40", new PreferenceStore(setting).getString(PrefsStore.xorKey(""), null));
        AudioManager audio = (AudioManager) setting.getSystemService(Context.AUDIO_SERVICE);
        // If the maximum is 15, then 15 * 0.4f is 6.0 and the cast gives 6. The int cast
        // truncates, so fractions round down.
        assertEquals((int) (audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.4f),
                audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void settingOverlayEndsOnTheNinthTickAndStartListens() {
        ActivitySetting setting = Robolectric.buildActivity(ActivitySetting.class).setup().get();
        View overlay = setting.findViewById(R.id.loadingLayout);
        // This overlay is still up after 7 s and gone by 8 s.
        idleFor(7);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        idleFor(1);
        assertEquals(View.GONE, overlay.getVisibility());

        setting.findViewById(R.id.start).performClick();
        // Start is checked on the started-service queue, not the activity queue.
        assertEquals(VocalService.class.getName(), shadowOf(setting).getNextStartedService().getComponent().getClassName());
    }
}
