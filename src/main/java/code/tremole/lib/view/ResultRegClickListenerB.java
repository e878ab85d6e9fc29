/*
 * On click, has the outer view open the link that ResultReg.decodeText returns for its argument.
 */
package code.tremole.lib.view;

import android.view.View;

import code.tremole.lib.retrofit.ResultReg;

class ResultRegClickListenerB implements View.OnClickListener {

    final SetV outer;

    ResultRegClickListenerB(SetV setV) {
        this.outer = setV;
    }

    @Override
    public void onClick(View v) {
        outer.openLink(ResultReg.decodeText(""));
    }
}
