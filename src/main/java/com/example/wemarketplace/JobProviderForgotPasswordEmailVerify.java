/*
 * Runs the forgot-password step after the email is sent. The user either continues to the OTP
 * entry screen or requests a fresh code for the email saved in the
 * "jobprovider_dataforgotpassword" preferences. onCreate builds one Retrofit client, creates
 * services from it, and wires the two click listeners. A resend shows a non-cancelable loading
 * dialog, posts the email, and reports the server's reply as a toast. The dialog is hidden by the
 * reply, by a network failure or by a 3-second timer, whichever runs first.
 */
package com.example.wemarketplace;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class JobProviderForgotPasswordEmailVerify extends AppCompatActivity {
    JobProviderForgotPasswordApiInterface jobproviderForgotPasswordApiInterface;
    JobProviderForgotPasswordResendOtp jobproviderForgotPasswordResendOtp;
    TextView resendOtp;
    Button btnLogin;
    private AlertDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_job_provider_forgot_password_email_verify);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        resendOtp = findViewById(R.id.resendOTP_text_view);
        btnLogin = findViewById(R.id.btn_enter_otp);
        // Initialize Retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://app-backend.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        jobproviderForgotPasswordResendOtp = retrofit.create(JobProviderForgotPasswordResendOtp.class);
        jobproviderForgotPasswordApiInterface = retrofit.create(JobProviderForgotPasswordApiInterface.class);
        btnLogin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // The click sends nothing. It only opens the OTP entry screen, and finish()
                // removes this screen from the back stack.
                Intent intent =
                        new Intent
                                (JobProviderForgotPasswordEmailVerify.this, JobProviderForgotPasswordOtp.class);
                startActivity(intent);
                finish();
            }
        });
        resendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResendOtp();
            }
        });



    }
    private void ResendOtp () {
        // The email is read from a different preferences file than the one the registration screen
        // uses. If nothing is stored there, the fallback string is posted.
        SharedPreferences sharedPreferences = getSharedPreferences("jobprovider_dataforgotpassword", Context.MODE_PRIVATE);
        String email  = sharedPreferences.getString("email", "defaultValue");
        showLoadingDialog();
        // A Handler built with no Looper binds to the current thread's Looper. Here that is the
        // main thread, because this runs from a click, so the delayed hide runs on the UI thread.
        Handler handler = new Handler();
        // The timer and the callbacks both call hideLoadingDialog, and whichever runs later finds
        // the dialog no longer showing and does nothing. For example, a reply after 1 second
        // closes the dialog, and the timer at 3 seconds is then a no-op.
        handler.postDelayed(() -> {
            hideLoadingDialog();
        }, 3000); // 3-second delay
        Call<JobProviderForgotPasswordResendOtpResponseModel> call = jobproviderForgotPasswordResendOtp.submitForm(email);
        // Make the asynchronous call
        call.enqueue(new Callback<JobProviderForgotPasswordResendOtpResponseModel>() {
            @Override
            public void onResponse(Call<JobProviderForgotPasswordResendOtpResponseModel> call, Response<JobProviderForgotPasswordResendOtpResponseModel> response) {
                // Both a true and a false isSuccess toast the server's message. Only a non-2xx
                // status or a missing body produces the fixed "Server Error!" text.
                hideLoadingDialog();
                // Handle response
                if (response.isSuccessful() && response.body() != null) {
                    JobProviderForgotPasswordResendOtpResponseModel apiResponse  = response.body();
                    // Check if the resend was successful
                    if (apiResponse .isSuccess()) {
                        // Handle successful submission
                        Toast.makeText(  JobProviderForgotPasswordEmailVerify.this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        // Handle error


                        Toast.makeText(  JobProviderForgotPasswordEmailVerify.this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(JobProviderForgotPasswordEmailVerify.this, "Server Error!", Toast.LENGTH_SHORT).show();
                    // Handle server error
                }
            }

            @Override
            public void onFailure(Call<JobProviderForgotPasswordResendOtpResponseModel> call, Throwable t) {
                // Handle network failure
                hideLoadingDialog();
                // t.getMessage() may be null, in which case the toast reads "Network Error: null".
                Toast.makeText(JobProviderForgotPasswordEmailVerify.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showLoadingDialog() {
        // A fresh dialog is built around the progress_dialog layout on each call.
        // setCancelable(false) stops Back and outside taps from closing it, so only
        // hideLoadingDialog does, and the transparent window background leaves just the inflated
        // layout visible.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.progress_dialog, null);
        builder.setView(view);
        builder.setCancelable(false);
        progressDialog = builder.create();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }

    private void hideLoadingDialog() {
        // The field is null until the first showLoadingDialog, and a dialog that is already
        // dismissed is skipped, so extra calls from the timer or the callbacks are harmless.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // A still-showing dialog is dismissed before the activity's window goes away.
        hideLoadingDialog();
        super.onDestroy();
    }

}
