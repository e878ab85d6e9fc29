/*
 * On click, opens in the outer view the link that ResultReg.decodeText yields for its argument.
 */
package code.tremole.lib.view;

import android.view.View;

import code.tremole.lib.retrofit.ResultReg;

class ResultRegClickListener implements View.OnClickListener {

    final SetV outer;

    ResultRegClickListener(SetV setV) {
        this.outer = setV;
    }

    @Override
    public void onClick(View v) {
        outer.openLink(ResultReg.decodeText(""));
    }
}
