/*
 * Retrofit endpoint that POSTs the form fields external_id and type to token and maps the reply to
 * ResultReg.
 */
package code.tremole.lib.retrofit;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegInterface {
    @FormUrlEncoded
    @POST("token")
    Call<ResultReg> requestToken( @Field("external_id") String androidID,
                                  @Field("type") String name);

}
