/*
 * Handles the step of the errand runner password reset that comes before OTP entry. Its button
 * opens the OTP entry screen and closes this one. Its resend link asks the server to send a new
 * OTP to the email stored under "email" in the "errandrunner_dataforgotpassword" preferences. The
 * show, hide and destroy paths all share one progressDialog field, and hiding is guarded so
 * repeated hides do nothing.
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

public class ErrandRunnerForgotPasswordEmailVerify extends AppCompatActivity {
    Button btnLogin;
    ErrandRunnerForgotPasswordResendOtp errandRunnerForgotPasswordResendOtp;
    ErrandRunnerForgotPasswordApiInterface errandRunnerForgotPasswordApiInterface;
    TextView resendOtp;
    /**
     * Holds the loading dialog built most recently. It stays null until the first resend, which is
     * why hideLoadingDialog checks for null.
     */
    private AlertDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_errand_runner_forgot_password_email_verify);
        // Pads the root view by the system bar insets, because edge-to-edge drawing would
        // otherwise put content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        resendOtp= findViewById(R.id.resendOTP_text_view);
        btnLogin = findViewById(R.id.btn_enter_otp);
        // Build Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://shop-service.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Initialize the API interface
        errandRunnerForgotPasswordResendOtp = retrofit.create(ErrandRunnerForgotPasswordResendOtp.class);
        // Both services come from one Retrofit instance, so they share the base URL and the Gson
        // parsing of JSON replies.
        errandRunnerForgotPasswordApiInterface = retrofit.create(ErrandRunnerForgotPasswordApiInterface.class);
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This button makes no server check and only moves on to the OTP screen. finish()
                // removes this screen so Back does not return to it.
                Intent intent = new Intent(ErrandRunnerForgotPasswordEmailVerify.this, ErrandRunnerForgotPasswordOtp.class);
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
    /**
     * Reads the stored email, shows the blocking loader and queues the resend request. The outcome
     * is reported as a toast from the callback below.
     */
    private void ResendOtp() {

        SharedPreferences sharedPreferences1 = getSharedPreferences("errandrunner_dataforgotpassword", MODE_PRIVATE);

        // Retrieve a string from SharedPreferences
        String email = sharedPreferences1.getString("email", "defaultValue");

        // Show loading dialog
        showLoadingDialog();

        // Hide the loading dialog after a delay
        new Handler().postDelayed(() -> {
            hideLoadingDialog();
        }, 3000); // 3 seconds delay


        // Make the API call
        Call<ErrandRunnerForgotPasswordResendOtpResponseModel> call = errandRunnerForgotPasswordResendOtp.submitForm(email);
        call.enqueue(new Callback<ErrandRunnerForgotPasswordResendOtpResponseModel>() {
            @Override
            public void onResponse(Call<ErrandRunnerForgotPasswordResendOtpResponseModel> call, Response<ErrandRunnerForgotPasswordResendOtpResponseModel> response) {
                // The timer and this callback may both try to hide the loader. Whichever runs
                // second finds the dialog no longer showing and does nothing.
                hideLoadingDialog();
                // A non-2xx status or a null body counts as a server error. Otherwise the server's
                // message is shown whether its success flag is true or false.
                if (response.isSuccessful() && response.body() != null) {
                    ErrandRunnerForgotPasswordResendOtpResponseModel model = response.body();
                    if (model.isSuccess()) {
                        Toast.makeText(ErrandRunnerForgotPasswordEmailVerify.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ErrandRunnerForgotPasswordEmailVerify.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ErrandRunnerForgotPasswordEmailVerify.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<ErrandRunnerForgotPasswordResendOtpResponseModel> call, Throwable t) {
                hideLoadingDialog();
                // Reached on transport failures and on replies Gson cannot turn into the model.
                // The throwable's message is appended to the toast.
                Toast.makeText(ErrandRunnerForgotPasswordEmailVerify.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Builds a new dialog from the progress_dialog layout on every call and replaces the field's
     * reference. setCancelable(false) stops Back or an outside tap from closing it, so only
     * hideLoadingDialog removes it.
     */
    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.progress_dialog, null);
        builder.setView(view);
        builder.setCancelable(false);
        progressDialog = builder.create();
        // The transparent window background shows only the inflated layout, without the default
        // dialog frame.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }
    private void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy() so a dialog still showing does not outlive its
        // activity's window.
        hideLoadingDialog();
        super.onDestroy();
    }
}
