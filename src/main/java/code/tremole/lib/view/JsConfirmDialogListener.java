/*
 * Dialog listener that confirms the waiting JsResult whatever button was pressed, letting the
 * page's script carry on past its dialog call.
 */
package code.tremole.lib.view;

import android.content.DialogInterface;
import android.webkit.JsResult;

class JsConfirmDialogListener implements DialogInterface.OnClickListener {

    final WebChromeHandler outer;
    final JsResult result;

    JsConfirmDialogListener(WebChromeHandler outer, JsResult result) {
        super();
        this.outer = outer;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so every button wired to this listener confirms the
        // result.
        result.confirm();
    }
}
