/*
 * Declares the Retrofit endpoint that asks the backend to resend a job-provider OTP, posting the
 * email as a form-encoded field.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JobProviderForgotPasswordResendOtp {
    @FormUrlEncoded
    @POST("mobiles/resendjobproviderotp")
    Call<JobProviderForgotPasswordResendOtpResponseModel> submitForm(@Field("email") String email);
}
