/*
 * Form-encoded POST to mobiles/checkout sending the billing name, email, telephone, address,
 * state, local government and city plus the amount as the pay_amount string. The reply is parsed
 * into a success flag and message.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CartCheckoutApiInterface {
    @FormUrlEncoded
    @POST("mobiles/checkout")
    Call<CartCheckoutResponseModel> submitForm(
            @Field("billingfirstname") String firstName,
            @Field("billinglastname") String lastName,
            @Field("billingemail") String email,
            @Field("billingtelephone") String telephone,
            @Field("billingaddress") String address,
            @Field("billingstate") String state,
            @Field("billinglocalgovernment") String localGovernment,
            @Field("pay_amount") String amount,
            @Field("billingcity") String city
    );
}
