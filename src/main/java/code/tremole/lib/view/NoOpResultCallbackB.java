/*
 * Result callback for a JavaScript evaluation that ignores whatever string comes back. The holder
 * it stores is not read here.
 */
package code.tremole.lib.view;

import android.webkit.ValueCallback;

class NoOpResultCallbackB implements ValueCallback<String> {

    final ChatWebHolder outer;

    NoOpResultCallbackB(ChatWebHolder chatWebHolder) {
        this.outer = chatWebHolder;
    }

    @Override
    public void onReceiveValue(String s) {
    }
}
