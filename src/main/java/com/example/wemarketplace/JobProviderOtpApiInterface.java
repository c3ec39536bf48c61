/*
 * Declares the form-encoded POST that sends the four code digits and the email as separate fields,
 * parsing the reply into JobProviderOtpResponseModel.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JobProviderOtpApiInterface {
    @FormUrlEncoded
    @POST("mobiles/jobproviderverifyotp")
    Call<JobProviderOtpResponseModel> submitForm(
            @Field("otp1") String otp1,
            @Field("otp2") String otp2,
            @Field("otp3") String otp3,
            @Field("otp4") String otp4,
            @Field("email") String email
    );
}
