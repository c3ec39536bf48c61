/*
 * Declares a form-encoded POST to mobiles/dispatcherverifyotp that sends each code digit as its
 * own field plus the email, and parses the reply as DispatcherOtpResponseModel.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface DispatcherOtpApiInterface {
    @FormUrlEncoded
    @POST("mobiles/dispatcherverifyotp")
    Call<DispatcherOtpResponseModel>submitForm(
            @Field("otp1") String otp1,
            @Field("otp2") String otp2,
            @Field("otp3") String otp3,
            @Field("otp4") String otp4,
            @Field("email") String email
    );
}
