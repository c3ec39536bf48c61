/*
 * Collects a four-digit one-time code from four single-character fields and posts it with the
 * email saved in the "dispatcherReg_data" preferences. When the reply's success flag is set, it
 * opens LoginDispatcher and finishes. GenericTextWatcher instances chain the fields, so focus
 * moves forward on typing and back on deletion. A resend link posts the same saved email to a
 * second endpoint. Both requests run asynchronously through one Retrofit instance. The shared
 * progressDialog is shown before each call and hidden by a three-second timer or by the callback,
 * whichever comes first.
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

public class DispatcherOtp extends AppCompatActivity {
    TextView resendOtp;
    EditText otp1Text, otp2Text, otp3Text, otp4Text;
    Button  btnSubmitOTP;
    DispatcherForgotPasswordResendOtp dispatcherForgotPasswordResendOtp;
    DispatcherOtpApiInterface dispatcherOtpApiInterface;
    /**
     * Holds the most recently built loading dialog. showLoadingDialog replaces it, while the
     * timers, the callbacks and onDestroy read it through hideLoadingDialog.
     */
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_dispatcher_otp);
        // Pads the root view by the system-bar insets so that, with edge-to-edge drawing enabled,
        // content is not drawn under the status or navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        resendOtp = findViewById(R.id.resendOTP_text_view);
        otp1Text = findViewById(R.id.otp_digit1);
        otp2Text = findViewById(R.id.otp_digit2);
        otp3Text = findViewById(R.id.otp_digit3);
        otp4Text = findViewById(R.id.otp_digit4);
        btnSubmitOTP = findViewById(R.id.btn_enter_otp);
        // This must run after the four fields are looked up, because setupOtpInputs passes them to
        // each other as neighbours.
        setupOtpInputs();

        // Create Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://shop-backend.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Initialize API interface
        dispatcherForgotPasswordResendOtp = retrofit.create(DispatcherForgotPasswordResendOtp.class);
        // Both services share one base URL, and the Gson converter maps each JSON reply onto its
        // response model class.
        dispatcherOtpApiInterface = retrofit.create(DispatcherOtpApiInterface.class);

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

    // Moves focus to the next digit field on input and back to the previous one on delete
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
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A length of exactly 1 means a digit was just entered, so typing 7 into the second
            // field moves focus to the third. An empty field with before == 1 means its one
            // character was deleted, so clearing the third field returns focus to the second. Text
            // of two or more characters triggers neither branch.
            if (s.length() == 1 && nextView != null) {
                nextView.requestFocus();
            } else if (s.length() == 0 && before == 1 && previousView != null) {
                previousView.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) { }
    }

    /**
     * Links the fields in the order 1, 2, 3, 4. The null neighbours at the ends keep focus from
     * moving before the first field or past the last.
     */
    private void setupOtpInputs() {
        otp1Text.addTextChangedListener(new GenericTextWatcher(otp1Text, null, otp2Text));
        otp2Text.addTextChangedListener(new GenericTextWatcher(otp2Text, otp1Text, otp3Text));
        otp3Text.addTextChangedListener(new GenericTextWatcher(otp3Text, otp2Text, otp4Text));
        otp4Text.addTextChangedListener(new GenericTextWatcher(otp4Text, otp3Text, null));
    }

    /**
     * Stops at the first empty field with a toast naming its position, so at most one message
     * shows. Otherwise it sends the four digits as separate form fields. matches("") is true only
     * for zero-length text, so a space passes the check and is sent as-is.
     */
    private void sendData() {
        String otp1 = otp1Text.getText().toString();
        String otp2 = otp2Text.getText().toString();
        String otp3 = otp3Text.getText().toString();
        String otp4 = otp4Text.getText().toString();


        // Check if fields are empty
        if (otp1.matches("")) {
            Toast.makeText(this, "You did not enter First digit", Toast.LENGTH_SHORT).show();
            return;
        }
        else if (otp2.matches("")) {
            Toast.makeText(this, "You did not enter Second digit", Toast.LENGTH_SHORT).show();
            return;
        }
        else if (otp3.matches("")) {
            Toast.makeText(this, "You did not enter Third digit ", Toast.LENGTH_SHORT).show();
            return;
        }
        else if (otp4.matches("")) {
            Toast.makeText(this, "You did not enter Fourth digit", Toast.LENGTH_SHORT).show();
            return;
        }

        else {
            // Retrieve saved email
            SharedPreferences sharedPreferences = getSharedPreferences("dispatcherReg_data", MODE_PRIVATE);
            // If nothing was stored under "email", the literal "defaultValue" is sent as the
            // email.
            String email = sharedPreferences.getString("email", "defaultValue");

                showLoadingDialog();

            // Dismiss dialog after 3 seconds
            new Handler().postDelayed(() -> hideLoadingDialog(), 3000);

            // Make API call
            Call<DispatcherOtpResponseModel> call = dispatcherOtpApiInterface.submitForm(otp1, otp2, otp3, otp4, email);
            // Retrofit on Android delivers these callbacks on the main thread, so the toasts and
            // startActivity can be called directly.
            call.enqueue(new Callback<DispatcherOtpResponseModel>() {
                @Override
                public void onResponse(Call<DispatcherOtpResponseModel> call, Response<DispatcherOtpResponseModel> response) {
                    hideLoadingDialog();
                    // A non-2xx status or a missing body gives the generic toast. Only a parsed
                    // body with isSuccess true leads to the login screen.
                    if (response.isSuccessful() && response.body() != null) {
                        DispatcherOtpResponseModel otpResponse = response.body();
                        if (otpResponse.isSuccess()) {
                            Toast.makeText(DispatcherOtp.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            // Navigate to login screen
                            Intent intent = new Intent(DispatcherOtp.this, LoginDispatcher.class);
                            startActivity(intent);
                            // Finishing removes this screen from the back stack, so Back from the
                            // login screen does not return to code entry.
                            finish();
                        } else {
                            Toast.makeText(DispatcherOtp.this, otpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(DispatcherOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<DispatcherOtpResponseModel> call, Throwable t) {
                    hideLoadingDialog();
                    // onFailure covers transport problems such as no connection or a reply that
                    // cannot be parsed. The throwable's message is appended to the toast.
                    Toast.makeText(DispatcherOtp.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }


    /**
     * Posts only the saved email and stays on this screen. Unlike sendData, a false success flag
     * shows the generic "Server Error!" text rather than the server's message.
     */
    private void ResendOtp() {
        // Retrieve saved email
        SharedPreferences sharedPreferences = getSharedPreferences("dispatcherReg_data", MODE_PRIVATE);
        String email = sharedPreferences.getString("email", "defaultValue");

            showLoadingDialog();
            // Dismiss dialog after 3 seconds
            new Handler().postDelayed(() -> hideLoadingDialog(), 3000);

            // Make API call
            Call<DispatcherForgotPasswordResendOtpResponseModel> call = dispatcherForgotPasswordResendOtp.submitForm(email );
            call.enqueue(new Callback<DispatcherForgotPasswordResendOtpResponseModel>() {
                @Override
                public void onResponse(Call<DispatcherForgotPasswordResendOtpResponseModel> call, Response<DispatcherForgotPasswordResendOtpResponseModel> response) {
                    hideLoadingDialog();
                    if (response.isSuccessful() && response.body() != null) {
                        DispatcherForgotPasswordResendOtpResponseModel forgotPasswordResendOtpResponse = response.body();
                        if (forgotPasswordResendOtpResponse.isSuccess()) {
                            Toast.makeText(DispatcherOtp.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        } else {
                            Toast.makeText(DispatcherOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                        }
                    } else {

                        Toast.makeText(DispatcherOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<DispatcherForgotPasswordResendOtpResponseModel> call, Throwable t) {
                    hideLoadingDialog();
                    Toast.makeText(DispatcherOtp.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });

    }

    // Show full-screen loading dialog
    private void showLoadingDialog() {
        // Each call builds a new dialog from progress_dialog and stores it in progressDialog.
        // Because it is non-cancelable, Back and outside taps cannot close it. The transparent
        // window background leaves only the inflated layout visible.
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
        // The null and isShowing checks let the timer, the callbacks and onDestroy all call this
        // before a dialog exists or after it has already been dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity window it is attached to.
        hideLoadingDialog();
        super.onDestroy();
    }
}
