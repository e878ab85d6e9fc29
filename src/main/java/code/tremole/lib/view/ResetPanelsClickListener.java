/*
 * On click, swaps which learn layout is visible: it hides the first one and shows the second. It
 * also hides both the attention toggle and the all-chat toggle of the outer view.
 */
package code.tremole.lib.view;

import android.view.View;

class ResetPanelsClickListener implements View.OnClickListener {

    final SetV outer;

    ResetPanelsClickListener(SetV setV) {
        this.outer = setV;
    }

    @Override
    public void onClick(View v) {
        outer.learnOneLayout.setVisibility(View.GONE);
        outer.learnTwoLayout.setVisibility(View.VISIBLE);
        outer.attentionToggle.setVisibility(View.GONE);
        outer.allChatToggle.setVisibility(View.GONE);
    }
}
