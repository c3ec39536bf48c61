/*
 * Collects a four-digit OTP for the errand runner password reset, one digit per field. It posts
 * the digits together with the email stored under "email" in the "errandrunner_dataforgotpassword"
 * preferences. A successful verification opens the change-password screen and closes this one; any
 * other reply leaves the user here with a toast. The resend link posts the same email to the
 * resend service, and the back button returns to the errand runner login. setupOtpInputs gives
 * each field a GenericTextWatcher, so focus moves forward as digits are typed and back as they are
 * deleted.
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
import android.widget.ImageButton;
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

public class ErrandRunnerForgotPasswordOtp extends AppCompatActivity {
    Button btnSubmitOTP;
    /**
     * The four digit fields, in order. Each is read as text and sent as its own form field rather
     * than joined into one string.
     */
    EditText otp1Text;
    EditText otp2Text;
    EditText otp3Text;
    EditText otp4Text;
    private AlertDialog progressDialog;
    TextView resendOtp;
    private ImageButton backButton;
    /**
     * Verifies the OTP. It is built in onCreate from the same Retrofit instance as the resend
     * service.
     */
    ErrandRunnerOtpApiInterface errandRunnerOtpApiInterface;
    ErrandRunnerForgotPasswordResendOtp errandRunnerForgotPasswordResendOtp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_errand_runner_forgot_password_otp);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        otp1Text = findViewById(R.id.otp_digit1);
        otp2Text = findViewById(R.id.otp_digit2);
        otp3Text = findViewById(R.id.otp_digit3);
        otp4Text = findViewById(R.id.otp_digit4);
        backButton = findViewById(R.id.back_button);
        resendOtp = findViewById(R.id.resendOTP_text_view);
        btnSubmitOTP = findViewById(R.id.btn_enter_otp);
        // Runs right after the fields are found, so the focus watchers are attached before the
        // user can type.
        setupOtpInputs();
        // Build Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://shop-service.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Initialize the API interface
        errandRunnerForgotPasswordResendOtp = retrofit.create(ErrandRunnerForgotPasswordResendOtp.class);
        errandRunnerOtpApiInterface = retrofit.create(ErrandRunnerOtpApiInterface.class);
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
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes to the login screen, not to the previous step, and finish() drops this
                // screen from the stack.
                Intent intent = new Intent(ErrandRunnerForgotPasswordOtp.this, LoginErrandrunners.class);
                startActivity(intent);
                finish();
            }
        });

    }
    /**
     * Validates the four fields, then posts them with the stored email. Only a successful reply
     * leaves this screen.
     */
    private void sendData(){
        String otp1 = otp1Text.getText().toString();
        String otp2    = otp2Text.getText().toString();
        String otp3 = otp3Text.getText().toString();
        String otp4   = otp4Text.getText().toString();
        // matches("") is true only for an empty string, so a field holding a space passes. The
        // checks stop at the first empty field: if digits 1 and 3 are both empty, only the first
        // is reported.
        if(otp1.matches("")) {
            Toast.makeText(ErrandRunnerForgotPasswordOtp.this, "You did not enter First digit", Toast.LENGTH_SHORT).show();
            return;
        }
        else if(otp2.matches("")) {
            Toast.makeText(ErrandRunnerForgotPasswordOtp.this, "You did not enter Second digit", Toast.LENGTH_SHORT).show();
            return;
        }else if(otp3.matches("")) {
            Toast.makeText(ErrandRunnerForgotPasswordOtp.this, "You did not enter Third digit ", Toast.LENGTH_SHORT).show();
            return;
        }else if(otp4.matches("")) {
            Toast.makeText(ErrandRunnerForgotPasswordOtp.this, "You did not enter Fourth digit", Toast.LENGTH_SHORT).show();
            return;
        }
        SharedPreferences sharedPreferences1 = getSharedPreferences("errandrunner_dataforgotpassword", MODE_PRIVATE);

        // Retrieve a string from SharedPreferences
        String email = sharedPreferences1.getString("email", "defaultValue");

        showLoadingDialog();
        // Hide the loading dialog after a delay
        new Handler().postDelayed(() -> {
            hideLoadingDialog();
        }, 3000); // 3 seconds delay


        // Make the API call
        Call<ErrandRunnerOtpResponseModel> call = errandRunnerOtpApiInterface.submitForm(otp1, otp2, otp3, otp4, email);
        call.enqueue(new Callback<ErrandRunnerOtpResponseModel>() {
            @Override
            public void onResponse(Call<ErrandRunnerOtpResponseModel> call, Response<ErrandRunnerOtpResponseModel> response) {
                hideLoadingDialog();
                // A non-2xx status or a null body is reported as a server error, and no server
                // message is read.
                if (response.isSuccessful() && response.body() != null) {
                    ErrandRunnerOtpResponseModel model = response.body();
                    // Only a body whose success flag is true leads to navigation. Both branches
                    // show the server's message.
                    if (model.isSuccess()) {
                        Toast.makeText(ErrandRunnerForgotPasswordOtp.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                        // Navigate to the update password interface
                        Intent intent = new Intent(ErrandRunnerForgotPasswordOtp.this, ErrandRunnerChangePassword.class);
                        startActivity(intent);
                        // finish() keeps the OTP screen off the back stack once the code is
                        // verified.
                        finish();
                    } else {
                        Toast.makeText(ErrandRunnerForgotPasswordOtp.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ErrandRunnerForgotPasswordOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<ErrandRunnerOtpResponseModel> call, Throwable t) {
                hideLoadingDialog();
                // Covers connection failures and replies Gson cannot parse into the model.
                Toast.makeText(ErrandRunnerForgotPasswordOtp.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }
    /**
     * Follows the same resend flow as the email step: read the stored email, show the loader, post
     * the email, and report the server's message or an error as a toast.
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
                hideLoadingDialog();
                if (response.isSuccessful() && response.body() != null) {
                    ErrandRunnerForgotPasswordResendOtpResponseModel model = response.body();
                    if (model.isSuccess()) {
                        Toast.makeText(ErrandRunnerForgotPasswordOtp.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(ErrandRunnerForgotPasswordOtp.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ErrandRunnerForgotPasswordOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<ErrandRunnerForgotPasswordResendOtpResponseModel> call, Throwable t) {
                hideLoadingDialog();
                Toast.makeText(ErrandRunnerForgotPasswordOtp.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Creates a new dialog on every call and stores it in progressDialog. Back and outside taps
     * cannot cancel it, so it closes only through hideLoadingDialog.
     */
    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.progress_dialog, null);
        builder.setView(view);
        builder.setCancelable(false);
        progressDialog = builder.create();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }
    /**
     * The null and isShowing checks make this do nothing before any dialog exists or after one is
     * dismissed. That lets the timer, both callbacks and onDestroy all call it.
     */
    private void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity is torn down so the dialog window is not left attached to
        // a destroyed activity.
        hideLoadingDialog();
        super.onDestroy();
    }
    // Moves focus between the OTP digit fields while typing
    private void setupOtpInputs() {
        // Each watcher is given its neighbours. The first field has no previous field and the last
        // has no next field, so focus stops at both ends.
        otp1Text.addTextChangedListener(new GenericTextWatcher(otp1Text, null, otp2Text));
        otp2Text.addTextChangedListener(new GenericTextWatcher(otp2Text, otp1Text, otp3Text));
        otp3Text.addTextChangedListener(new GenericTextWatcher(otp3Text, otp2Text, otp4Text));
        otp4Text.addTextChangedListener(new GenericTextWatcher(otp4Text, otp3Text, null));
    }

    /**
     * Holds one field and its two neighbours. Only onTextChanged acts; TextWatcher requires the
     * other two callbacks, and they are left empty.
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

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Typing one character, for example "7" into digit 2, makes the length 1 and moves
            // focus to digit 3. A field that grows to length 2 moves no focus.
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
