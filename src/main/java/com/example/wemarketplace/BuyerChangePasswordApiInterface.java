/*
 * Declares the Retrofit call that posts the email and new password as form fields to
 * mobiles/buyerchangepassword.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BuyerChangePasswordApiInterface {
    @FormUrlEncoded
    @POST("mobiles/buyerchangepassword")
    Call<BuyerChangePasswordResponseModel> submitForm(
            @Field("email") String email,
            @Field("password") String password
    );
}
