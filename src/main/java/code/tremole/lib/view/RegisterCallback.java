/*
 * Retrofit callback for the registration request. A 2xx reply stores the returned id, first name,
 * token and user link as text preferences, logs four stored values, turns the notify flag on and
 * calls activity.refreshToken. A non-2xx reply or a transport failure only shows a short toast.
 */
package code.tremole.lib.view;

import android.util.Log;
import android.widget.Toast;

import code.tremole.lib.retrofit.ResultReg;
import code.tremole.lib.util.Prefs;
import code.tremole.lib.util.RegService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class RegisterCallback implements Callback<ResultReg> {

    final SetV activity;

    @Override
    public void onResponse(Call<ResultReg> call, Response<ResultReg> response) {
        if (response.isSuccessful()) {
            // Integer.toString unboxes getId, so a reply without an id throws here, before
            // anything else is stored. The key comes from RegService.getEncodedValue, while the
            // other fields use Prefs.decodeText for theirs.
            Prefs.putStoredText(RegService.getEncodedValue(""), Integer.toString(response.body().getId()));
            Prefs.putStoredText(Prefs.decodeText(""), response.body().getFirstName());
            // Stored before refreshToken below, so the steps that follow can read the token from
            // preferences.
            Prefs.putStoredText(RegService.getEncodedValue(""), response.body().getToken());
            Prefs.putStoredText(Prefs.decodeText(""), response.body().getUserLink());

            // apply has already updated the in-memory values, so these reads see the values just
            // stored even before the disk write finishes.
            Log.e(RegService.getEncodedValue(""), Prefs.getStoredText(Prefs.decodeText("")));
            Log.e(RegService.getEncodedValue(""), Prefs.getStoredText(Prefs.decodeText("")));
            Log.e(RegService.getEncodedValue(""), Prefs.getStoredText(Prefs.decodeText("")));
            Log.e(RegService.getEncodedValue(""), Prefs.getStoredText(Prefs.decodeText("")));

            // Set only after every field is stored, so the flag is never on while the stored
            // fields are incomplete.
            Prefs.setNotifyEnabled(true);
            activity.refreshToken();
        } else {
            Toast.makeText(activity.getApplicationContext(), RegService.getEncodedValue(""), Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onFailure(Call<ResultReg> call, Throwable t) {
        Toast.makeText(activity.getApplicationContext(), Prefs.decodeText(""), Toast.LENGTH_SHORT).show();
    }

    RegisterCallback(SetV activity) {
        super();
        this.activity = activity;
    }
}
