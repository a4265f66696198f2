/*
 * Declares one form-encoded POST that sends a token and an app id and returns a CategoryResponse.
 */
package app.zallatix;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ZallaTixApi {
    @FormUrlEncoded
    @POST("getGridBannderAddApi")
    Call<CategoryResponse> getGridBanners(@Field("token") String token, @Field("app_Id") String appId);
}
