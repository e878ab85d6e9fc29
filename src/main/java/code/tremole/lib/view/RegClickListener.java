/*
 * On click, asks the outer view to open the link that RegService.decode produces from its
 * argument.
 */
package code.tremole.lib.view;

import android.view.View;

import code.tremole.lib.util.RegService;

class RegClickListener implements View.OnClickListener {

    final SetV outer;

    RegClickListener(SetV setV) {
        this.outer = setV;
    }

    @Override
    public void onClick(View v) {
        outer.openLink(RegService.decode(""));
    }
}
