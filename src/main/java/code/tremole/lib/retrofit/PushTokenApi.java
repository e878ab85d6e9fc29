/*
 * Retrofit endpoint that PATCHes a user's push tokens: the id fills the path, the firebase value
 * goes as a form field, and the reply maps to ResultPushToken.
 */
package code.tremole.lib.retrofit;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

public interface PushTokenApi {
    /**
     * Retrofit requires FormUrlEncoded on any method that takes Field parameters.
     */
    @FormUrlEncoded
    @PATCH("users/{id}/push-tokens")
    Call<ResultPushToken> updatePushToken(@Header("Authorization") String token,
                                          @Path("id") String id,
                                          @Field("firebase") String firebaseToken);

}
