/*
 * Click handler that flips hasAgreed and ties popupLayout's visibility to it: true shows the
 * popup, false removes it. Starting from false, the first click shows it.
 */
package code.tremole.lib.view;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {

    ToggleClickListener(SetV activity) {
        super();
        this.activity = activity;
    }

    final SetV activity;

    @Override
    public void onClick(View view) {
        activity.hasAgreed = !activity.hasAgreed;
        activity.popupLayout.setVisibility(activity.hasAgreed ? View.VISIBLE : View.GONE);
    }
}
