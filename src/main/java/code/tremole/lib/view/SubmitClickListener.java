/*
 * On click, opens in the outer view the link that Prefs.decodeText returns for its argument.
 */
package code.tremole.lib.view;

import android.view.View;

import code.tremole.lib.util.Prefs;

class SubmitClickListener implements View.OnClickListener {

    final SetV outer;

    SubmitClickListener(SetV setV) {
        this.outer = setV;
    }

    @Override
    public void onClick(View v) {
        outer.openLink(Prefs.decodeText(""));
    }
}
