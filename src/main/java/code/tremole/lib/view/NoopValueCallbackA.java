package code.tremole.lib.view;

import android.webkit.ValueCallback;

/**
 * WebView result callback that receives a string and discards it, keeping only a reference to its
 * ChatWebHolder.
 */
class NoopValueCallbackA implements ValueCallback<String> {

    NoopValueCallbackA(ChatWebHolder holder) {
        super();
        this.holder = holder;
    }

    final ChatWebHolder holder;

    @Override
    public void onReceiveValue(String msg) {
        // noop
    }
}
