/*
 * On click, steps the outer view's web view back one page, then posts a HolderReloadRunnable to
 * the main thread to run one second later.
 */
package code.tremole.lib.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

class BackNavigationClickListener implements View.OnClickListener {

    final SetV outer;

    BackNavigationClickListener(SetV setV) {
        this.outer = setV;
    }

    @Override
    public void onClick(View v) {
        outer.webView.goBack();

        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new HolderReloadRunnable(this), 1000);
    }
}
