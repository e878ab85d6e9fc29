package code.tremole.lib.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import code.tremole.lib.R;

class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

   final SetV activity;

    KeyboardLayoutListener(SetV activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        final RelativeLayout lOuterLayout = activity.visLayout;
        final WebView chatView = activity.webView;

        lOuterLayout.getWindowVisibleDisplayFrame(r);

        // Check the size of the screen. Estimate how much of
        // that is taken by the keyboard (if any).
        final View rootView = lOuterLayout.getRootView();
        final int screenHeight = rootView.getHeight();
        final int keyboardHeight = screenHeight - r.bottom;

        if (keyboardHeight > 0.15 * screenHeight) {
            // A keyboard is present.
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) chatView.getLayoutParams();

            layoutParams.setMargins(0, 0, 0,
                    SetV.getNavigationBarHeight(keyboardHeight) +
                            (int) activity.getResources().getDimension(R.dimen.chat_keyboard_margin));

            chatView.setLayoutParams(layoutParams);
        } else {
            // The keyboard is not active.  Restore the web view margin at the bottom.
            RelativeLayout.LayoutParams layoutParams =
                    (RelativeLayout.LayoutParams) chatView.getLayoutParams();

            layoutParams.setMargins(0, 0, 0, 0);
            chatView.setLayoutParams(layoutParams);
        }
    }
}
