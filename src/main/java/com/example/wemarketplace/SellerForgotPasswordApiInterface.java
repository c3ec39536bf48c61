/*
 * Form-encoded POST that sends one email and returns a SellerForgotPasswordResponseModel.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SellerForgotPasswordApiInterface {

    @FormUrlEncoded
    @POST("mobiles/sellerforgotpassword")
    Call<SellerForgotPasswordResponseModel> submitForm(
            @Field("email") String email
    );
}
