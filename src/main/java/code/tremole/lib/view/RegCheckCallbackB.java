/*
 * Passes each received string to RegService.checkResult, and only a true result makes the holder's
 * activity update its layout margins.
 */
package code.tremole.lib.view;

import android.webkit.ValueCallback;

import code.tremole.lib.util.RegService;

class RegCheckCallbackB implements ValueCallback<String> {

    RegCheckCallbackB(ChatWebHolder holder) {
        super();
        this.holder = holder;
    }

    final ChatWebHolder holder;

    @Override
    public void onReceiveValue(String msg) {
        // A new RegService is made for every result, so nothing carries over between calls here.
        if (new RegService().checkResult(msg)) {
            holder.activity.updateLayoutMargins();
        }
    }
}
