/*
 * Click listener bound to a MainActivity whose onClick does nothing, so clicks on its view have no
 * effect.
 */
package com.midalor.appandroid;

import android.view.View;

class NoOpClickListener implements View.OnClickListener {
    final MainActivity activity;

    @Override
    public void onClick(View v) {

    }

    NoOpClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
