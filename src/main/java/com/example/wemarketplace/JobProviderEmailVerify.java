/*
 * Shows the screen after a job provider registers, where the user either moves on to the OTP entry
 * screen or asks the backend to send the code again. onCreate builds a Retrofit client and turns
 * it into the resend-OTP service, then wires the two click listeners. A resend reads the email
 * saved in the "jobproviderReg_data" preferences, posts it, and shows the server's reply as a
 * toast. Retrofit delivers the callbacks on the main thread on Android, so they can show toasts
 * and touch dialogs directly.
 */
package com.example.wemarketplace;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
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

public class JobProviderEmailVerify extends AppCompatActivity {
    JobProviderForgotPasswordResendOtp jobProviderForgotPasswordResendOtp;
    TextView resendOtp;
    Button btn_enter_otp;
    private AlertDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_job_provider_email_verify);
        // EdgeToEdge lets content draw behind the status and navigation bars, so padding the root
        // view by the bar sizes keeps the layout clear of them; returning the insets unconsumed
        // lets child views still see them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Retrofit rejects a base URL that does not end in a slash, and relative paths such as the
        // resend endpoint resolve under this one.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://app-backend.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        resendOtp = findViewById(R.id.resendOTP_text_view);
        jobProviderForgotPasswordResendOtp = retrofit.create(JobProviderForgotPasswordResendOtp.class);
        btn_enter_otp = findViewById(R.id.btn_enter_otp);
        btn_enter_otp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // No code is checked here. The button only opens JobProviderOtp, and finish()
                // drops this screen so Back does not return to it.
                Intent intent = new Intent(JobProviderEmailVerify.this,JobProviderOtp.class);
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
        SharedPreferences sharedPreferences = getSharedPreferences("jobproviderReg_data", Context.MODE_PRIVATE);
        // If registration stored no email, the fallback string is what gets posted.
        String email  = sharedPreferences.getString("email", "defaultValue");
        Call<JobProviderForgotPasswordResendOtpResponseModel> call = jobProviderForgotPasswordResendOtp.submitForm(email);
        // Make the asynchronous call
        call.enqueue(new Callback<JobProviderForgotPasswordResendOtpResponseModel>() {
            @Override
            public void onResponse(Call<JobProviderForgotPasswordResendOtpResponseModel> call, Response<JobProviderForgotPasswordResendOtpResponseModel> response) {
                // A non-2xx status or an empty body leads to the generic "Server Error!" toast.
                // Otherwise the server's own message is toasted whether isSuccess is true or
                // false, so the two outcomes differ only in their text.
                hideLoadingDialog();
                // Handle response
                if (response.isSuccessful() && response.body() != null) {
                    JobProviderForgotPasswordResendOtpResponseModel apiResponse  = response.body();
                    // Check if the resend was successful
                    if (apiResponse .isSuccess()) {
                        // Handle successful submission
                        Toast.makeText(  JobProviderEmailVerify.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        // Handle error


                        Toast.makeText(  JobProviderEmailVerify.this, apiResponse .getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(JobProviderEmailVerify.this, "Server Error!", Toast.LENGTH_SHORT).show();
                    // Handle server error
                }
            }

            @Override
            public void onFailure(Call<JobProviderForgotPasswordResendOtpResponseModel> call, Throwable t) {
                // Handle network failure
                hideLoadingDialog();
                // onFailure covers transport problems, such as no connection or a body that cannot
                // be parsed, and not HTTP error codes, which arrive in onResponse.
                Toast.makeText(JobProviderEmailVerify.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }


    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.progress_dialog, null);
        builder.setView(view);
        builder.setCancelable(false);
        progressDialog = builder.create();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }

    private void hideLoadingDialog() {
        // The field stays null until a dialog is built, and a dialog that is already dismissed is
        // skipped, so calling this at any time is a no-op when there is nothing to close.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so that a dialog still showing does not
        // outlive the activity's window.
        hideLoadingDialog();
        super.onDestroy();
    }



}
