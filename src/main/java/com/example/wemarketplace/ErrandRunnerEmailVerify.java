/*
 * Shows a verification screen with two actions. Its button opens ErrandRunnerOtp and finishes this
 * activity without any network call. Its resend link posts the email saved in
 * "errandrunnerReg_data" to a resend endpoint. The resend reply's message is shown whether its
 * success flag is true or false, while HTTP errors and empty bodies show "Server Error!". The
 * shared progressDialog is shown before the request and hidden by a three-second timer or by the
 * callback, whichever comes first.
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

public class ErrandRunnerEmailVerify extends AppCompatActivity {
    TextView resendOtp;
    Button btn_enter_otp;
    ErrandRunnerForgotPasswordResendOtp errandRunnerForgotPasswordResendOtp;
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_errand_runner_email_verify);
        // Pads the root view by the system-bar insets so edge-to-edge content stays clear of the
        // bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Create Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://shop-backend.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // The field is looked up after setContentView, since findViewById needs the inflated
        // layout.
        resendOtp= findViewById(R.id.resendOTP_text_view);

        // Initialize API interface
        errandRunnerForgotPasswordResendOtp = retrofit.create(ErrandRunnerForgotPasswordResendOtp.class);


       btn_enter_otp=findViewById(R.id.btn_enter_otp);

       //button to do the navigation
      btn_enter_otp.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // Finishing here means Back from ErrandRunnerOtp does not return to this screen.
              Intent intent = new Intent(ErrandRunnerEmailVerify.this, ErrandRunnerOtp.class);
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
     * Unlike the code screen, this one reads its email from the "errandrunnerReg_data"
     * preferences.
     */
    private void ResendOtp() {
        // Retrieve saved email
        SharedPreferences sharedPreferences = getSharedPreferences("errandrunnerReg_data", MODE_PRIVATE);
        // With no stored email, the literal "defaultValue" is posted.
        String email = sharedPreferences.getString("email", "defaultValue");


        showLoadingDialog();

        // Dismiss dialog after 3 seconds
        new Handler().postDelayed(() -> hideLoadingDialog(), 3000);

        // Make API call
        Call<ErrandRunnerForgotPasswordResendOtpResponseModel> call = errandRunnerForgotPasswordResendOtp.submitForm(email );
        // Retrofit on Android delivers these callbacks on the main thread, so toasts can be shown
        // directly.
        call.enqueue(new Callback<ErrandRunnerForgotPasswordResendOtpResponseModel>() {
            @Override
            public void onResponse(Call<ErrandRunnerForgotPasswordResendOtpResponseModel> call, Response<ErrandRunnerForgotPasswordResendOtpResponseModel> response) {
                hideLoadingDialog();
                if (response.isSuccessful() && response.body() != null) {
                    ErrandRunnerForgotPasswordResendOtpResponseModel forgotPasswordResendOtpResponse = response.body();
                    // Both branches show the server's message, so the flag only decides which
                    // branch runs.
                    if (forgotPasswordResendOtpResponse.isSuccess()) {
                        Toast.makeText(ErrandRunnerEmailVerify.this, forgotPasswordResendOtpResponse.getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        Toast.makeText(ErrandRunnerEmailVerify.this, forgotPasswordResendOtpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {

                    Toast.makeText(ErrandRunnerEmailVerify.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ErrandRunnerForgotPasswordResendOtpResponseModel> call, Throwable t) {
                hideLoadingDialog();
                // Covers transport failures and unparseable replies, with the throwable's message
                // appended.
                Toast.makeText(ErrandRunnerEmailVerify.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    // Show full-screen loading dialog
    private void showLoadingDialog() {
        // Each call creates a new non-cancelable dialog with a transparent background and stores
        // it in progressDialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.progress_dialog, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        progressDialog = builder.create();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }

    // Hide loading dialog
    private void hideLoadingDialog() {
        // The guards let the timer, the callbacks and onDestroy call this in any order without
        // effect once the dialog is gone.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the activity window is torn down.
        hideLoadingDialog();
        super.onDestroy();
    }
}
