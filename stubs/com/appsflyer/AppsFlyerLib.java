// Stand-in for the attribution SDK, which no registry serves and which needs its ad-attribution service.
// start() answers the listener given to init(): with the conversion data that a caller handed it
// through setConversionData(), else with a failure. The attribution id is made once and then kept.
package com.appsflyer;

import android.content.Context;

import java.util.Map;
import java.util.UUID;

public class AppsFlyerLib {

    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private AppsFlyerConversionListener listener;
    private Map<String, Object> conversionData;
    private String uid;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /**
     * The dev key and context are ignored here, whereas the real SDK sends the dev key to its
     * servers.
     */
    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.listener = listener;
        return this;
    }

    /**
     * Answers at once, unlike the real SDK's asynchronous callback.
     */
    public void start(Context context) {
        if (conversionData != null) {
            listener.onConversionDataSuccess(conversionData);
        } else {
            listener.onConversionDataFail("no conversion data");
        }
    }

    public synchronized String getAppsFlyerUID(Context context) {
        if (uid == null) {
            uid = UUID.randomUUID().toString();
        }
        return uid;
    }

    public void setConversionData(Map<String, Object> conversionData) {
        this.conversionData = conversionData;
    }
}
