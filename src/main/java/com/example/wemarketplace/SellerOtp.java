/*
 * Collects a four-digit one-time code from four single-character fields and posts the digits, plus
 * the email stored in the "sellerReg_data" preferences, to a verify endpoint; on success it opens
 * LoginSeller and closes itself. A resend link posts the same stored email to a resend endpoint
 * instead. Both requests put up a non-cancelable loading dialog, which is hidden by whichever
 * comes first: the response callback or a three-second timer. GenericTextWatcher links the fields
 * so focus moves forward as digits are typed and back as they are deleted.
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

public class SellerOtp extends AppCompatActivity {
    TextView resendOtp;
    EditText otp1Text, otp2Text,otp3Text,otp4Text;
    Button btnSubmitOTP;
    /**
     * Both service proxies are created in onCreate from one Retrofit instance, before the click
     * listeners that use them are set.
     */
    SellerOtpApiInterface sellerOtpApiInterface;
    SellerForgotPasswordResendOtp sellerForgotPasswordResendOtp;
    /**
     * Holds the dialog from the latest showLoadingDialog call, and hideLoadingDialog dismisses
     * only this one.
     */
    private AlertDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_seller_otp);
        // EdgeToEdge lets content draw under the system bars, so the root view is padded by the
        // bar insets to keep the fields visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        resendOtp= findViewById(R.id.resendOTP_text_view);
        otp1Text = findViewById(R.id.otp_digit1);
        otp2Text = findViewById(R.id.otp_digit2);
        otp3Text = findViewById(R.id.otp_digit3);
        otp4Text = findViewById(R.id.otp_digit4);
        btnSubmitOTP = findViewById(R.id.btn_enter_otp);
        // The watchers capture the field references, so they can only be attached after the four
        // findViewById calls.
        setupOtpInputs();

        // The Gson converter turns the JSON replies into the response models, and both interfaces'
        // relative paths resolve against this one base URL.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://shop-portal.example/").addConverterFactory(GsonConverterFactory.create()).build();
        sellerForgotPasswordResendOtp =retrofit.create(SellerForgotPasswordResendOtp.class);
        sellerOtpApiInterface = retrofit.create(SellerOtpApiInterface.class);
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
     * @Description: setting cursor for typing digits of OTP
     */
    public class GenericTextWatcher implements TextWatcher {

        // the editTexts set behind the text fields
        private final EditText currentView;
        /**
         * Null for the first field and nextView null for the last, so focus stops moving at either
         * end of the chain.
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
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = s.toString();
            // The text here is the whole field after the edit. Example: typing "7" into empty
            // field 3 gives length 1, so focus goes to field 4. Pressing backspace on that "7"
            // leaves an empty field with before == 1, so focus goes back to field 2.
            if (text.length() == 1 && nextView != null) {
                // Move focus to next text field
                nextView.requestFocus();
            } else if (text.isEmpty() && before == 1 && previousView != null) {
                // Moving focus to previous text field
                previousView.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
    /**
     * Chains the fields 1→2→3→4, with each field's neighbours passed as its previous and next
     * views.
     */
    private void setupOtpInputs() {
        otp1Text.addTextChangedListener(
                new GenericTextWatcher(otp1Text, null, otp2Text));
        otp2Text.addTextChangedListener(
               new GenericTextWatcher(otp2Text, otp1Text, otp3Text));
        otp3Text.addTextChangedListener(
               new GenericTextWatcher(otp3Text, otp2Text, otp4Text));
        otp4Text.addTextChangedListener(
              new GenericTextWatcher(otp4Text, otp3Text, null));
    }
    /**
     * Checks the four digits in order and only sends the request when all are filled.
     */
    private void sendData() {

        String otp1 = otp1Text.getText().toString();
        String otp2 = otp2Text.getText().toString();
        String otp3 = otp3Text.getText().toString();
        String otp4 = otp4Text.getText().toString();
        // matches("") is true only for an empty field, and the else-if chain reports just the
        // first missing digit and sends nothing.
        if (otp1.matches("")) {
            Toast.makeText(SellerOtp.this, "You did not enter First digit", Toast.LENGTH_SHORT).show();
        } else if (otp2.matches("")) {
            Toast.makeText(SellerOtp.this, "You did not enter Second digit", Toast.LENGTH_SHORT).show();
        }

        else if (otp3.matches("")) {
            Toast.makeText(SellerOtp.this, "You did not enter Third digit ", Toast.LENGTH_SHORT).show();
        }
        else if (otp4.matches("")) {
            Toast.makeText(SellerOtp.this, "You did not enter Fourth digit", Toast.LENGTH_SHORT).show();
        }

        else {
            SharedPreferences sharedPreferences = getSharedPreferences("sellerReg_data", MODE_PRIVATE);
            // Uses the email saved during registration, or the literal "defaultValue" if none was
            // stored.
            String email = sharedPreferences.getString("email", "defaultValue");
            showLoadingDialog();
            // Dismiss the dialog after three seconds
            new Handler().postDelayed(() -> {
                hideLoadingDialog();

            }, 3000);
            // Each digit goes as its own form field next to the email rather than as one joined
            // string.
            Call<SellerOtpResponseModel> call = sellerOtpApiInterface.submitForm(otp1, otp2, otp3, otp4,email);
            call.enqueue(new Callback<SellerOtpResponseModel>() {
                @Override
                public void onResponse(Call<SellerOtpResponseModel> call, Response<SellerOtpResponseModel> response) {
                    hideLoadingDialog();

                    // An HTTP error or empty body gives the generic "Server Error!", while a
                    // parsed body whose success flag is false shows the server's own message.
                    if (response.isSuccessful() && response.body() != null) {
                        SellerOtpResponseModel apiResponse = response.body();

                        if (apiResponse.isSuccess()) {
                            Toast.makeText(SellerOtp.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                            Intent intent = new Intent(SellerOtp.this, LoginSeller.class);
                            startActivity(intent);
                            // finish() removes this screen from the back stack, so pressing Back
                            // on the login screen does not return to code entry.
                            finish();
                        } else {
                            Toast.makeText(SellerOtp.this, apiResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(SellerOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                    }

                }

                @Override
                public void onFailure(Call<SellerOtpResponseModel> call, Throwable t)
                {
                    // Retrofit calls onFailure when no usable response arrives, for example on a
                    // network error, and the toast appends the throwable's message.
                    hideLoadingDialog();
                    Toast.makeText(SellerOtp.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });}



    }


    /**
     * @method  ResendOtp
     * @description OTP Resend Api
     */
    private void ResendOtp() {

        // The resend request identifies the seller by the same stored email as verification.
        SharedPreferences sharedPreferences = getSharedPreferences("sellerReg_data", MODE_PRIVATE);
        String email = sharedPreferences.getString("email", "defaultValue");
        showLoadingDialog();
        // Dismiss the dialog after three seconds
        new Handler().postDelayed(() -> {
            hideLoadingDialog();

        }, 3000); Call<SellerForgotPasswordResendOtpResponseModel> call = sellerForgotPasswordResendOtp.submitForm(email);
        call.enqueue(new Callback<SellerForgotPasswordResendOtpResponseModel>() {
            @Override
            public void onResponse(Call<SellerForgotPasswordResendOtpResponseModel> call, Response<SellerForgotPasswordResendOtpResponseModel> response) {
                hideLoadingDialog();

                if (response.isSuccessful() && response.body() != null) {
                    SellerForgotPasswordResendOtpResponseModel apiResponse = response.body();

                    // Only a success result shows the server's message, and both a false success
                    // flag and an HTTP error show "Server Error!".
                    if (apiResponse.isSuccess()) {
                        Toast.makeText(SellerOtp.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(SellerOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(SellerOtp.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<SellerForgotPasswordResendOtpResponseModel> call, Throwable t)
            {
                hideLoadingDialog();
                Toast.makeText(SellerOtp.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });}
    /**
     * Builds a new dialog on each call, and setCancelable(false) means Back and outside taps
     * cannot close it, so only hideLoadingDialog does.
     */
    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.progress_dialog, null);
        builder.setView(view);
        builder.setCancelable(false);
        progressDialog = builder.create();
        // A transparent window background means only the inflated progress layout is visible.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); // Make dialog background transparent
        progressDialog.show();
    }


    private void hideLoadingDialog() {
        // The null check covers a hide before any show, and the isShowing check makes repeated
        // hides harmless.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses a still-open dialog before the activity goes, so its window does not outlive
        // the activity.
        hideLoadingDialog();
        super.onDestroy();
    }
}
