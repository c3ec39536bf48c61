/*
 * Declares the Retrofit call posting the email as a single form field to
 * mobiles/buyerforgotpassword.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BuyerForgotPasswordApiInterface {
    @FormUrlEncoded
    @POST("mobiles/buyerforgotpassword")
    Call<BuyerForgotPasswordResponseModel> submitForm(
            @Field("email") String email
    );
}
