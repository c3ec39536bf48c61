/*
 * Declares one form-encoded Retrofit POST for the first seller-registration step. It sends the
 * vendor id with the seller's name, contact, market, shop, sales description, category, state and
 * local government, and the reply is a RegisterSellerResponseModel1.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RegisterSellerApiInterface1 {
    @FormUrlEncoded
    @POST("mobiles/registersellermobile")
    Call<RegisterSellerResponseModel1> submitForm(
            @Field("vendor_id") String vendor_id,
            @Field("firstname") String firstname,
            @Field("lastname") String lastname,
            @Field("email") String email,
            @Field("telephone") String telephone,
            @Field("marketname") String marketname,
            @Field("shopname") String shopname,
            @Field("salesdescription") String salesdescription,
            @Field("marketcategory") String marketcategory,
            @Field("state") String state,
            @Field("local_government") String local_government
    );
}
