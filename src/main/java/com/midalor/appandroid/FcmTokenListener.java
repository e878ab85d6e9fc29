/*
 * Handles the end of a Firebase instance-ID request. On success it stores the returned token in a
 * PrefsStore string preference and logs it, and on failure it only logs a warning with the task's
 * exception.
 */
package com.midalor.appandroid;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

class FcmTokenListener implements OnCompleteListener<InstanceIdResult> {
    final MyApplication application;

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        // No preference is written on failure, so any token stored earlier stays as it was.
        if (!task.isSuccessful()) {
            Log.w(PrefsStore.xorKey(""), PrefsStore.xorKey(""), task.getException());
        } else {
            String token = task.getResult().getToken();
            PrefsStore.setStringPref(PrefsStore.xorKey(""), token);
            Log.d(PrefsStore.xorKey(""), PrefsStore.xorKey("") + token);
        }
    }

    FcmTokenListener(MyApplication myApplication) {
        this.application = myApplication;
    }
}
