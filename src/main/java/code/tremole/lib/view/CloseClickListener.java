/*
 * Click handler that destroys AddV's web view and then finishes the activity.
 */
package code.tremole.lib.view;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final AddV activity;

    CloseClickListener(AddV activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Destroy comes first, so the view must not be touched after this line.
        activity.webView.destroy();
        activity.finish();
    }
}
