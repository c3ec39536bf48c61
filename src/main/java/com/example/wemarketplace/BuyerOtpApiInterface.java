/*
 * Posts each code digit as its own form field, with the email, form-encoded to the buyer
 * verification path; BuyerOtp and BuyerForgotPasswordOtp both call it.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BuyerOtpApiInterface {
    @FormUrlEncoded
    @POST("mobiles/buyerverifyotp")
    Call<BuyerOtpResponseModel> submitForm(@Field("otp1") String otp1,
                                           @Field("otp2") String otp2,
                                           @Field("otp3") String otp3,
                                           @Field("otp4") String otp4,
                                           @Field("email") String email);
}
