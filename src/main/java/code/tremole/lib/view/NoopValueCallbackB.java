package code.tremole.lib.view;

import android.webkit.ValueCallback;

/**
 * WebView result callback that ignores the string it receives; it only keeps a reference to its
 * ChatWebHolder.
 */
class NoopValueCallbackB implements ValueCallback<String> {

    NoopValueCallbackB(ChatWebHolder holder) {
        super();
        this.holder = holder;
    }

    final ChatWebHolder holder;

    @Override
    public void onReceiveValue(String msg) {
        // noop
    }
}
