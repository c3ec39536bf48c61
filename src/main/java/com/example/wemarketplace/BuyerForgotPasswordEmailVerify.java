/*
 * Forwards the user to BuyerForgotPasswordOtp, or asks for the code again by posting the email
 * saved in "buyer_dataforgotpassword" through the resend-OTP service. Any reply only produces a
 * toast; the screen stays until the OTP button is pressed. The progress dialog raised for a resend
 * closes at the first of three events: the callback, a three-second timer or onDestroy.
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

/**
 * Forgot-password step screen: go on to OTP entry, or ask for the code to be sent again to
 * the email stored in "buyer_dataforgotpassword".
 */
public class BuyerForgotPasswordEmailVerify extends AppCompatActivity {
    Button btn_enter_otp;
    TextView resendOtp;
    private AlertDialog progressDialog;
    /**
     * Same resend interface as BuyerEmailVerify; only the preference file and the next screen
     * differ between the two.
     */
    BuyerForgotPasswordResendOtp buyerForgotPasswordResendOtp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_buyer_forgot_password_email_verify);
        // Applies the system-bar insets as padding on the root so the edge-to-edge layout stays
        // clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://marketplace.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        resendOtp = findViewById(R.id.resendOTP_text_view);
        buyerForgotPasswordResendOtp = retrofit.create(BuyerForgotPasswordResendOtp.class);

        btn_enter_otp = findViewById(R.id.btn_enter_otp);
        btn_enter_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BuyerForgotPasswordEmailVerify.this, BuyerForgotPasswordOtp.class);
                startActivity(intent);
                // finish() keeps Back on the OTP screen from landing here again.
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
        SharedPreferences myPreferences = getSharedPreferences("buyer_dataforgotpassword", Context.MODE_PRIVATE);
        // With no stored email, the literal fallback is sent instead.
        String email = myPreferences.getString("email", "defaultValue");

        showLoadingDialog();
        // Both this timer and the callbacks hide the dialog; the isShowing check lets only the
        // first one act.
        new Handler().postDelayed(() -> hideLoadingDialog(), 3000);

        Call<BuyerForgotPasswordResendOtpResponseModel> call = buyerForgotPasswordResendOtp.submitForm(email);
        call.enqueue(new Callback<BuyerForgotPasswordResendOtpResponseModel>() {
            @Override
            public void onResponse(Call<BuyerForgotPasswordResendOtpResponseModel> call,
                                   Response<BuyerForgotPasswordResendOtpResponseModel> response) {
                hideLoadingDialog();
                if (response.isSuccessful() && response.body() != null) {
                    // Shows the server message for a true or a false success flag alike; the flag
                    // goes unread.
                    Toast.makeText(BuyerForgotPasswordEmailVerify.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    // Covers HTTP error statuses and 2xx replies with no body.
                    Toast.makeText(BuyerForgotPasswordEmailVerify.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BuyerForgotPasswordResendOtpResponseModel> call, Throwable t) {
                hideLoadingDialog();
                // Called for connection errors and bodies Gson cannot convert; a null exception
                // message prints as "null".
                Toast.makeText(BuyerForgotPasswordEmailVerify.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.progress_dialog, null);
        builder.setView(view);
        // Only hideLoadingDialog can close it; Back and outside taps are ignored.
        builder.setCancelable(false);
        progressDialog = builder.create();
        // A transparent background shows just the progress layout, without the default dialog
        // frame.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }

    private void hideLoadingDialog() {
        // Covers a dialog never created or already closed, so repeated calls do nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed ahead of super.onDestroy so the dialog does not outlive the activity window.
        hideLoadingDialog();
        super.onDestroy();
    }
}
