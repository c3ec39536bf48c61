package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Form-encoded POST of the email alone. The buyer OTP and email-verify screens use it to request a
 * new code.
 */
public interface BuyerForgotPasswordResendOtp {
    @FormUrlEncoded
    @POST("mobiles/resendbuyerotp")
    Call<BuyerForgotPasswordResendOtpResponseModel> submitForm(@Field("email") String email);
}
