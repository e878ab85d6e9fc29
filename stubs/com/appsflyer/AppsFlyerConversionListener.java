// Stand-in for the attribution SDK's listener, which no registry serves: the four callbacks that the app overrides.
package com.appsflyer;

import java.util.Map;

public interface AppsFlyerConversionListener {

    void onConversionDataSuccess(Map<String, Object> map);

    void onConversionDataFail(String error);

    void onAppOpenAttribution(Map<String, String> map);

    void onAttributionFailure(String error);
}
