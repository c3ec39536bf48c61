/*
 * Retrofit contract posting email and password as form fields to the seller login path, with the
 * JSON reply parsed into SellerModel.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginSellerApiInterface {

    @FormUrlEncoded
    @POST("mobiles/loginsellermobile")
    Call<SellerModel> submitForm(
            @Field("email") String email,
            @Field("password") String password
    );
}
