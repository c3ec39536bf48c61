/*
 * Posts an errandman id and password to "mobiles/registererrandrunnermobile3" and returns
 * RegisterErrandRunner3ResponseModel; RegisterErrandRunners3 is the caller.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterErrandRunner3ApiInterface {
    @FormUrlEncoded
    @POST("mobiles/registererrandrunnermobile3")
    Call<RegisterErrandRunner3ResponseModel> submitForm(
            @Field("errandman_id") String errandmanId,
            @Field("password") String password
    );
}
