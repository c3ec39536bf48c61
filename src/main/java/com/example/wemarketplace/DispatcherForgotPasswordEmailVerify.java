/*
 * Runs the forgot-password email-verification screen: the button opens DispatcherForgotPasswordOtp
 * and closes this screen, and the resend text posts the saved email to the resend-OTP endpoint.
 * The email comes from the "dispatcher_dataforgotpassword" preferences under the key "email",
 * which DispatcherForgotPasswordOtp also reads, so both screens resend to the same address.
 * ResendOtp and the two dialog helpers share progressDialog: a resend shows it, and the server
 * reply, a network failure, the 3-second timer or onDestroy hides it, whichever comes first.
 * Toasts carry every result back to the user.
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

public class DispatcherForgotPasswordEmailVerify extends AppCompatActivity {
    Button btnLogin;
    DispatcherForgotPasswordResendOtp dispatcherForgotPasswordResendOtp;
    DispatcherForgotPasswordApiInterface dispatcherForgotPasswordApiInterface;
    TextView resendOtp;
    /**
     * Null until the first resend; each showLoadingDialog call overwrites it, so only the newest
     * dialog can be dismissed through this field.
     */
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_dispatcher_forgot_password_email_verify);
        // Applies the system-bar insets as padding on the root view so content laid out edge to
        // edge stays clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        resendOtp = findViewById(R.id.resendOTP_text_view);
        btnLogin = findViewById(R.id.btn_enter_otp);
        // Gson maps the JSON reply onto the response model by matching keys to field names.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://backend.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Both proxies come from the same Retrofit instance; they must exist before the listeners
        // below can call ResendOtp.
        dispatcherForgotPasswordResendOtp = retrofit.create(DispatcherForgotPasswordResendOtp.class);
        dispatcherForgotPasswordApiInterface = retrofit.create(DispatcherForgotPasswordApiInterface.class);

        // Moving to the OTP screen needs no server call; finish takes this screen off the back
        // stack.
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DispatcherForgotPasswordEmailVerify.this, DispatcherForgotPasswordOtp.class);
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
        SharedPreferences myPreferences = getSharedPreferences("dispatcher_dataforgotpassword", Context.MODE_PRIVATE);
        // With nothing saved under "email", the string "defaultValue" is posted instead.
        String email = myPreferences.getString("email", "defaultValue");

        // Show loading dialog
        showLoadingDialog();

        // Hide the loading dialog after 3 seconds at the latest
        new Handler().postDelayed(() -> {
            // This timer may fire before or after the reply; hideLoadingDialog checks isShowing,
            // so a second dismissal is skipped rather than repeated.
            hideLoadingDialog();

        }, 3000); // 3 seconds delay

        // Step 2: Ask the server to resend the OTP to the saved email
        Call<DispatcherForgotPasswordResendOtpResponseModel> call = dispatcherForgotPasswordResendOtp.submitForm(email);
        // The request runs in the background; Retrofit on Android calls back on the main thread,
        // which is why the callbacks can show toasts and dismiss the dialog directly.
        call.enqueue(new Callback<DispatcherForgotPasswordResendOtpResponseModel>() {
            @Override
            public void onResponse(Call<DispatcherForgotPasswordResendOtpResponseModel> call,
                                   Response<DispatcherForgotPasswordResendOtpResponseModel> response) {
                // Hide the loading dialog after the server responds
                hideLoadingDialog();

                // Only a 2xx status with a parsed body reaches the server's message; anything else
                // shows "Server Error!".
                if (response.isSuccessful() && response.body() != null) {
                    DispatcherForgotPasswordResendOtpResponseModel registrationResponse = response.body();
                    // Success and failure both display the server's message, so the flag changes
                    // nothing visible here.
                    if (registrationResponse.isSuccess()) {
                        Toast.makeText(DispatcherForgotPasswordEmailVerify.this, registrationResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(DispatcherForgotPasswordEmailVerify.this, registrationResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(DispatcherForgotPasswordEmailVerify.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DispatcherForgotPasswordResendOtpResponseModel> call, Throwable t) {
                // Hide the loading dialog if there is a network failure
                hideLoadingDialog();
                // When the throwable has no message, Java string concatenation makes the toast
                // read "Network Error: null".
                Toast.makeText(DispatcherForgotPasswordEmailVerify.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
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
        // Dismissing before super.onDestroy stops the dialog window from outliving the activity;
        // the guard in hideLoadingDialog handles the case where nothing was shown.
        hideLoadingDialog();
        super.onDestroy();
    }
}
