/*
 * Lets a seller ask for a new password-reset code and move on to the code-entry screen. Resending
 * reads the email saved under "seller_dataforgotpassword" and posts it through the resend
 * interface. While the request runs, a modal progress dialog is shown, and the server's message is
 * then shown as a toast. The enter button opens SellerForgotPasswordOtp and sends no request. The
 * Retrofit services are built in onCreate, so ResendOtp can only run after onCreate has finished.
 */
package com.example.wemarketplace;

import android.app.AlertDialog;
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
 * Second screen of the seller password reset, opened by ForgotSellerPassword: it can resend the
 * code, and its button moves to the code-entry screen without any request.
 */
public class SellerForgotPasswordEmailverify extends AppCompatActivity {
    Button btnLogin;
    SellerForgotPasswordApiInterface sellerForgotPasswordApiInterface;
    SellerForgotPasswordResendOtp sellerForgotPasswordResendOtp;
    TextView resendOtp;
    /**
     * Holds only the most recently created dialog, because each showLoadingDialog call overwrites
     * it; hideLoadingDialog can close only that one.
     */
    private AlertDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_seller_forgot_password_emailverify);
        // Pads the root view by the system bar insets so that content drawn edge to edge stays
        // clear of the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        resendOtp = findViewById(R.id.resendOTP_text_view);
        btnLogin = findViewById(R.id.btn_enter_otp);
        // Each activity builds its own Retrofit instance; the Gson converter turns JSON replies
        // into the response model classes.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://shop-api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        sellerForgotPasswordResendOtp = retrofit.create(SellerForgotPasswordResendOtp.class);
        sellerForgotPasswordApiInterface = retrofit.create(SellerForgotPasswordApiInterface.class);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SellerForgotPasswordEmailverify.this, SellerForgotPasswordOtp.class);
                startActivity(intent);
                // Finishing here removes this screen from the back stack, so pressing back on the
                // code-entry screen does not return to it.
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

    /**
     * Reads the stored email, shows the dialog, then sends the request asynchronously; the
     * callbacks run on the main thread, where they close the dialog and toast the result.
     */
    private void ResendOtp() {
        SharedPreferences sharedPreferences = getSharedPreferences("seller_dataforgotpassword", MODE_PRIVATE);
        // If no email was saved, the literal text "defaultValue" is posted as the email.
        String email = sharedPreferences.getString("email", "defaultValue");
        // Show dialog
        showLoadingDialog();
        // Closes the dialog after 3000 ms even if no reply has arrived; if a callback already
        // closed it, this call does nothing.
        new Handler().postDelayed(() -> hideLoadingDialog(), 3000);
        Call<SellerForgotPasswordResendOtpResponseModel> call = sellerForgotPasswordResendOtp.submitForm(email);
        call.enqueue(new Callback<SellerForgotPasswordResendOtpResponseModel>() {
            @Override
            public void onResponse(Call<SellerForgotPasswordResendOtpResponseModel> call, Response<SellerForgotPasswordResendOtpResponseModel> response) {
                hideLoadingDialog();
                // A parsed body produces a toast of the server's own message whether its success
                // flag is true or false; a non-2xx status or an empty body gives the generic text
                // instead.
                if (response.isSuccessful() && response.body() != null) {
                    SellerForgotPasswordResendOtpResponseModel registerResponse = response.body();
                    if (registerResponse.isSuccess()) {
                        String msg=registerResponse.getMessage();
                        Toast.makeText(SellerForgotPasswordEmailverify.this, msg, Toast.LENGTH_SHORT).show();
                    } else {
                        String msg=registerResponse.getMessage();
                        Toast.makeText(SellerForgotPasswordEmailverify.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SellerForgotPasswordEmailverify.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<SellerForgotPasswordResendOtpResponseModel> call, Throwable t) {
                hideLoadingDialog();
                Toast.makeText(SellerForgotPasswordEmailverify.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Method to show the loading dialog
    private void showLoadingDialog() {
        // Non-cancelable, so the back key cannot dismiss it; the transparent window background
        // leaves only the inflated progress layout visible.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.progress_dialog, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        progressDialog = builder.create();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }

    // Method to hide the loading dialog
    private void hideLoadingDialog() {
        // The check makes repeated calls from the timer, the callbacks and onDestroy harmless once
        // the dialog is already gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog before the activity is destroyed keeps it from outliving its window,
        // which Android otherwise reports as a leaked window.
        hideLoadingDialog();
        super.onDestroy();
    }
}
