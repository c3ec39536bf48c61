/*
 * Retrofit description of the resend-OTP call: posts the email as a form-encoded field and parses
 * the reply into DispatcherForgotPasswordResendOtpResponseModel.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DispatcherForgotPasswordResendOtp {
    @FormUrlEncoded
    @POST("mobiles/resenddispatcherotp")
    Call<DispatcherForgotPasswordResendOtpResponseModel> submitForm(
            @Field("email") String email
    );
}
