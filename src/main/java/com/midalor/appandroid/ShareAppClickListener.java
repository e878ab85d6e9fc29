package com.midalor.appandroid;

import android.content.Intent;
import android.view.View;

class ShareAppClickListener implements View.OnClickListener {
    final MainActivity activity;

    @Override
    public void onClick(View v) {
        final String appPkgName = PrefsStore.xorKey("") + activity.getBaseContext().getPackageName();
        final Intent e = new Intent(PrefsStore.xorKey(""));
        e.setType(PrefsStore.xorKey(""));
        e.putExtra(PrefsStore.xorKey(""), activity.getResources().getText(R.string.app_name));
        e.putExtra(PrefsStore.xorKey(""), appPkgName);
        activity.startActivity(Intent.createChooser(e, ""));
    }

    ShareAppClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
