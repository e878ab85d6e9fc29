/*
 * Dialog button listener that confirms the pending JavaScript prompt result it was built with, so
 * the waiting page can continue. It uses confirm() with no argument, which passes no entered text.
 */
package code.tremole.lib.view;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

class PromptConfirmListener implements DialogInterface.OnClickListener {

    final WebChromeHandler outer;
    final JsPromptResult result;

    PromptConfirmListener(
            WebChromeHandler webChromeHandler,
            JsPromptResult result) {
        this.outer = webChromeHandler;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
