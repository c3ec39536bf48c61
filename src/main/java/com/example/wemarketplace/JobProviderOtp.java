/*
 * Verifies a four-digit one-time code for a job provider and lets the user ask for a new code.
 * onCreate binds the four single-digit fields and links them through GenericTextWatcher so focus
 * moves along the row. It also builds one Retrofit client shared by the verify and resend
 * services. Submitting checks each digit, reads the email stored in the "jobproviderReg_data"
 * preferences, shows a blocking progress dialog and posts the digits with that email; a positive
 * reply opens the job provider login screen and closes this one. The progressDialog field is the
 * state shared by the show, hide and onDestroy paths.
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

public class JobProviderOtp extends AppCompatActivity {
    EditText otp1Text, otp2Text, otp3Text, otp4Text;
    JobProviderForgotPasswordResendOtp jobProviderForgotPasswordResendOtp;
    TextView resendOtp;
    JobProviderOtpApiInterface jobProviderOtpApiInterface;
    Button btnSubmitOTP;
    /**
     * Holds the most recently created loading dialog, so the reply callbacks, the three-second
     * timer and onDestroy can all dismiss it.
     */
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_job_provider_otp);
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

        setupOtpInputs();

        // Both services come from this one builder, so they share the base address and the Gson
        // converter that turns JSON reply bodies into the response model objects.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://shop-api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        jobProviderForgotPasswordResendOtp = retrofit.create(JobProviderForgotPasswordResendOtp.class);
        jobProviderOtpApiInterface = retrofit.create(JobProviderOtpApiInterface.class);

        btnSubmitOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData(); // Perform the OTP verification API call
            }
        });

        resendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResendOtp(); // Request a new OTP
            }
        });


    }

    /**
     * Each field's watcher knows its neighbours; the first has no previous field and the last has
     * no next field, so the null ends keep focus from moving past the row.
     */
    private void setupOtpInputs() {
        // Assign a custom TextWatcher to move between EditTexts
        otp1Text.addTextChangedListener(new GenericTextWatcher(otp1Text, null, otp2Text));
        otp2Text.addTextChangedListener(new GenericTextWatcher(otp2Text, otp1Text, otp3Text));
        otp3Text.addTextChangedListener(new GenericTextWatcher(otp3Text, otp2Text, otp4Text));
        otp4Text.addTextChangedListener(new GenericTextWatcher(otp4Text, otp3Text, null));
    }

    /**
     * Moves focus along the row of digit fields, judged only from the field's text length after
     * each change.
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
            // Do nothing
        }

        /**
         * A field reaching exactly one character sends focus forward, so typing 5 into the second
         * field moves the cursor to the third; a paste that leaves two characters matches neither
         * branch and focus stays put. Emptying a field whose old text was one character (before ==
         * 1) sends focus back, so deleting the digit in the third field returns to the second.
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Move to the next field when the current one is filled
            if (s.length() == 1 && nextView != null) {
                nextView.requestFocus();
            }
            // Move to the previous field when the text is deleted
            else if (s.length() == 0 && before == 1 && previousView != null) {
                previousView.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Do nothing
        }
    }

    /**
     * Posts the four digits as separate form fields together with the stored email. The checks run
     * in field order and stop at the first empty one, so with the first and third fields blank
     * only the first-digit message appears.
     */
    private void sendData(){
        String otp1 = otp1Text.getText().toString();
        String otp2 = otp2Text.getText().toString();
        String otp3 = otp3Text.getText().toString();
        String otp4 = otp4Text.getText().toString();

        // Check if the fields are empty
        if(otp1.matches("")){
            Toast.makeText(this, "You did not enter First digit", Toast.LENGTH_SHORT).show();
            return;
        }

        if(otp2.matches("")){
            Toast.makeText(this, "You did not enter Second digit", Toast.LENGTH_SHORT).show();
            return;
        }

        if(otp3.matches("")){
            Toast.makeText(this, "You did not enter Third digit ", Toast.LENGTH_SHORT).show();
            return;
        }

        if(otp4.matches("")){
            Toast.makeText(this, "You did not enter Fourth digit", Toast.LENGTH_SHORT).show();
            return;
        }

        SharedPreferences sharedPref = getSharedPreferences("jobproviderReg_data", MODE_PRIVATE);
        // Get the value of "email", default to "defaultValue" if not found
        String email = sharedPref.getString("email", "defaultValue");

        showLoadingDialog();

        // After 3000 ms this dismisses the dialog whether or not a reply has arrived, so a slow
        // request keeps running with no dialog on screen; the later dismiss from the callback does
        // nothing because hideLoadingDialog checks isShowing.
        new Handler().postDelayed(() -> hideLoadingDialog(), 3000);

        Call<JobProviderOtpResponseModel> call = jobProviderOtpApiInterface.submitForm(otp1, otp2, otp3, otp4, email);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers
        // onResponse and onFailure on the main thread, which is why they can touch views and start
        // activities directly.
        call.enqueue(new Callback<JobProviderOtpResponseModel>() {
            @Override
            public void onResponse(Call<JobProviderOtpResponseModel> call, Response<JobProviderOtpResponseModel> response) {
                hideLoadingDialog();

                // HTTP success alone is not enough: the body must also parse to a non-null model,
                // and then its own success flag picks the branch, so a 200 reply with success
                // false shows the server's message and keeps the user here.
                if (response.isSuccessful() && response.body() != null) {
                    JobProviderOtpResponseModel jobProviderOtpResponseModel = response.body();
                    boolean isSuccess = jobProviderOtpResponseModel.isSuccess();
                    String message = jobProviderOtpResponseModel.getMessage();

                    if(isSuccess) {

                        Toast.makeText(JobProviderOtp.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(JobProviderOtp.this, LoginJobproviders.class);
                        startActivity(intent);
                        // finish removes this screen from the back stack, so Back from the login
                        // screen does not return to code entry.
                        finish();
                    }
                    else {
                        Toast.makeText(JobProviderOtp.this, message, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(JobProviderOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JobProviderOtpResponseModel> call, Throwable t) {
                hideLoadingDialog();
                // onFailure covers transport problems and bodies Gson cannot convert; a null
                // exception message is shown as the text null.
                Toast.makeText(JobProviderOtp.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Requests a new code for the stored email through the resend service; unlike sendData it
     * shows no loading dialog and checks no input, so every tap sends its own request.
     */
    private void ResendOtp(){
        SharedPreferences sharedPref = getSharedPreferences("jobproviderReg_data", MODE_PRIVATE);
        // Get the value of "email", default to "defaultValue" if not found
        String email = sharedPref.getString("email", "defaultValue");

        Call<JobProviderForgotPasswordResendOtpResponseModel> call = jobProviderForgotPasswordResendOtp.submitForm(email);
        call.enqueue(new Callback<JobProviderForgotPasswordResendOtpResponseModel>() {
            @Override
            public void onResponse(Call<JobProviderForgotPasswordResendOtpResponseModel> call, Response<JobProviderForgotPasswordResendOtpResponseModel> response) {

                if (response.isSuccessful() && response.body() != null) {
                    Toast.makeText(JobProviderOtp.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(JobProviderOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<JobProviderForgotPasswordResendOtpResponseModel> call, Throwable t) {
                Toast.makeText(JobProviderOtp.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Each call builds a new non-cancelable dialog from the progress_dialog layout and stores it
     * in progressDialog.
     */
    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // Inflate your custom layout
        View dialogView = getLayoutInflater().inflate(R.layout.progress_dialog, null);

        // Set the custom layout to the dialog builder
        builder.setView(dialogView);
        builder.setCancelable(false); // Prevent dismiss on outside touch

        // Create the dialog
        progressDialog = builder.create();

        // Set transparent background for the dialog window
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // Show the dialog
        progressDialog.show();
    }

    /**
     * Can be called repeatedly or before any dialog exists: the null and isShowing checks turn
     * those cases into no-ops.
     */
    private void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving the activity window,
        // which Android reports as a leaked window.
        hideLoadingDialog();
        super.onDestroy();
    }
}
