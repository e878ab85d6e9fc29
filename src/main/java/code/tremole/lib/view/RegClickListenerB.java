/*
 * On click, asks the outer view to open the link that RegService.decode returns for its argument.
 */
package code.tremole.lib.view;

import android.view.View;

import code.tremole.lib.util.RegService;

class RegClickListenerB implements View.OnClickListener {

    final SetV outer;

    RegClickListenerB(SetV setV) {
        this.outer = setV;
    }

    @Override
    public void onClick(View v) {
        outer.openLink(RegService.decode(""));
    }
}
