/*
 * Result callback for a JavaScript evaluation that drops the returned string. Its own code never
 * reads the held ChatWebHolder.
 */
package code.tremole.lib.view;

import android.webkit.ValueCallback;

class NoOpResultCallback implements ValueCallback<String> {

    final ChatWebHolder outer;

    NoOpResultCallback(ChatWebHolder chatWebHolder) {
        this.outer = chatWebHolder;
    }

    @Override
    public void onReceiveValue(String s) {
    }
}
