/*
 * Declares the Retrofit call that posts an errand runner's email as a form field to request a new
 * OTP.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ErrandRunnerForgotPasswordResendOtp {
    @FormUrlEncoded
    @POST("mobiles/resenderrandrunnersotp")
    Call<ErrandRunnerForgotPasswordResendOtpResponseModel> submitForm(@Field("email") String email);
}
