/*
 * Declares the Retrofit call that posts a buyer's sign-up form to "mobiles/registerbuyermobile";
 * each argument goes out form-encoded under the @Field key beside it, and the JSON reply is parsed
 * into RegisterBuyerResponseModel.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterBuyerApiInterface {
    @FormUrlEncoded
    @POST("mobiles/registerbuyermobile")
    Call<RegisterBuyerResponseModel> submitForm(
            @Field("firstname") String firstname,
            @Field("lastname") String lastname,
            @Field("email") String email,
            @Field("telephone") String telephone,
            @Field("buyer_address") String buyer_address,
            @Field("state") String state,
            @Field("local_government") String local_government,
            @Field("password") String password
    );
}
