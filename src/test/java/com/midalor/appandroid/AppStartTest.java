/*
 * Robolectric tests of start-up: the application's Firebase listener storing the push token, the
 * launcher chain from splash to main screen, and the success answer that keeps conversion data and
 * marks the install reported. Attribution state lives in a static count and the SDK singleton, so
 * one method runs before and after each test to clear both and keep the tests independent of their
 * order.
 */
package com.midalor.appandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The app's start, the splash and its attribution answer
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    @After
    public void resetAttribution() {
        ActivitySplash.navigationCount = 0;
        AppsFlyerLib.getInstance().setConversionData(null);
    }

    @Test
    public void appKeepsThePushTokenThatTheListenerStored() {
        // Idling lets the instance-ID task's listener run; the application registered that
        // listener when it started.
        shadowOf(Looper.getMainLooper()).idle();
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // The token is read back under the same key that the listener stored it with.
        assertEquals(token, PrefsStore.getStringPref(PrefsStore.xorKey("")));
    }

    // The README's start command: starts the launcher and prints each screen that it reaches
    @Test
    public void launcherReachesTheMainScreenOnceWithTheSplashMarkedShown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> screens = new ArrayList<>();
        // Each started screen is built in turn until none starts another, so two screens means the
        // splash navigated exactly once.
        while (next != null) {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            screens.add(Robolectric.buildActivity(screen, next).setup().get());
            System.out.println(screen.getSimpleName());
            next = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(2, screens.size());
        assertTrue(screens.get(0) instanceof ActivitySplash);
        assertTrue(screens.get(1) instanceof MainActivity);
        // The splash finishes itself after it navigates.
        assertTrue(screens.get(0).isFinishing());
        // After the splash runs, the flag under this key reads true in the application's
        // preferences.
        assertTrue(MyApplication.prefs.getBoolean(PrefsStore.xorKey(""), false));

        // a second answer navigates no more
        new AppsFlyerListener((ActivitySplash) screens.get(0)).onConversionDataFail("again");
        // Idling first means any navigation that the listener posted would already have run.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void successAnswerKeepsTheDataReportsTheInstallAndNavigates() {
        // before the push token is stored under the one hidden key
        MyApplication.prefs.edit().clear().commit();
        // Set before the splash is built, so its start in onCreate receives this success answer.
        AppsFlyerLib.getInstance().setConversionData(Map.of("af_status", "Non-organic"));
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();

        // The answer is kept as JSON in MyApplication.conversionData.
        assertEquals("Non-organic", MyApplication.conversionData.optString("af_status"));
        assertTrue(PrefsStore.isInstallReported());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
