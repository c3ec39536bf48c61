/*
 * Declares the form-encoded post of an errand runner's id, names, email, telephone, state and
 * local government to "mobiles/registererrandrunnermobile". It carries no password;
 * RegisterErrandRunner3ApiInterface sends that under the same id.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterErrandRunnerApiInterface {
    @FormUrlEncoded
    @POST("mobiles/registererrandrunnermobile")
    Call<RegisterErrandRunnerResponseModel> submitForm(
            @Field("errandman_id") String errandmanId,
            @Field("firstname") String firstname,
            @Field("lastname") String lastname,
            @Field("email") String email,
            @Field("telephone") String telephone,
            @Field("state") String state,
            @Field("local_government") String localGovernment
    );
}
