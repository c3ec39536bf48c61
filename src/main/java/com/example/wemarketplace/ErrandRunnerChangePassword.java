/*
 * Reads a new password and its confirmation. When both are non-empty and equal, it posts the
 * password with the email saved in the "errandrunner_dataforgotpassword" preferences. A reply with
 * its success flag set shows the server message, opens LoginErrandrunners and finishes this
 * activity. Any other reply or a failure leaves the user here with a toast. The shared
 * progressDialog is shown before the request and hidden by a three-second timer or by the
 * callback, whichever comes first.
 */
package com.example.wemarketplace;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class ErrandRunnerChangePassword extends AppCompatActivity {
    EditText PasswordText,ConfirmPasswordText;
    Button btnRegister;
    ErrandRunnerChangePasswordApiInterface errandRunnerChangePasswordApiInterface;
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_errand_runner_change_password);
        // Pads the root view by the system-bar insets so edge-to-edge content clears the status
        // and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        PasswordText = findViewById(R.id.etPassword);
        ConfirmPasswordText = findViewById(R.id.etConfirmPassword);
        btnRegister = findViewById(R.id.btnRegister);

        // Create Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://shop-backend.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // The Gson converter maps the JSON reply onto ErrandRunnerChangePasswordResponseModel.
        errandRunnerChangePasswordApiInterface= retrofit.create(ErrandRunnerChangePasswordApiInterface.class);

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData();

            }
        });
    }

    /**
     * Checks run in the order empty password, empty confirmation, then mismatch, and each returns
     * after its toast. matches("") accepts only zero-length text. equals compares exactly, so
     * "abc" and "abc " count as different.
     */
    private void sendData() {
        String Password = PasswordText.getText().toString();
        String ConfirmPassword = ConfirmPasswordText.getText().toString();

        // Check if fields are empty
        if (Password.matches("")) {
            Toast.makeText(this, "You did not enter Password", Toast.LENGTH_SHORT).show();
            return;
        }
        else if (ConfirmPassword.matches("")) {
            Toast.makeText(this, "You did not enter Confirm Password", Toast.LENGTH_SHORT).show();
            return;
        }
        // Check if passwords match
        else if (!Password.equals(ConfirmPassword)) {
            Toast.makeText(this, "You did Password does not match", Toast.LENGTH_SHORT).show();
            return;
        }

        else {
            // Retrieve saved email
            SharedPreferences sharedPreferences = getSharedPreferences("errandrunner_dataforgotpassword", MODE_PRIVATE);
            // If no email was stored, the literal "defaultValue" is sent in its place.
            String email = sharedPreferences.getString("email", "defaultValue");



            showLoadingDialog();

            // Dismiss dialog after 3 seconds
            new Handler().postDelayed(() -> hideLoadingDialog(), 3000);

            // Make API call
            Call<ErrandRunnerChangePasswordResponseModel> call = errandRunnerChangePasswordApiInterface.submitForm(email, Password);
            // Only the password is sent, because the confirmation serves solely the local
            // comparison. Retrofit on Android runs these callbacks on the main thread.
            call.enqueue(new Callback<ErrandRunnerChangePasswordResponseModel>() {
                @Override
                public void onResponse(Call<ErrandRunnerChangePasswordResponseModel> call, Response<ErrandRunnerChangePasswordResponseModel> response) {
                    hideLoadingDialog();
                    // A non-2xx status or a missing body gives the generic toast. A parsed body
                    // shows its own message whether or not it succeeded.
                    if (response.isSuccessful() && response.body() != null) {
                        ErrandRunnerChangePasswordResponseModel changepassword = response.body();
                        if (changepassword.isSuccess()) {
                            Toast.makeText(ErrandRunnerChangePassword.this,changepassword.getMessage(), Toast.LENGTH_SHORT).show();
                            // Navigate to login screen
                            Intent intent = new Intent(ErrandRunnerChangePassword.this, LoginErrandrunners.class);
                            startActivity(intent);
                            // Finishing drops this screen from the back stack, so Back from the
                            // login screen does not reopen it.
                            finish();
                        } else {
                            Toast.makeText(ErrandRunnerChangePassword.this, changepassword.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(ErrandRunnerChangePassword.this, "Server Error!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ErrandRunnerChangePasswordResponseModel> call, Throwable t) {
                    hideLoadingDialog();
                    // Reached on transport failures or unparseable replies, and the throwable's
                    // message is shown.
                    Toast.makeText(ErrandRunnerChangePassword.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
    // Show full-screen loading dialog
    private void showLoadingDialog() {
        // Builds a fresh non-cancelable dialog on each call and replaces progressDialog. The
        // transparent background leaves only the progress_dialog layout visible.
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
        // The checks let the timer, the callbacks and onDestroy all call this when no dialog
        // exists or it is already dismissed.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog before the activity window goes away.
        hideLoadingDialog();
        super.onDestroy();
    }

}
