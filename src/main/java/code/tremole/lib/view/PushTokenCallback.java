package code.tremole.lib.view;

import android.util.Log;
import android.widget.Toast;

import code.tremole.lib.retrofit.ResultPushToken;
import code.tremole.lib.retrofit.ResultReg;
import code.tremole.lib.util.Prefs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the push-token update. A 2xx reply logs the returned firebase value and
 * moves on to activity.fetchRemoteConfig. Any other reply, or a transport failure, prints a
 * message and shows a short toast. On Android, Retrofit delivers these calls on the main thread,
 * so the toasts are shown from there.
 */
class PushTokenCallback implements Callback<ResultPushToken> {

    final SetV activity;

    @Override
    public void onResponse(Call<ResultPushToken> call, Response<ResultPushToken> response) {
        // isSuccessful is true only for HTTP codes 200 to 299.
        if (response.isSuccessful()) {
            // Assumes a 2xx reply carries a body; body() is null otherwise and getFirebase would
            // throw.
            Log.e(ResultReg.decodeText(""), response.body().getFirebase());
            activity.fetchRemoteConfig();
        } else {
            // For a non-2xx reply Retrofit leaves body() null, so the printed line ends in null.
            System.out.println(Prefs.decodeText("") + response.body());
            Toast.makeText(activity.getApplicationContext(), ResultReg.decodeText(""), Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public void onFailure(Call<ResultPushToken> call, Throwable t) {
        // Reached for network or conversion errors, not for HTTP error codes, which arrive in
        // onResponse.
        System.out.println(ResultReg.decodeText("") + t);
        Toast.makeText(activity.getApplicationContext(), Prefs.decodeText(""), Toast.LENGTH_SHORT).show();
        
    }

    PushTokenCallback(SetV activity) {
        super();
        this.activity = activity;
    }
}
