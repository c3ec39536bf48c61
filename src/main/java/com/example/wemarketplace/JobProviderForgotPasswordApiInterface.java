/*
 * Declares the Retrofit endpoint for the job-provider forgot-password request, posting the email
 * as a form-encoded field.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JobProviderForgotPasswordApiInterface {
    @FormUrlEncoded
    @POST("mobiles/jobproviderforgotpassword")
    Call<JobProviderForgotPasswordResponseModel> submitForm(@Field("email") String email);
}
