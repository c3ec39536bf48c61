/*
 * Declares a form-encoded Retrofit POST that sends a vendor id and a password to the third
 * seller-registration endpoint.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterSeller3ApiInterface {
    @FormUrlEncoded
    @POST("mobiles/registersellermobile3")
    Call<RegisterSeller3ResponseModel> submitForm(
            @Field("vendor_id") String vendor_id,
            @Field("password") String password
    );
}
