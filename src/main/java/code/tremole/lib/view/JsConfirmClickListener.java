/*
 * Dialog button handler that confirms the pending JavaScript result, which releases the page's
 * blocked dialog call. The button index is ignored, so every button wired to it confirms.
 */
package code.tremole.lib.view;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmClickListener implements DialogInterface.OnClickListener {

    final WebChromeHandler outer;
    final JsResult result;

    JsConfirmClickListener(WebChromeHandler outer, JsResult result) {
        super();
        this.outer = outer;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // A JsResult should be settled once; confirming again after that has no further meaning.
        result.confirm();
    }
}
