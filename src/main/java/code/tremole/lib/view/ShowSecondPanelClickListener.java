/*
 * On click, hides the passed layout and scroll panels one and two and shows panel three. This
 * leaves the third panel as the only visible one of the three.
 */
package code.tremole.lib.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

class ShowSecondPanelClickListener implements View.OnClickListener {

    final SetV outer;
    /**
     * All views come from the constructor, so the caller decides which instances the click
     * affects.
     */
    final RelativeLayout layout;
    final ScrollView panelOne;
    final ScrollView panelTwo;
    final ScrollView panelThree;

    ShowSecondPanelClickListener(
            SetV setV,
            RelativeLayout layout,
            ScrollView panelOne,
            ScrollView panelTwo,
            ScrollView panelThree) {
        this.outer = setV;
        this.layout = layout;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
    }

    @Override
    public void onClick(View v) {
        layout.setVisibility(View.GONE);
        panelOne.setVisibility(View.GONE);
        panelTwo.setVisibility(View.GONE);
        panelThree.setVisibility(View.VISIBLE);
    }
}
