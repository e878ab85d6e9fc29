/*
 * Each click flips the outer view's hasAgreed flag, then shows the popup layout exactly while the
 * flag is true and hides it otherwise.
 */
package code.tremole.lib.view;

import android.view.View;

class TogglePanelClickListener implements View.OnClickListener {

    final SetV outer;

    TogglePanelClickListener(SetV setV) {
        this.outer = setV;
    }

    @Override
    public void onClick(View v) {
        outer.hasAgreed = !outer.hasAgreed;
        outer.popupLayout.setVisibility(outer.hasAgreed ? View.VISIBLE : View.GONE);
    }
}
