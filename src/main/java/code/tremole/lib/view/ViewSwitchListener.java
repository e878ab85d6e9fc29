/*
 * Click handler that switches from the second learn layout to the third and leaves privChatToggle
 * as the only one of the three toggles visible. The same state results on every click.
 */
package code.tremole.lib.view;

import android.view.View;

class ViewSwitchListener implements View.OnClickListener {

    ViewSwitchListener(SetV activity) {
        super();
        this.activity = activity;
    }

    final SetV activity;

    @Override
    public void onClick(View view) {
        // learnTwoLayout and learnThreeLayout swap: the second is hidden and the third shown.
        activity.learnTwoLayout.setVisibility(View.GONE);
        activity.learnThreeLayout.setVisibility(View.VISIBLE);
        // attentionToggle and allChatToggle are hidden and privChatToggle shown, so only one
        // toggle remains on screen.
        activity.attentionToggle.setVisibility(View.GONE);
        activity.allChatToggle.setVisibility(View.GONE);
        activity.privChatToggle.setVisibility(View.VISIBLE);
    }
}
