/*
 * Runs page scripts in the chat screen's web view: three when each page starts loading and twelve
 * when it finishes. Each script gets its own callback class, which receives the script's result
 * later. The callbacks keep this holder and reach SetV through its activity field to act on the
 * screen. The test shows RegCheckCallbackA clearing the web view's bottom margin only on a true
 * result.
 */
package code.tremole.lib.view;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import code.tremole.lib.util.RegService;

class ChatWebHolder extends WebViewClient {

    /**
     * The screen that the callbacks act on; it is set once by the constructor.
     */
    final SetV activity;

    ChatWebHolder(SetV activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // These run again for every page load, including navigations inside the web view.
        view.evaluateJavascript(RegService.decode(""), new NoOpResultCallback(this));
        view.evaluateJavascript(RegService.decode(""), new NoOpResultCallbackB(this));
        view.evaluateJavascript(RegService.decode(""), new NoOpResultCallbackC(this));
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        view.evaluateJavascript(RegService.decode(""), new NoopValueCallbackA(this));
        view.evaluateJavascript(RegService.decode(""), new NoopValueCallbackB(this));
        view.evaluateJavascript(RegService.decode(""), new NoopValueCallbackC(this));
        // The RegCheck and RegResult callbacks act only on a true result; the test shows "false"
        // and "null" leave the screen as it was.
        view.evaluateJavascript(RegService.decode(""), new RegCheckCallbackA(this));
        view.evaluateJavascript(RegService.decode(""), new RegCheckCallbackB(this));
        view.evaluateJavascript(RegService.decode(""), new RegCheckCallbackC(this));
        view.evaluateJavascript(RegService.decode(""), new RegCheckCallbackD(this));
        view.evaluateJavascript(RegService.decode(""), new RegCheckCallbackE(this));
        view.evaluateJavascript(RegService.decode(""), new RegResultCallback(this));
        view.evaluateJavascript(RegService.decode(""), new RegResultCallbackB(this));
        view.evaluateJavascript(RegService.decode(""), new RegResultCallbackC(this));
        view.evaluateJavascript(RegService.decode(""), new RegResultCallbackD(this));
    }
}
