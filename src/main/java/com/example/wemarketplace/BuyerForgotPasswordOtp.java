/*
 * Collects a four-digit code in the password-reset flow and checks it with the server before
 * moving the buyer to the change-password screen. onCreate links four single-character fields
 * through GenericTextWatcher so focus moves forward and back between them, builds one Retrofit
 * client with Gson, and binds the submit, resend and back controls. sendData and ResendOtp both
 * read the email stored under "buyer_dataforgotpassword", show a blocking progress dialog and
 * enqueue an asynchronous call whose callback hides the dialog and reports the result by toast.
 * The progress dialog is shared state: showLoadingDialog replaces it, and a 3-second timer, the
 * callbacks and onDestroy dismiss it.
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

public class BuyerForgotPasswordOtp extends AppCompatActivity {
    /**
     * Proxy that posts the email to request a fresh code; it is created in onCreate, so the resend
     * click relies on onCreate having run.
     */
    BuyerForgotPasswordResendOtp buyerForgotPasswordResendOtp;
    /**
     * Proxy that posts the four digits plus the email for verification.
     */
    BuyerOtpApiInterface buyerOtpApiInterface;
    /**
     * Most recent dialog built by showLoadingDialog; null until the first request, and afterwards
     * used only to dismiss it.
     */
    private AlertDialog progressDialog;
    /**
     * One field per code digit, in order; each field's text is sent as its own form field.
     */
    EditText otp1Text, otp2Text, otp3Text, otp4Text;
    Button btnSubmitOTP;
    private ImageButton backButton;
    TextView resendOtp;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_buyer_forgot_password_otp);
        // Pads the root view by the system bar insets, since edge-to-edge drawing would otherwise
        // put content under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        otp1Text= findViewById(R.id.otp_digit1);
        otp2Text= findViewById(R.id.otp_digit2);
        otp3Text= findViewById(R.id.otp_digit3);
        otp4Text= findViewById(R.id.otp_digit4);
        backButton = findViewById(R.id.back_button);
        resendOtp= findViewById(R.id.resendOTP_text_view);
        btnSubmitOTP = findViewById(R.id.btn_enter_otp);

        // The watchers are attached before any input, so auto-advance works from the first
        // keystroke.
        setupOtpInputs();
        // Both API proxies share this client, and it must exist before a click can start a
        // request.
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
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes to the buyer login screen, and finish removes this screen so the code
                // entry is not on the back stack.
                Intent intent = new Intent(BuyerForgotPasswordOtp.this, LoginBuyer.class);
                startActivity(intent);
                finish();

            }
        });
    }
    /**
     * Checks the four digits in order and posts them with the stored email only when none is
     * empty; a success reply opens BuyerChangePassword and closes this screen, while any other
     * outcome leaves the buyer here with a toast.
     */
    private void sendData() {
        String otp1 = otp1Text.getText().toString();
        String otp2 = otp2Text.getText().toString();
        String otp3 = otp3Text.getText().toString();
        String otp4 = otp4Text.getText().toString();

        // matches("") holds only for an empty string, so the first blank field, checked from first
        // to fourth, gives the single toast shown; a field holding a space still passes.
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
            // The email comes from the "buyer_dataforgotpassword" preferences; with no "email" key
            // saved, the literal "defaultValue" is sent instead.
            SharedPreferences sharedPreferences = getSharedPreferences("buyer_dataforgotpassword", Context.MODE_PRIVATE);
            String email = sharedPreferences.getString("email", "defaultValue");
            showLoadingDialog();
            // The dialog is dismissed after 3 seconds even while the call is pending, and the
            // callback's later hideLoadingDialog then finds nothing showing.
            new Handler().postDelayed(() -> hideLoadingDialog(), 3000);
            Call<BuyerOtpResponseModel> call = buyerOtpApiInterface.submitForm(otp1,otp2,otp3,otp4,email);
            // enqueue runs the request off the main thread and, on Android, Retrofit delivers the
            // callback on the main thread, so the toasts and startActivity below run on the UI
            // thread.
            call.enqueue(new Callback<BuyerOtpResponseModel>() {
                @Override
                public void onResponse(Call<BuyerOtpResponseModel> call, Response<BuyerOtpResponseModel> response) {
                    hideLoadingDialog();
                    // A 2xx status with a parsed body is needed before the model is read; HTTP
                    // errors and empty bodies both end in the generic "Server Error!" toast.
                    if (response.isSuccessful() && response.body() != null){
                        BuyerOtpResponseModel model = response.body();
                        // The server's own success flag picks the path, and its message is shown
                        // either way.
                        if (model.isSuccess()) {
                            Toast.makeText(BuyerForgotPasswordOtp.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(BuyerForgotPasswordOtp.this, BuyerChangePassword.class);
                            startActivity(intent);
                            finish();
                        } else {
                            Toast.makeText(BuyerForgotPasswordOtp.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }else{
                        Toast.makeText(BuyerForgotPasswordOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                    }
                }
                @Override
                public void onFailure(Call<BuyerOtpResponseModel> call, Throwable t) {
                    hideLoadingDialog();
                    Toast.makeText(BuyerForgotPasswordOtp.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    /**
     * Asks the server to send a new code to the stored email; unlike sendData it never navigates
     * and only reports the server message or an error by toast.
     */
    private void ResendOtp() {
        SharedPreferences sharedPreferences = getSharedPreferences("buyer_dataforgotpassword", Context.MODE_PRIVATE);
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
                    // Both branches show the server's message, so the flag changes nothing on
                    // screen here.
                    if (model.isSuccess()) {
                        Toast.makeText(BuyerForgotPasswordOtp.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(BuyerForgotPasswordOtp.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(BuyerForgotPasswordOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }

            }
            @Override
            public void onFailure(Call<BuyerForgotPasswordResendOtpResponseModel> call, Throwable t) {
                hideLoadingDialog();
                Toast.makeText(BuyerForgotPasswordOtp.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Builds a fresh non-cancelable dialog from progress_dialog on each call and stores it in
     * progressDialog, replacing any earlier reference.
     */
    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.progress_dialog, null);
        builder.setView(dialogView);
        builder.setCancelable(false); // Prevent dismissing by clicking outside
        progressDialog = builder.create();
        // getWindow is available once create has run, so the background is cleared before show.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); // Set transparent background
        progressDialog.show();
    }
    /**
     * The null and isShowing checks let the timer, both callbacks and onDestroy call this in any
     * order without error.
     */
    private void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog window from outliving the activity that owns it.
        hideLoadingDialog();
        super.onDestroy();
    }

    /**
     * Chains the fields as 1, 2, 3, 4; the null ends mean the first field never moves focus back
     * and the last never moves it forward.
     */
    private void setupOtpInputs() {
        otp1Text.addTextChangedListener(new GenericTextWatcher(otp1Text, null, otp2Text));
        otp2Text.addTextChangedListener(new GenericTextWatcher(otp2Text, otp1Text, otp3Text));
        otp3Text.addTextChangedListener(new GenericTextWatcher(otp3Text, otp2Text, otp4Text));
        otp4Text.addTextChangedListener(new GenericTextWatcher(otp4Text, otp3Text, null));
    }
    /**
     * Moves focus between neighbouring digit fields based on the new length of the field it
     * watches.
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
         * Length 1 means a digit was entered, so typing 5 into field 2 focuses field 3; length 0
         * with before == 1 means one character was deleted, so clearing field 3 focuses field 2.
         * Other changes, such as pasting two characters (length 2), leave focus where it is.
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
