/*
 * Watches every global layout pass of the outer view's content layout to tell whether the soft
 * keyboard is covering part of the window. While it is, the bottom bar gets a bottom margin so it
 * sits above the keyboard. Otherwise the margin is reset to zero.
 */
package code.tremole.lib.view;

import android.graphics.Rect;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import code.tremole.lib.R;

class KeyboardLayoutListener2 implements ViewTreeObserver.OnGlobalLayoutListener {

    final AddV outer;

    KeyboardLayoutListener2(AddV addV) {
        this.outer = addV;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        outer.contentLayout.getWindowVisibleDisplayFrame(r);
        // Pixels of the root view hidden below the visible frame. For example, a root of 2000 with
        // r.bottom 1200 gives 800, which is above 300 (15%), so the keyboard branch runs.
        int heightDiff = outer.contentLayout.getRootView().getHeight() - (r.bottom);
        // keyboard counts as shown when it covers more than 15% of the root view
        if (heightDiff > outer.contentLayout.getRootView().getHeight() * 0.15) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) outer.bottomBar.getLayoutParams();
            // The margin is the hidden height passed through AddV.scaleHeight, plus the
            // chat_keyboard_margin dimension resource.
            layoutParams.setMargins(
                    0, 0, 0, AddV.scaleHeight(heightDiff)
                    + (int) outer.getResources().getDimension(R.dimen.chat_keyboard_margin));

            outer.bottomBar.setLayoutParams(layoutParams);
        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) outer.bottomBar.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);

            outer.bottomBar.setLayoutParams(layoutParams);
        }
    }
}
