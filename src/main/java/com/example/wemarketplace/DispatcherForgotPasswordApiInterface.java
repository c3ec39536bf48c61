/*
 * Retrofit description of the dispatcher forgot-password request: posts a form-encoded email field
 * and parses the reply into DispatcherForgotPasswordResponseModel.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DispatcherForgotPasswordApiInterface {
    @FormUrlEncoded
    @POST("mobiles/dispatcherforgotpassword")
    Call<DispatcherForgotPasswordResponseModel> submitForm(
            @Field("email") String email


    );
}
