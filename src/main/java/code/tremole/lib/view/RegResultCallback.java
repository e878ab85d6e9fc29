/*
 * Receives the string returned by a JavaScript evaluation and checks it with a fresh RegService.
 * Only if that check passes does it call onRegistered on the holder's activity.
 */
package code.tremole.lib.view;

import android.webkit.ValueCallback;

import code.tremole.lib.util.RegService;

class RegResultCallback implements ValueCallback<String> {

    final ChatWebHolder outer;

    RegResultCallback(ChatWebHolder chatWebHolder) {
        this.outer = chatWebHolder;
    }

    @Override
    public void onReceiveValue(String s) {
        if (new RegService().isRegistered(s)) {
            outer.activity.onRegistered();
        }
    }
}
