/*
 * Form-encoded POST that sends an email and a new password and returns a
 * SellerChangePasswordResponseModel.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SellerChangePasswordApiInterface {
    @FormUrlEncoded
    @POST("mobiles/sellerchangepassword")
    Call<SellerChangePasswordResponseModel> submitForm(
            @Field("email") String email,
            @Field("password") String password
    );
}
