/*
 * Click handler that shows the third scroll view and hides the layout and the other two. The
 * result is the same whatever was visible before, so repeated clicks change nothing more.
 */
package code.tremole.lib.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

class TabSwitchListener implements View.OnClickListener {

    TabSwitchListener(SetV activity, RelativeLayout layout, ScrollView scrollView1, ScrollView scrollView2, ScrollView scrollView3) {
        super();
        this.activity = activity;
        this.layout = layout;
        this.scrollView1 = scrollView1;
        this.scrollView2 = scrollView2;
        this.scrollView3 = scrollView3;
    }

    final SetV activity;
    final RelativeLayout layout;
    final ScrollView scrollView1, scrollView2, scrollView3;

    @Override
    public void onClick(View view) {
        // GONE also removes these views from layout measurement, not just from sight.
        layout.setVisibility(View.GONE);
        scrollView1.setVisibility(View.GONE);
        scrollView2.setVisibility(View.GONE);
        // Only the third scroll view ends up visible among the four views passed in.
        scrollView3.setVisibility(View.VISIBLE);
    }
}
