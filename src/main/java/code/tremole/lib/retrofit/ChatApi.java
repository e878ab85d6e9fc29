/*
 * Retrofit endpoint that sends a GET to chats with the given Authorization header and hands back
 * the raw Gson JsonArray body.
 */
package code.tremole.lib.retrofit;

import com.google.gson.JsonArray;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface ChatApi {

    @GET("chats")
    Call<JsonArray> getChats(@Header("Authorization") String token);
}
