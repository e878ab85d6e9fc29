package code.tremole.lib.view;

import android.webkit.ValueCallback;

/**
 * WebView result callback that drops every string it receives; its one field is a reference to its
 * ChatWebHolder.
 */
class NoopValueCallbackC implements ValueCallback<String> {

    NoopValueCallbackC(ChatWebHolder holder) {
        super();
        this.holder = holder;
    }

    final ChatWebHolder holder;

    @Override
    public void onReceiveValue(String msg) {
        // noop
    }
}
