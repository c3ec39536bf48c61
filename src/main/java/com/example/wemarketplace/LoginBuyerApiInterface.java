/*
 * Declares the form-encoded login POST carrying email and password fields, parsing the reply into
 * BuyerModel.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginBuyerApiInterface {

    @FormUrlEncoded
    @POST("mobiles/loginbuyermobile")
    Call<BuyerModel> submitForm(
            @Field("email") String email,
            @Field("password") String password
    );
}
