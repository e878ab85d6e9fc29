/*
 * Receives attribution callbacks from the AppsFlyer SDK for a splash activity. On conversion
 * success it keeps the whole map in MyApplication.conversionData, copies selected map values into
 * PrefsStore string preferences, splits one value into pieces held on the activity, and records
 * the AppsFlyer UID once per install. Both the success and the failure callbacks then advance the
 * splash through activity.proceed(), guarded by the static ActivitySplash.navigationCount, so
 * proceed() runs only while that counter is still zero.
 */
package com.midalor.appandroid;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

class AppsFlyerListener implements AppsFlyerConversionListener {
    final ActivitySplash activity;

    @Override
    public void onConversionDataSuccess(Map<String, Object> map) {
        Log.e(activity.logTag, PrefsStore.xorKey("") + map);
        MyApplication.conversionData = new JSONObject(map);
        // When neither looked-up key is in the map, all copying is skipped, but the install-report
        // step below still runs.
        if (map.get(StringXorHelper.xorString("")) != null || map.get(PrefsStore.xorKey("")) != null) {
            if (map.get(StringXorHelper.xorString("")) != null) {
                PrefsStore.setStringPref(PrefsStore.xorKey(""), map.get(StringXorHelper.xorString("")).toString());
            }
            if (map.get(PrefsStore.xorKey("")) != null) {
                PrefsStore.setStringPref(StringXorHelper.xorString(""), map.get(PrefsStore.xorKey("")).toString());
            }
            if (map.get(StringXorHelper.xorString("")) != null && map.get(PrefsStore.xorKey("")).toString().contains(StringXorHelper.xorString(""))) {
                PrefsStore.setStringPref(PrefsStore.xorKey(""), map.get(StringXorHelper.xorString("")).toString());
                PrefsStore.setStringPref(PrefsStore.xorKey(""), map.get(StringXorHelper.xorString("")).toString());
                PrefsStore.setStringPref(PrefsStore.xorKey(""), map.get(StringXorHelper.xorString("")).toString());
            }
            if (map.get(PrefsStore.xorKey("")) != null && Objects.requireNonNull(map.get(StringXorHelper.xorString(""))).toString().contains(PrefsStore.xorKey(""))) {
                // The split result goes into the activity's parts field, which ActivitySplash
                // shares. Indexes 0 and 1 are stored only when the split gives at least two
                // pieces, and index 3 only when it gives four or more. For example, three pieces
                // store parts[0] and parts[1] but not parts[3].
                activity.parts = Objects.requireNonNull(map.get(StringXorHelper.xorString(""))).toString().split(PrefsStore.xorKey(""));
                if (activity.parts.length > 1) {
                    PrefsStore.setStringPref(StringXorHelper.xorString(""), activity.parts[0]);
                    PrefsStore.setStringPref(PrefsStore.xorKey(""), activity.parts[1]);
                    if (activity.parts.length > 3) {
                        PrefsStore.setStringPref(StringXorHelper.xorString(""), activity.parts[3]);
                    }
                }
                PrefsStore.setStringPref(PrefsStore.xorKey(""), map.get(StringXorHelper.xorString("")).toString());
            }
        }
        // The UID is written only when PrefsStore has no install-reported flag yet, and the flag
        // is then set, so later callbacks skip this.
        activity.installReported = PrefsStore.isInstallReported();
        if (!activity.installReported) {
            PrefsStore.setStringPref(PrefsStore.xorKey(""), AppsFlyerLib.getInstance().getAppsFlyerUID(activity.getApplicationContext()));
            PrefsStore.setInstallReported(true);
        }

        // navigationCount is static and shared with onConversionDataFail. Whichever callback first
        // finds it at zero bumps it and calls proceed(), and a later one does nothing.
        if (ActivitySplash.navigationCount == 0) {
            ActivitySplash.navigationCount++;

            activity.proceed();

        }

    }

    @Override
    public void onConversionDataFail(String s) {
        Log.d(PrefsStore.xorKey(""), StringXorHelper.xorString("") + s);
        if (ActivitySplash.navigationCount == 0) {
            ActivitySplash.navigationCount++;
            activity.proceed();

        }
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> map) {
        for (String str : map.keySet()) {
            Log.d(StringXorHelper.xorString(""), PrefsStore.xorKey("") + str + StringXorHelper.xorString("") + map.get(str));
        }
    }

    @Override
    public void onAttributionFailure(String s) {
        Log.d(StringXorHelper.xorString(""), PrefsStore.xorKey("") + s);
    }

    AppsFlyerListener(ActivitySplash activitySplash) {
        this.activity = activitySplash;
    }
}
