/*
 * Lazily builds one shared Retrofit instance whose base URL comes from Prefs.decodeText and whose
 * bodies are converted with Gson.
 */
package code.tremole.lib.retrofit;

import code.tremole.lib.util.Prefs;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    private static Retrofit client = null;

    public static Retrofit getClient() {
        // Built on the first call and reused afterwards, so the base URL is read only once per
        // process.
        if (client == null) {
            client = new Retrofit.Builder()
                    .baseUrl(Prefs.decodeText(""))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return client;
    }
}
