/*
 * Builds an intent whose action, type and extra keys come from PrefsStore, fills it with the app
 * name and a prefix plus this package name, and shows it through a system chooser with an empty
 * title.
 */
package com.midalor.appandroid;

import android.content.Intent;
import android.view.View;

class ShareAppClickListener implements View.OnClickListener {
    final MainActivity activity;

    @Override
    public void onClick(View v) {
        final String appPkgName = PrefsStore.xorKey("") + activity.getBaseContext().getPackageName();
        final Intent shareIntent = new Intent(PrefsStore.xorKey(""));
        shareIntent.setType(PrefsStore.xorKey(""));
        shareIntent.putExtra(PrefsStore.xorKey(""), activity.getResources().getText(R.string.app_name));
        shareIntent.putExtra(PrefsStore.xorKey(""), appPkgName);
        // Wrapping the intent in createChooser makes the user pick a target each time rather than
        // using a remembered default.
        activity.startActivity(Intent.createChooser(shareIntent, ""));
    }

    ShareAppClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
