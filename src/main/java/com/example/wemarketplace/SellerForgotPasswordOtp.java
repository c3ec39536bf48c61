/*
 * Collects a four-digit reset code in four single-character fields and checks it against the
 * server for the email stored under "seller_dataforgotpassword". Text watchers chain the fields,
 * so typing a digit moves focus forward and clearing a field moves it back. Submitting checks that
 * each field is non-empty, then posts the four digits and the email. If the server reports
 * success, it opens SellerChangePassword and finishes this screen. The resend path and its timed,
 * non-cancelable progress dialog work the same way as on the previous screen. Submitting never
 * opens the dialog itself.
 */
package com.example.wemarketplace;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
 * Activity whose fields are all assigned in onCreate; both request methods depend on the Retrofit
 * services created there.
 */
public class SellerForgotPasswordOtp extends AppCompatActivity {
    TextView resendOtp;
    /**
     * Order matters: setupOtpInputs links these fields as first through fourth, and sendData posts
     * them in that same order.
     */
    EditText otp1Text,otp2Text,otp3Text,otp4Text;
    Button btnSubmitOTP;
    SellerForgotPasswordResendOtp sellerForgotPasswordResendOtp;
    SellerOtpApiInterface sellerOtpApiInterface;
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_seller_forgot_password_otp);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        otp1Text = findViewById(R.id.otp_digit1);
        otp2Text = findViewById(R.id.otp_digit2);
        otp3Text = findViewById(R.id.otp_digit3);
        otp4Text = findViewById(R.id.otp_digit4);
        resendOtp = findViewById(R.id.resendOTP_text_view);
        btnSubmitOTP = findViewById(R.id.btn_enter_otp);
        // Must run after the four findViewById calls, because each watcher keeps references to the
        // neighbouring fields.
        setupOtpInputs(); // Connect the text watchers
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://shop-api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        sellerForgotPasswordResendOtp = retrofit.create(SellerForgotPasswordResendOtp.class);
        sellerOtpApiInterface= retrofit.create(SellerOtpApiInterface.class);
        btnSubmitOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData();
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
     * Reads all four fields, stops at the first empty one with a toast naming its position, and
     * only then sends the request.
     */
    private void sendData() {
        String otp1_str =otp1Text.getText().toString();
        String otp2_str =otp2Text.getText().toString();
        String otp3_str =otp3Text.getText().toString();
        String otp4_str =otp4Text.getText().toString();
        // matches("") is true only for an empty string, so a field holding a space passes this
        // check and the space is sent as the digit.
        if (otp1_str.matches("")) {
            Toast.makeText(this, "You did not enter First digit", Toast.LENGTH_SHORT).show();
            return;
        }
        if (otp2_str.matches("")) {
            Toast.makeText(this, "You did not enter Second digit", Toast.LENGTH_SHORT).show();
            return;
        }
        if (otp3_str.matches("")) {
            Toast.makeText(this, "You did not enter Third digit ", Toast.LENGTH_SHORT).show();
            return;
        }
        if (otp4_str.matches("")) {
            Toast.makeText(this, "You did not enter Fourth digit", Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences sharedPreferences = getSharedPreferences("seller_dataforgotpassword", MODE_PRIVATE);
        // Same key and default as the resend screen; with nothing saved, the literal
        // "defaultValue" is posted as the email.
        String email = sharedPreferences.getString("email", "defaultValue");
        // Arguments follow field order, first digit to fourth, followed by the email.
        Call<SellerOtpResponseModel> call = sellerOtpApiInterface.submitForm(otp1_str,otp2_str,otp3_str,otp4_str, email);
        call.enqueue(new Callback<SellerOtpResponseModel>() {
            @Override
            public void onResponse(Call<SellerOtpResponseModel> call, Response<SellerOtpResponseModel> response) {
                // sendData shows no dialog, so this only closes one still left open by a recent
                // resend.
                hideLoadingDialog();
                if (response.isSuccessful() && response.body() != null) {
                    SellerOtpResponseModel sellerOtpResponseModel = response.body();
                    // Only a success flag in the body moves on; a false flag leaves the user here
                    // with the server's message so they can correct the digits.
                    if (sellerOtpResponseModel.isSuccess()) {
                        String msg=sellerOtpResponseModel.getMessage();
                        Toast.makeText(SellerForgotPasswordOtp.this, msg, Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(SellerForgotPasswordOtp.this, SellerChangePassword.class);
                        startActivity(intent);
                        // Finishing means back from the change-password screen skips this
                        // code-entry step.
                        finish();

                    } else {
                        String msg=sellerOtpResponseModel.getMessage();
                        Toast.makeText(SellerForgotPasswordOtp.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SellerForgotPasswordOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SellerOtpResponseModel> call, Throwable t) {
                hideLoadingDialog();
                Toast.makeText(SellerForgotPasswordOtp.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Same flow as the resend on the email screen: stored email, progress dialog capped at 3000
     * ms, then a toast of the result.
     */
    private void ResendOtp() {
        SharedPreferences sharedPreferences = getSharedPreferences("seller_dataforgotpassword", MODE_PRIVATE);
        String email = sharedPreferences.getString("email", "defaultValue");
        // Show dialog
        showLoadingDialog();
        // The delayed hide keeps the dialog from staying open longer than three seconds when the
        // reply is slow.
        new Handler().postDelayed(() -> hideLoadingDialog(), 3000);
        Call<SellerForgotPasswordResendOtpResponseModel> call = sellerForgotPasswordResendOtp.submitForm(email);
        call.enqueue(new Callback<SellerForgotPasswordResendOtpResponseModel>() {
            @Override
            public void onResponse(Call<SellerForgotPasswordResendOtpResponseModel> call, Response<SellerForgotPasswordResendOtpResponseModel> response) {
                hideLoadingDialog();
                // Whether the flag is true or false, the server's message is shown; only an HTTP
                // error or an empty body gives "Server Error!".
                if (response.isSuccessful() && response.body() != null) {
                    SellerForgotPasswordResendOtpResponseModel registerResponse = response.body();
                    if (registerResponse.isSuccess()) {
                        String msg=registerResponse.getMessage();
                        Toast.makeText(SellerForgotPasswordOtp.this, msg, Toast.LENGTH_SHORT).show();
                    } else {
                        String msg=registerResponse.getMessage();
                        Toast.makeText(SellerForgotPasswordOtp.this, msg, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SellerForgotPasswordOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<SellerForgotPasswordResendOtpResponseModel> call, Throwable t) {
                // A failure has no server message, so the toast shows the exception message
                // instead.
                hideLoadingDialog();
                Toast.makeText(SellerForgotPasswordOtp.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.progress_dialog, null);
        builder.setView(dialogView);
        // Because the dialog cannot be cancelled, it stays open until the timer or a callback
        // closes it.
        builder.setCancelable(false);
        progressDialog = builder.create();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }

    private void hideLoadingDialog() {
        // Skips the dismiss when no dialog was ever created or it is already closed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open dialog so it does not outlive the activity window.
        hideLoadingDialog();
        super.onDestroy();
    }
    // Attach text watchers so focus moves between the OTP digit fields
    private void setupOtpInputs() {
        // The first field has no previous neighbour and the last has no next one, so focus stops
        // at either end of the chain.
        otp1Text.addTextChangedListener(new GenericTextWatcher(otp1Text, null, otp2Text));
        otp2Text.addTextChangedListener(new GenericTextWatcher(otp2Text, otp1Text, otp3Text));
        otp3Text.addTextChangedListener(new GenericTextWatcher(otp3Text, otp2Text, otp4Text));
        otp4Text.addTextChangedListener(new GenericTextWatcher(otp4Text, otp3Text, null));
    }

    /**
     * Inner class keyed to one field and its neighbours; either neighbour may be null at the ends
     * of the chain.
     */
    public class GenericTextWatcher implements TextWatcher {
        private final EditText currentView;
        private final EditText previousView;
        private final EditText nextView;

        public GenericTextWatcher(EditText currentView, EditText previousView, EditText nextView) {
            this.currentView = currentView;
            this.previousView = previousView;
            this.nextView = nextView;
        }

        /**
         * Left empty because TextWatcher requires it; all the logic is in onTextChanged.
         */
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Example: typing "7" into the second field makes its length 1, so focus jumps to the
            // third. In the fourth field nextView is null, so focus stays. Text longer than one
            // character moves nothing.
            if (s.length() == 1 && nextView != null) {
                nextView.requestFocus();
            } else if (s.length() == 0 && before == 1 && previousView != null) {
                previousView.requestFocus();
            }
        }

        /**
         * Left empty because TextWatcher requires it.
         */
        @Override public void afterTextChanged(Editable s) {}
    }
}
