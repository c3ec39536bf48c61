/*
 * Declares a form-encoded POST to mobiles/errandrunnersforgotpassword that carries only the email,
 * with the reply parsed as ErrandRunnerForgotPasswordResponseModel.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ErrandRunnerForgotPasswordApiInterface {

    @FormUrlEncoded
    @POST("mobiles/errandrunnersforgotpassword")
    Call<ErrandRunnerForgotPasswordResponseModel>submitForm(
            @Field("email") String email
    );
}
