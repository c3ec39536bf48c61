/*
 * Runs the forgot-password OTP screen: four single-character fields take the code, with focus
 * moving forward and back automatically through one GenericTextWatcher per field. On submit,
 * sendData rejects the first empty field, then posts the four digits and the email saved in
 * "dispatcher_dataforgotpassword" for verification. A successful check opens
 * DispatcherChangePassword and closes this screen; any other result keeps the user here with a
 * toast. The resend text posts the same saved email to the resend endpoint. Both requests share
 * the progressDialog field with the show and hide helpers.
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

public class DispatcherForgotPasswordOtp extends AppCompatActivity {

    // UI components
    EditText otp1Text, otp2Text, otp3Text, otp4Text;
    Button btnSubmitOTP;
    TextView resendOtp;

    // Retrofit interfaces for API requests
    DispatcherOtpApiInterface dispatcherOtpApiInterface;
    /**
     * Resend endpoint proxy, the same interface the two email-verification screens use.
     */
    DispatcherForgotPasswordResendOtp dispatcherForgotPasswordResendOtp;

    // ProgressDialog for loading indication
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_dispatcher_forgot_password_otp);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Initialize OTP input fields and buttons
        otp1Text = findViewById(R.id.otp_digit1);
        otp2Text = findViewById(R.id.otp_digit2);
        otp3Text = findViewById(R.id.otp_digit3);
        otp4Text = findViewById(R.id.otp_digit4);

        resendOtp = findViewById(R.id.resendOTP_text_view);
        // The views must be found before setupOtpInputs runs, because it attaches watchers to all
        // four fields and passes neighbouring fields to each watcher.
        btnSubmitOTP = findViewById(R.id.btn_enter_otp);

        // Set up focus movement between the OTP input fields
        setupOtpInputs();

        // Setup Retrofit client
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://backend.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Initialize API interfaces
        dispatcherForgotPasswordResendOtp = retrofit.create(DispatcherForgotPasswordResendOtp.class);
        // Both proxies are set before the click listeners below exist, so sendData and ResendOtp
        // never see them unset.
        dispatcherOtpApiInterface = retrofit.create(DispatcherOtpApiInterface.class);

        // Handle submit OTP button click
        btnSubmitOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData(); // Call method to send entered OTP
            }
        });

        // Handle resend OTP text click
        resendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResendOtp(); // Call method to resend OTP
            }
        });
    }

    // Method to send OTP data for verification
    private void sendData() {
        // Collect entered OTP digits
        String otp1 = otp1Text.getText().toString();
        String otp2 = otp2Text.getText().toString();
        String otp3 = otp3Text.getText().toString();
        // getText().toString() keeps spaces, and matches("") is true only for zero-length text, so
        // a field holding a space counts as entered.
        String otp4 = otp4Text.getText().toString();

        // Check for empty fields and show appropriate error messages
        if (otp1.matches("")) {
            // The checks run first to fourth and stop at the first empty field. For example, with
            // fields 1 and 3 empty, only the first-digit message appears and no request is sent.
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
        }

        // Retrieve saved email from SharedPreferences
        SharedPreferences myPreferences = getSharedPreferences("dispatcher_dataforgotpassword", Context.MODE_PRIVATE);
        // With no saved email, the string "defaultValue" is sent alongside the digits.
        String email = myPreferences.getString("email", "defaultValue");

        // Show loading dialog
        showLoadingDialog();

        // Hide the loading dialog after 3 seconds at the latest
        new Handler().postDelayed(() -> hideLoadingDialog(), 3000);

        // Make API call to verify OTP
        Call<DispatcherOtpResponseModel> call = dispatcherOtpApiInterface.submitForm(otp1, otp2, otp3, otp4, email);
        // Retrofit on Android runs the request in the background and calls back on the main
        // thread, so the callbacks can start activities and show toasts directly.
        call.enqueue(new Callback<DispatcherOtpResponseModel>() {
            @Override
            public void onResponse(Call<DispatcherOtpResponseModel> call, Response<DispatcherOtpResponseModel> response) {
                // The 3-second timer may already have hidden the dialog; the isShowing check in
                // hideLoadingDialog makes this call harmless in that case.
                hideLoadingDialog(); // Hide loading after response

                if (response.isSuccessful() && response.body() != null) {
                    DispatcherOtpResponseModel registrationResponse = response.body();
                    if (registrationResponse.isSuccess()) {
                        Toast.makeText(DispatcherForgotPasswordOtp.this, registrationResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        // Only a 2xx reply whose body reports success leads here; finish removes
                        // the OTP screen, so Back from the change-password screen skips it.
                        Intent intent = new Intent(DispatcherForgotPasswordOtp.this, DispatcherChangePassword.class);
                        startActivity(intent);
                        finish(); // Close activity after successful OTP verification
                    } else {
                        // On a rejected code, the screen stays open with the entered digits left
                        // in place for correction.
                        Toast.makeText(DispatcherForgotPasswordOtp.this, registrationResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Covers both a non-2xx status and a 2xx reply whose body could not be read.
                    Toast.makeText(DispatcherForgotPasswordOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DispatcherOtpResponseModel> call, Throwable t) {
                hideLoadingDialog(); // Hide loading on failure
                // A throwable without a message makes this read "Network Error: null".
                Toast.makeText(DispatcherForgotPasswordOtp.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Method to resend OTP to the user's email
    private void ResendOtp() {
        // Reads the same preference file and key as sendData, so verification and resend always
        // refer to the same email.
        SharedPreferences myPreferences = getSharedPreferences("dispatcher_dataforgotpassword", Context.MODE_PRIVATE);
        String email = myPreferences.getString("email", "defaultValue");

        showLoadingDialog(); // Show loading while waiting for response

        // Hide the loading dialog after 3 seconds at the latest
        new Handler().postDelayed(() -> hideLoadingDialog(), 3000);

        // Make API call to resend OTP
        Call<DispatcherForgotPasswordResendOtpResponseModel> call = dispatcherForgotPasswordResendOtp.submitForm(email);
        call.enqueue(new Callback<DispatcherForgotPasswordResendOtpResponseModel>() {
            @Override
            public void onResponse(Call<DispatcherForgotPasswordResendOtpResponseModel> call,
                                   Response<DispatcherForgotPasswordResendOtpResponseModel> response) {
                hideLoadingDialog(); // Hide loading after response

                if (response.isSuccessful() && response.body() != null) {
                    DispatcherForgotPasswordResendOtpResponseModel registrationResponse = response.body();
                    if (registrationResponse.isSuccess()) {
                        // Both branches toast the server's message; the success flag does not
                        // change the outcome here.
                        Toast.makeText(DispatcherForgotPasswordOtp.this, registrationResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(DispatcherForgotPasswordOtp.this, registrationResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(DispatcherForgotPasswordOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DispatcherForgotPasswordResendOtpResponseModel> call, Throwable t) {
                hideLoadingDialog(); // Hide loading on failure
                Toast.makeText(DispatcherForgotPasswordOtp.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    // Method to handle input logic with GenericTextWatcher
    private void setupOtpInputs() {
        // The first watcher gets no previous field and the last gets no next field, so focus stops
        // at both ends of the chain instead of wrapping.
        otp1Text.addTextChangedListener(new GenericTextWatcher(otp1Text, null, otp2Text));
        otp2Text.addTextChangedListener(new GenericTextWatcher(otp2Text, otp1Text, otp3Text));
        otp3Text.addTextChangedListener(new GenericTextWatcher(otp3Text, otp2Text, otp4Text));
        otp4Text.addTextChangedListener(new GenericTextWatcher(otp4Text, otp3Text, null));
    }

    // GenericTextWatcher class to handle text changes and navigation
    public class GenericTextWatcher implements TextWatcher {
        private final EditText currentView;
        /**
         * Either neighbour may be null at the ends of the chain; onTextChanged checks for null
         * before moving focus.
         */
        private final EditText previousView;
        private final EditText nextView;

        public GenericTextWatcher(EditText currentView, EditText previousView, EditText nextView) {
            this.currentView = currentView;
            this.previousView = previousView;
            this.nextView = nextView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // No action needed here
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // s is the field's whole text after the change. Typing one character into an empty
            // field gives length 1 and moves focus forward. Deleting that character gives length 0
            // with before == 1 and moves focus back. Pasting two characters gives length 2, so
            // neither branch runs.
            if (s.length() == 1 && nextView != null) {
                nextView.requestFocus(); // Move to next input field
            } else if (s.length() == 0 && before == 1 && previousView != null) {
                previousView.requestFocus(); // Move to previous input field on backspace
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // No action needed here
        }
    }

    // Method to show a loading dialog
    private void showLoadingDialog() {
        // A new dialog is built on every call and stored in progressDialog, replacing any earlier
        // reference.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.progress_dialog, null);
        builder.setView(view);
        builder.setCancelable(false);
        progressDialog = builder.create();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }

    // Method to hide the loading dialog
    private void hideLoadingDialog() {
        // The null check covers hiding before anything was shown; isShowing makes repeated hides
        // from the timer and the callbacks do nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog window from staying attached to a
        // destroyed activity.
        hideLoadingDialog();
        super.onDestroy();
    }
}
