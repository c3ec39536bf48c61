/*
 * Lets a job provider enter the four-digit code from the forgot-password email and, once the
 * server accepts it, moves on to the change-password screen. onCreate binds the four single-digit
 * fields, chains them with text watchers so that focus follows typing, builds a Retrofit client
 * and creates the OTP-check and resend services. Submitting checks each field in order, then posts
 * the four digits with the email from the "jobprovider_dataforgotpassword" preferences; resending
 * posts only the email. Both requests share one loading dialog field, which is shown before the
 * call and hidden by the reply, a failure or a 3-second timer.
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

public class JobProviderForgotPasswordOtp extends AppCompatActivity {
    EditText otp1Text;
    EditText otp2Text;
    EditText otp3Text;
    EditText otp4Text;
    Button btnSubmitOTP;
    JobProviderOtpApiInterface jobproviderOtpApiInterface;
    JobProviderForgotPasswordResendOtp jobproviderForgotPasswordResendOtp;
    TextView resendOtp;
    private AlertDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_job_provider_forgot_password_otp);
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




        // Move focus between the OTP digit fields while typing
        setupOtpInputs();



        // Initialize Retrofit
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://app-backend.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        jobproviderForgotPasswordResendOtp = retrofit.create(JobProviderForgotPasswordResendOtp.class);
        jobproviderOtpApiInterface = retrofit.create(JobProviderOtpApiInterface.class);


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

    private void sendData() {


        // The text is sent as typed. Nothing here trims it or checks that it is a digit, and
        // matches("") is true only for an empty string, so a field holding a space passes.
        String otp1 = otp1Text.getText().toString();
        String otp2 = otp2Text.getText().toString();
        String otp3 = otp3Text.getText().toString();
        String otp4 = otp4Text.getText().toString();
        // Check if otp empty
        if (otp1.matches("")) {
            // otp is empty
            Toast.makeText(JobProviderForgotPasswordOtp.this, "You did not enter First digit", Toast.LENGTH_SHORT).show();
            // Returning here starts no dialog and no request. The checks run in field order and
            // stop at the first empty one, so with fields 2 and 4 both empty only the "Second
            // digit" toast shows.
            return;
        }

        if (otp2.matches("")) {
            // otp is empty
            Toast.makeText(JobProviderForgotPasswordOtp.this, "You did not enter Second digit", Toast.LENGTH_SHORT).show();
            return;
        }

        if (otp3.matches("")) {
            // otp is empty
            Toast.makeText(JobProviderForgotPasswordOtp.this, "You did not enter Third digit ", Toast.LENGTH_SHORT).show();
            return;
        }

        if (otp4.matches("")) {
            // otp is empty
            Toast.makeText(JobProviderForgotPasswordOtp.this, "You did not enter Fourth digit", Toast.LENGTH_SHORT).show();
            return;
        }

        // The email comes from the same preferences file as the forgot-password email screen. If
        // nothing is stored, the fallback string is posted with the digits.
        SharedPreferences sharedPreferences = getSharedPreferences("jobprovider_dataforgotpassword", Context.MODE_PRIVATE);
        String email  = sharedPreferences.getString("email", "defaultValue");
        showLoadingDialog();
        // The timer hides the loading dialog 3000 ms later, whether or not a reply has arrived.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            hideLoadingDialog();
        }, 3000); // 3-second delay
        // The digits are passed positionally, so their order must match the parameters of
        // submitForm on JobProviderOtpApiInterface.
        Call<JobProviderOtpResponseModel> call = jobproviderOtpApiInterface.submitForm(otp1, otp2, otp3, otp4, email);
        // Make the asynchronous call
        call.enqueue(new Callback<JobProviderOtpResponseModel>() {
            @Override
            public void onResponse(Call<JobProviderOtpResponseModel> call, Response<JobProviderOtpResponseModel> response) {

                // Hiding first closes the dialog on every outcome below, including the success
                // path that finishes the activity.
                hideLoadingDialog();

                if (response.isSuccessful() && response.body() != null) {
                    JobProviderOtpResponseModel apiResponse = response.body();
                    if (apiResponse.isSuccess()) {
                        // Handle successful submission
                        Toast.makeText(JobProviderForgotPasswordOtp.this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        // Only a 2xx reply whose body has isSuccess true reaches here. finish()
                        // keeps Back from returning to code entry after the code is accepted.
                        Intent intent = new Intent(JobProviderForgotPasswordOtp.this, JobProviderChangePassword.class);
                        startActivity(intent);
                        finish();

                    } else {
                        // Handle error

                        Toast.makeText(JobProviderForgotPasswordOtp.this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {

                    // A non-2xx status or an empty body ends here. A server rejection with a body
                    // goes to the else branch above and shows the server's message instead.
                    Toast.makeText(JobProviderForgotPasswordOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                    // Handle server error
                }
            }

            @Override
            public void onFailure(Call<JobProviderOtpResponseModel> call, Throwable t) {
                // This fires for transport failures and unparseable bodies. The user stays on this
                // screen with the digits still entered and can submit again.
                hideLoadingDialog();
                // Handle network failure
                Toast.makeText(JobProviderForgotPasswordOtp.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });




    }

    /**
     * Posts the stored email to the resend endpoint. The digit fields are left as they are, so
     * stale digits remain until the user edits them.
     */
    private void ResendOtp () {
        SharedPreferences sharedPreferences = getSharedPreferences("jobprovider_dataforgotpassword", Context.MODE_PRIVATE);
        String email  = sharedPreferences.getString("email", "defaultValue");
        showLoadingDialog();
        // Same timing as in sendData: the 3-second timer and the callbacks both hide the dialog,
        // and whichever runs later does nothing.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            hideLoadingDialog();
        }, 3000); // 3-second delay
        Call<JobProviderForgotPasswordResendOtpResponseModel> call = jobproviderForgotPasswordResendOtp.submitForm(email);
        // Make the asynchronous call
        call.enqueue(new Callback<JobProviderForgotPasswordResendOtpResponseModel>() {
            @Override
            public void onResponse(Call<JobProviderForgotPasswordResendOtpResponseModel> call, Response<JobProviderForgotPasswordResendOtpResponseModel> response) {
                hideLoadingDialog();
                // Handle response
                if (response.isSuccessful() && response.body() != null) {
                    JobProviderForgotPasswordResendOtpResponseModel apiResponse  = response.body();
                    // Check if the resend was successful
                    if (apiResponse .isSuccess()) {
                        // Handle successful submission
                        Toast.makeText(  JobProviderForgotPasswordOtp.this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();

                    } else {
                        // Handle error


                        Toast.makeText(  JobProviderForgotPasswordOtp.this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(JobProviderForgotPasswordOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                    // Handle server error
                }
            }

            @Override
            public void onFailure(Call<JobProviderForgotPasswordResendOtpResponseModel> call, Throwable t) {
                // Handle network failure
                hideLoadingDialog();
                Toast.makeText(JobProviderForgotPasswordOtp.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showLoadingDialog() {
        // A new dialog is built on each call and stored in the shared field; because it is not
        // cancelable, only hideLoadingDialog closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.progress_dialog, null);
        builder.setView(view);
        builder.setCancelable(false);
        progressDialog = builder.create();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }

    private void hideLoadingDialog() {
        // Guards against the null field before the first show and against dismissing a dialog
        // already closed by the timer or a callback.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes any dialog still showing before the activity's window goes away.
        hideLoadingDialog();
        super.onDestroy();
    }


    private void setupOtpInputs ( ) {
        // Each field gets its own watcher that holds its neighbours. The first field has no
        // previous and the last has no next, so focus stops at both ends of the row.
        otp1Text.addTextChangedListener (new GenericTextWatcher(otp1Text, null, otp2Text));
        otp2Text.addTextChangedListener (new GenericTextWatcher(otp2Text, otp1Text, otp3Text));
        otp3Text.addTextChangedListener (new GenericTextWatcher(otp3Text, otp2Text, otp4Text));
        otp4Text.addTextChangedListener (new GenericTextWatcher(otp4Text, otp3Text,null));
    }
    /**
     * Moves focus along the chain of digit fields based on the field's text after each edit. It
     * holds no state beyond the three fixed references.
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
            // s is the field's whole text after the change. For example, typing 7 into the empty
            // second field gives length 1, so focus moves to the third; deleting that 7 gives
            // length 0 with before 1, so focus returns to the first. Pasting two characters gives
            // length 2 and moves nothing.
            if (s.length() == 1) {
                // Move to the next EditText
                if (nextView != null) {
                    // On the fourth field nextView is null, so a digit typed there leaves focus in
                    // place.
                    nextView.requestFocus();
                }
            } else if (s.length() == 0 && before == 1) {
                // Move to the previous EditText
                if (previousView != null) {
                    // before == 1 means one character was just removed. A delete pressed in a
                    // field that is already empty changes no text, fires no callback, and so does
                    // not move focus back.
                    previousView.requestFocus();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }




}
