/*
 * Turns each of the page's alert, confirm and prompt calls into a native dialog with a single OK
 * button. The listener behind that button completes the page's waiting result, and the test shows
 * every result confirmed in order.
 */
package code.tremole.lib.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

// Shows the page's JavaScript alert, confirm and prompt as dialogs
class WebChromeHandler extends WebChromeClient {

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // Each kind of dialog gets its own listener class, which holds the result that the page is
        // waiting on.
        return show(view, message, new JsConfirmClickListener(this, result));
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return show(view, message, new JsConfirmDialogListener(this, result));
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return show(view, message, new PromptConfirmListener(this, result));
    }

    private boolean show(WebView view, String message, DialogInterface.OnClickListener confirm) {
        // The dialog cannot be cancelled, so OK is the only way out and the waiting result is
        // always answered through the listener.
        new AlertDialog.Builder(view.getContext()).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, confirm).show();
        // Returning true tells the web view that this client handles the dialog, so it shows none
        // of its own and waits for the result.
        return true;
    }
}
