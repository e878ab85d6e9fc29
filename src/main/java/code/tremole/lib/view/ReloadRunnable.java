/*
 * When run, reloads SetV's web view. WebView calls belong on the thread that created the view, so
 * it must run there.
 */
package code.tremole.lib.view;

class ReloadRunnable implements Runnable {

    ReloadRunnable(SetV activity) {
        super();
        this.activity = activity;
    }

    final SetV activity;

    @Override
    public void run() {
        activity.webView.reload();
    }
}
