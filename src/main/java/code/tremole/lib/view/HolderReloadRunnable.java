/*
 * When run, reloads the web view reached through the listener's outer field.
 */
package code.tremole.lib.view;

class HolderReloadRunnable implements Runnable {

    final BackNavigationClickListener listener;

    HolderReloadRunnable(BackNavigationClickListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        // Reload repeats the current page's load.
        listener.outer.webView.reload();
    }
}
