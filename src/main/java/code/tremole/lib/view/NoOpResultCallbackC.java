/*
 * Result callback for a JavaScript evaluation that discards the returned string. The ChatWebHolder
 * reference is only stored.
 */
package code.tremole.lib.view;

import android.webkit.ValueCallback;

class NoOpResultCallbackC implements ValueCallback<String> {

    final ChatWebHolder outer;

    NoOpResultCallbackC(ChatWebHolder chatWebHolder) {
        this.outer = chatWebHolder;
    }

    @Override
    public void onReceiveValue(String s) {
    }
}
