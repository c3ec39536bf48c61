/*
 * Runs the one-time-code step for an errand runner. Four single-digit fields feed sendData, which
 * posts them together with an email read from shared preferences; on a successful reply it opens
 * the errand-runner login screen. onCreate wires the fields, builds one Retrofit client shared by
 * the verify and resend services, and attaches the click handlers. GenericTextWatcher moves focus
 * between the digit boxes as they fill or empty. Both network methods share progressDialog through
 * showLoadingDialog and hideLoadingDialog, which are also called from a three-second timer and
 * from onDestroy.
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

public class ErrandRunnerOtp extends AppCompatActivity {
    /**
     * Each box is expected to hold one digit. They are read in order 1 to 4 and sent as separate
     * form fields.
     */
    EditText otp1Text, otp2Text, otp3Text, otp4Text;
    Button btnSubmitOTP;
    TextView resendOtp;
    /**
     * Both service proxies come from the same Retrofit instance built in onCreate, so they share
     * its base URL and Gson converter. They stay null until onCreate has run.
     */
    ErrandRunnerForgotPasswordResendOtp errandRunnerForgotPasswordResendOtp;
    ErrandRunnerOtpApiInterface errandRunnerOtpApiInterface;
    /**
     * Holds only the most recently created dialog. showLoadingDialog replaces it on every call, so
     * hideLoadingDialog can dismiss only the latest one.
     */
    private AlertDialog progressDialog;  // Store the dialog instance

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_errand_runner_otp);
        // Edge-to-edge drawing lets content run under the status and navigation bars, so the root
        // view is padded by the system-bar insets to keep controls visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        resendOtp =findViewById(R.id.resendOTP_text_view);
        otp1Text =findViewById(R.id.otp_digit1);
        otp2Text =findViewById(R.id.otp_digit2);
        otp3Text =findViewById(R.id.otp_digit3);
        otp4Text =findViewById(R.id.otp_digit4);
        btnSubmitOTP =findViewById(R.id.btn_enter_otp);

        // Listeners are attached before any text is entered, so focus moves from the first
        // keystroke.
        setupOtpInputs();


        // Create a Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://marketplace.example/")  // Replace with your base URL
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        errandRunnerForgotPasswordResendOtp = retrofit.create(ErrandRunnerForgotPasswordResendOtp.class);
        errandRunnerOtpApiInterface = retrofit.create(ErrandRunnerOtpApiInterface.class);

        btnSubmitOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendData();
            }
        });
        resendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResendOtp();
            }
        });
    }
    /**
     * Chains the boxes like a list. Box 1 has no previous and box 4 has no next, so focus stops at
     * either end instead of wrapping.
     */
    private void setupOtpInputs() {
        otp1Text.addTextChangedListener(new GenericTextWatcher(otp1Text, null, otp2Text));
        otp2Text.addTextChangedListener(new GenericTextWatcher(otp2Text, otp1Text, otp3Text));
        otp3Text.addTextChangedListener(new GenericTextWatcher(otp3Text, otp2Text, otp4Text));
        otp4Text.addTextChangedListener(new GenericTextWatcher(otp4Text, otp3Text, null));
    }

    // Generic TextWatcher class for EditText
    public class GenericTextWatcher implements TextWatcher {
        /**
         * The neighbours are null at the ends of the chain; onTextChanged checks for null before
         * moving focus.
         */
        private final EditText currentView;
        private final EditText previousView;
        private final EditText nextView;

        public GenericTextWatcher(EditText currentView, EditText previousView, EditText nextView) {
            this.currentView = currentView;
            this.previousView = previousView;
            this.nextView = nextView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

        /**
         * Works from the text length after the change. Typing "7" into empty box 2 gives length 1,
         * so focus jumps to box 3. Deleting it gives length 0 with before equal to 1, so focus
         * returns to box 1. Pasting two characters gives length 2, and focus stays put.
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
        public void afterTextChanged(Editable s) {}
    }

    private void sendData() {
        // Each digit is checked in order, and the first empty box stops the submit with its own
        // message. matches("") is true only for an empty string, so a space counts as entered.
        String otp1 =otp1Text.getText().toString();
        String otp2 = otp2Text.getText().toString();
        String otp3 = otp3Text.getText().toString();
        String otp4 = otp4Text.getText().toString();
        //validations
        if (otp1.matches("")) {
            Toast.makeText(this, "You did not enter First digit", Toast.LENGTH_SHORT).show();
            return;
        }

        if (otp2.matches("")) {
            Toast.makeText(this, "You did not enter Second digit", Toast.LENGTH_SHORT).show();
            return;
        }

        if (otp3.matches("")) {
            Toast.makeText(this, "You did not enter Third digit ", Toast.LENGTH_SHORT).show();
            return;
        }

        if (otp4.matches("")) {
            Toast.makeText(this, "You did not enter Fourth digit", Toast.LENGTH_SHORT).show();
            return;
        }

        // Reads the email from the "errandrunnerReg_data" file. If no "email" key is stored, the
        // literal text "defaultValue" is sent as the email.
        SharedPreferences sharedPreferences = getSharedPreferences("errandrunnerReg_data", Context.MODE_PRIVATE);

        String email = sharedPreferences.getString("email", "defaultValue");

        // Show the loading dialog
        showLoadingDialog();

        // Hide the dialog after 3 seconds at the latest
        new Handler().postDelayed(() -> hideLoadingDialog(), 3000);

        // The dialog is closed by whichever comes first, the reply or the three-second timer
        // posted just before. hideLoadingDialog checks isShowing, so the second call does nothing.
        Call<ErrandRunnerOtpResponseModel> call = errandRunnerOtpApiInterface.submitForm(otp1,otp2,otp3,otp4,email);

        // enqueue runs the request off the main thread, and Retrofit on Android delivers
        // onResponse and onFailure on the main thread. The callbacks can therefore show toasts and
        // start activities directly.
        call.enqueue(new Callback<ErrandRunnerOtpResponseModel>() {
            @Override
            public void onResponse(Call<ErrandRunnerOtpResponseModel> call, Response<ErrandRunnerOtpResponseModel> response) {
                // Hide the loading dialog when the response is received
                hideLoadingDialog();

                // A non-2xx status and an empty body both fall to the generic "Server Error!"
                // toast. Only a parsed body reaches the success flag.
                if (response.isSuccessful() && response.body() != null) {

                    ErrandRunnerOtpResponseModel model = response.body();
                    if (model.isSuccess()) {
                        // Handle successful response here
                        Toast.makeText(ErrandRunnerOtp.this,response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        // finish() removes this screen from the back stack, so Back from the login
                        // screen does not return to code entry.
                        Intent intent = new Intent(ErrandRunnerOtp.this, LoginErrandrunners.class);
                        startActivity(intent);
                        finish();

                    } else {
                        // Handle error response here
                        Toast.makeText(ErrandRunnerOtp.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Handle server error here
                    Toast.makeText(ErrandRunnerOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            // Covers transport errors, such as no connection or a body Gson cannot parse. The
            // throwable's message is appended to the toast.
            @Override
            public void onFailure(Call<ErrandRunnerOtpResponseModel> call, Throwable t) {
                // Hide the loading dialog in case of failure
                hideLoadingDialog();

                Toast.makeText(ErrandRunnerOtp.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks the server to send a new code to the same stored email that sendData uses, with the
     * same dialog and timer handling. It does not clear the digit boxes.
     */
    private void ResendOtp() {

        SharedPreferences sharedPreferences = getSharedPreferences("errandrunnerReg_data", Context.MODE_PRIVATE);

        String email = sharedPreferences.getString("email", "defaultValue");

        // Show the loading dialog
        showLoadingDialog();

        // Hide the dialog after 3 seconds at the latest
        new Handler().postDelayed(() -> hideLoadingDialog(), 3000);

        Call<ErrandRunnerForgotPasswordResendOtpResponseModel> call = errandRunnerForgotPasswordResendOtp.submitForm(email);

        call.enqueue(new Callback<ErrandRunnerForgotPasswordResendOtpResponseModel>() {
            @Override
            public void onResponse(Call<ErrandRunnerForgotPasswordResendOtpResponseModel> call, Response<ErrandRunnerForgotPasswordResendOtpResponseModel> response) {
                // Hide the loading dialog when the response is received
                hideLoadingDialog();

                if (response.isSuccessful() && response.body() != null) {

                    ErrandRunnerForgotPasswordResendOtpResponseModel model = response.body();
                    // A reply with the success flag off shows "Server Error!" rather than the
                    // server's message, unlike sendData.
                    if (model.isSuccess()) {
                        // Handle successful response here
                        Toast.makeText(ErrandRunnerOtp.this,response.body().getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        // Handle error response here
                        Toast.makeText(ErrandRunnerOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Handle server error here
                    Toast.makeText(ErrandRunnerOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ErrandRunnerForgotPasswordResendOtpResponseModel> call, Throwable t) {
                // Hide the loading dialog in case of failure
                hideLoadingDialog();

                Toast.makeText(ErrandRunnerOtp.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a new dialog on each call, with a transparent window background so only the
     * progress_dialog layout is seen. Because it is not cancelable, neither an outside touch nor
     * the Back key closes it; only hideLoadingDialog does.
     */
    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.progress_dialog, null);
        builder.setView(view);
        builder.setCancelable(false); // Prevent dismissing by clicking outside

        progressDialog = builder.create();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); // Make background transparent
        progressDialog.show();
    }

    /**
     * Can be called any number of times. It does nothing before the first dialog exists or once
     * that dialog has been dismissed.
     */
    private void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Dismissing before super.onDestroy keeps the dialog's window from outliving the activity when
     * the screen closes mid-request.
     */
    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
    }

}
