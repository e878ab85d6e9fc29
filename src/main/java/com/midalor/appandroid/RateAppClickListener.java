/*
 * Opens a view of this app's package, built by appending the package name to a URI prefix from
 * StringXorHelper. If no activity can handle that intent, it starts a second intent with its own
 * action and prefix.
 */
package com.midalor.appandroid;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateAppClickListener implements View.OnClickListener {
    final MainActivity activity;

    @Override
    public void onClick(View v) {
        final String appPackageName = activity.getBaseContext().getPackageName();
        final Intent rateIntent = new Intent(StringXorHelper.xorString(""), Uri.parse(StringXorHelper.xorString("") + appPackageName));
        // These flags keep the launched activity out of the history stack and open it as a
        // separate task document.
        rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            activity.startActivity(rateIntent);
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(StringXorHelper.xorString(""), Uri.parse(StringXorHelper.xorString("") + activity.getBaseContext().getPackageName())));
        }
    }

    RateAppClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
