/*
 * Runs the dispatcher email-verification screen: the button opens DispatcherOtp and closes this
 * one, and tapping the resend text posts the email saved in the "dispatcherReg_data" preferences
 * to the resend-OTP endpoint. ResendOtp, showLoadingDialog and hideLoadingDialog share the
 * progressDialog field. A resend shows the dialog, and the first of four events dismisses it: the
 * server reply, a network failure, the 3-second timer or onDestroy. Every outcome of a resend is
 * reported with a toast.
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

public class DispatcherEmailVerify extends AppCompatActivity {
    Button btn_enter_otp;
    TextView resendOtp;
    /**
     * Latest loading dialog. It is null until the first resend, and each showLoadingDialog call
     * replaces it with a new dialog, so hideLoadingDialog only reaches the most recent one.
     */
    private AlertDialog progressDialog;
    /**
     * Retrofit proxy created in onCreate before the resend listener is attached, so ResendOtp
     * always finds it set.
     */
    DispatcherForgotPasswordResendOtp dispatcherForgotPasswordResendOtp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_dispatcher_email_verify);
        // Pads the root view by the system-bar insets so edge-to-edge content is not drawn under
        // the status or navigation bar; returning the insets passes them on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://backend.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        resendOtp = findViewById(R.id.resendOTP_text_view);

        dispatcherForgotPasswordResendOtp = retrofit.create(DispatcherForgotPasswordResendOtp.class);


        btn_enter_otp = findViewById(R.id.btn_enter_otp);
        // No request is made here; finish removes this screen, so Back from the OTP screen does
        // not return to it.
        btn_enter_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DispatcherEmailVerify.this, DispatcherOtp.class);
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

    private void ResendOtp() {
        // Step 1: Retrieve the saved email from SharedPreferences
        SharedPreferences myPreferences = getSharedPreferences("dispatcherReg_data", Context.MODE_PRIVATE);
        // When no email was saved, the literal "defaultValue" is the value sent to the server.
        String email = myPreferences.getString("email", "defaultValue");

        // Show loading dialog
        showLoadingDialog();

        // Hide the loading dialog after 3 seconds at the latest
        new Handler().postDelayed(() -> {
            // The timer and the callback can both reach hideLoadingDialog; whichever runs second
            // finds the dialog already dismissed, and the isShowing check makes that call do
            // nothing.
            hideLoadingDialog();

        }, 3000); // 3 seconds delay

        // Step 2: Ask the server to resend the OTP to the saved email
        Call<DispatcherForgotPasswordResendOtpResponseModel> call = dispatcherForgotPasswordResendOtp.submitForm(email);
        // enqueue runs the request in the background, and Retrofit on Android delivers onResponse
        // and onFailure on the main thread, so they can touch views and show toasts directly.
        call.enqueue(new Callback<DispatcherForgotPasswordResendOtpResponseModel>() {
            @Override
            public void onResponse(Call<DispatcherForgotPasswordResendOtpResponseModel> call,
                                   Response<DispatcherForgotPasswordResendOtpResponseModel> response) {
                // Hide the loading dialog after the server responds
                hideLoadingDialog();

                // A non-2xx status and a 2xx reply with no parsed body both end as "Server
                // Error!".
                if (response.isSuccessful() && response.body() != null) {
                    DispatcherForgotPasswordResendOtpResponseModel registrationResponse = response.body();
                    // Both branches toast the server's message, so the success flag does not
                    // change what the user sees.
                    if (registrationResponse.isSuccess()) {
                        Toast.makeText(DispatcherEmailVerify.this, registrationResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(DispatcherEmailVerify.this, registrationResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(DispatcherEmailVerify.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DispatcherForgotPasswordResendOtpResponseModel> call, Throwable t) {
                // Hide the loading dialog if there is a network failure
                hideLoadingDialog();
                Toast.makeText(DispatcherEmailVerify.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Method to show the custom loading dialog with a transparent background
    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.progress_dialog, null); // Inflate the loading dialog layout
        builder.setView(view);
        builder.setCancelable(false); // Prevent dismiss when clicking outside
        progressDialog = builder.create();

        // Make the dialog background transparent
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        progressDialog.show(); // Show the dialog
    }

    // Method to hide the loading dialog
    private void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss(); // Dismiss the dialog
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from outliving its activity;
        // the null check in hideLoadingDialog covers a visit where no resend was made.
        hideLoadingDialog();
        super.onDestroy();
    }
}
