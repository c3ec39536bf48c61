/*
 * Verifies the four-digit code sent after buyer registration and, on success, sends the buyer to
 * the login screen. It mirrors BuyerForgotPasswordOtp, but it reads the email from the
 * "buyerReg_data" preferences and has no back control. onCreate links four single-digit fields
 * with GenericTextWatcher for focus movement, builds one Retrofit client for both the verify and
 * resend proxies, and binds the submit and resend clicks. Each request shows a non-cancelable
 * progress dialog that a 3-second timer, the callback or onDestroy dismisses.
 */
package com.example.wemarketplace;

import android.app.AlertDialog;
import android.content.Context;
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

public class BuyerOtp extends AppCompatActivity {
    /**
     * Resend proxy shared with the password-reset screen; it posts only the email.
     */
    BuyerForgotPasswordResendOtp buyerForgotPasswordResendOtp;
    /**
     * Verify proxy; both proxies are null until onCreate builds them, so the clicks depend on
     * onCreate having run.
     */
    BuyerOtpApiInterface buyerOtpApiInterface;
    /**
     * Last dialog created by showLoadingDialog, or null before any request.
     */
    private AlertDialog progressDialog;
    /**
     * Digit fields in order; each field's text becomes its own form field.
     */
    EditText otp1Text, otp2Text, otp3Text, otp4Text;
    Button btnSubmitOTP;
    TextView resendOtp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_buyer_otp);
        // Pads the root view by the system bar insets so edge-to-edge content stays clear of the
        // bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        resendOtp= findViewById(R.id.resendOTP_text_view);
        otp1Text= findViewById(R.id.otp_digit1);
        otp2Text= findViewById(R.id.otp_digit2);
        otp3Text= findViewById(R.id.otp_digit3);
        otp4Text= findViewById(R.id.otp_digit4);
        btnSubmitOTP = findViewById(R.id.btn_enter_otp);

        // The watchers go on before the user can type, so focus moves from the first digit.
        setupOtpInputs();
        // One client serves both proxies and must be built before any click can send a request.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://marketplace.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        buyerForgotPasswordResendOtp = retrofit.create(BuyerForgotPasswordResendOtp.class);
        buyerOtpApiInterface= retrofit.create(BuyerOtpApiInterface.class);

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
     * Sends the code only when all four fields hold text; server success leads to LoginBuyer, and
     * every other outcome stays here with a toast.
     */
    private void sendData() {
        String otp1 = otp1Text.getText().toString();
        String otp2 = otp2Text.getText().toString();
        String otp3 = otp3Text.getText().toString();
        String otp4 = otp4Text.getText().toString();

        // matches("") is true only for an empty string; the checks run from first to fourth, so
        // only the first blank field is reported.
        if(otp1.matches("")){
            Toast.makeText(this, "You did not enter First digit", Toast.LENGTH_SHORT).show();
            return;
        } else if (otp2.matches("")) {
            Toast.makeText(this, "You did not enter Second digit", Toast.LENGTH_SHORT).show();
            return;
        } else if (otp3.matches("")) {
            Toast.makeText(this, "You did not enter Third digit ", Toast.LENGTH_SHORT).show();
            return;
        } else if (otp4.matches("")) {
            Toast.makeText(this, "You did not enter Fourth digit", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Registration data lives in "buyerReg_data"; with no "email" key saved, the string
            // "defaultValue" is posted.
            SharedPreferences sharedPreferences = getSharedPreferences("buyerReg_data", Context.MODE_PRIVATE);
            String email = sharedPreferences.getString("email", "defaultValue");
            showLoadingDialog();
            // The timer hides the dialog after 3 seconds whether or not a reply has arrived; the
            // later callback's hide then does nothing.
            new Handler().postDelayed(() -> hideLoadingDialog(), 3000);
            Call<BuyerOtpResponseModel> call = buyerOtpApiInterface.submitForm(otp1,otp2,otp3,otp4,email);
            call.enqueue(new Callback<BuyerOtpResponseModel>() {
                @Override
                public void onResponse(Call<BuyerOtpResponseModel> call, Response<BuyerOtpResponseModel> response) {
                    hideLoadingDialog();
                    // Needs a 2xx status and a non-null body; anything else shows "Server Error!"
                    // rather than a server message.
                    if (response.isSuccessful() && response.body() != null){
                        BuyerOtpResponseModel model = response.body();
                        // A true success flag shows the server message and replaces this screen
                        // with the login screen, so back does not return here.
                        if (model.isSuccess()) {
                            Toast.makeText(BuyerOtp.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(BuyerOtp.this, LoginBuyer.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(BuyerOtp.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(BuyerOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onFailure(Call<BuyerOtpResponseModel> call, Throwable t) {
                    hideLoadingDialog();
                    Toast.makeText(BuyerOtp.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    /**
     * Requests a new code for the stored registration email without leaving the screen.
     */
    private void ResendOtp() {
        SharedPreferences sharedPreferences = getSharedPreferences("buyerReg_data", Context.MODE_PRIVATE);
        String email = sharedPreferences.getString("email", "defaultValue");
        showLoadingDialog();
        new Handler().postDelayed(() -> hideLoadingDialog(), 3000);
        Call<BuyerForgotPasswordResendOtpResponseModel> call = buyerForgotPasswordResendOtp.submitForm(email);
        call.enqueue(new Callback<BuyerForgotPasswordResendOtpResponseModel>() {
            @Override
            public void onResponse(Call<BuyerForgotPasswordResendOtpResponseModel> call, Response<BuyerForgotPasswordResendOtpResponseModel> response) {
                hideLoadingDialog();
                if (response.isSuccessful() && response.body() != null){
                    BuyerForgotPasswordResendOtpResponseModel model = response.body();
                    // On success the server's message is shown, but a false flag shows "Server
                    // Error!" instead of the message.
                    if (model.isSuccess()) {
                        Toast.makeText(BuyerOtp.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(BuyerOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(BuyerOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }

            }
            @Override
            public void onFailure(Call<BuyerForgotPasswordResendOtpResponseModel> call, Throwable t) {
                hideLoadingDialog();
                Toast.makeText(BuyerOtp.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Creates a new non-cancelable dialog from progress_dialog on each call and overwrites
     * progressDialog with it.
     */
    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.progress_dialog, null);
        builder.setView(dialogView);
        builder.setCancelable(false); // Prevent dismissing by clicking outside
        progressDialog = builder.create();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); // Set transparent background
        progressDialog.show();
    }
    /**
     * Guarded by the null and isShowing checks so the timer, callbacks and onDestroy can each call
     * it.
     */
    private void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses any open dialog before teardown so its window does not outlive the activity.
        hideLoadingDialog();
        super.onDestroy();
    }
    /**
     * Links the fields 1, 2, 3, 4; the null ends stop focus moving before the first field or past
     * the last.
     */
    private void setupOtpInputs() {
        otp1Text.addTextChangedListener(new GenericTextWatcher(otp1Text, null, otp2Text));
        otp2Text.addTextChangedListener(new GenericTextWatcher(otp2Text, otp1Text, otp3Text));
        otp3Text.addTextChangedListener(new GenericTextWatcher(otp3Text, otp2Text, otp4Text));
        otp4Text.addTextChangedListener(new GenericTextWatcher(otp4Text, otp3Text, null));
    }
    /**
     * Watches one digit field and moves focus to its neighbour after a single-character entry or
     * deletion.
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

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * For example, typing 3 into field 1 gives length 1 and focuses field 2, and deleting
         * field 4's digit gives length 0 with before == 1 and focuses field 3. A two-character
         * paste matches neither branch, so focus stays put.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.length() == 1 && nextView != null) {
                nextView.requestFocus();
            } else if (s.length() == 0 && before == 1 && previousView != null) {
                previousView.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
