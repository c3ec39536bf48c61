/*
 * Sets a new password for a job provider at the end of password recovery. sendData checks that
 * both password fields are filled and equal, reads the email from the
 * "jobprovider_dataforgotpassword" preferences file, and posts the email and password. A
 * successful reply opens the job-provider login screen. A loading dialog covers the request and is
 * closed by the reply, a three-second timer or onDestroy, whichever comes first.
 */
package com.example.wemarketplace;

import android.app.AlertDialog;
import android.content.Context;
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

public class JobProviderChangePassword extends AppCompatActivity {
    EditText PasswordText, ConfirmPasswordText;
    Button btnRegister;
    /**
     * Built in onCreate from a Retrofit client with a Gson converter, so sendData can run only
     * after that.
     */
    JobProviderChangePasswordApiInterface jobproviderChangePasswordApiInterface;
    /**
     * Holds only the last dialog created by showLoadingDialog, so hideLoadingDialog dismisses that
     * one.
     */
    private AlertDialog progressDialog;  // Store the dialog instance

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_job_provider_change_password);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        PasswordText =findViewById(R.id.etPassword);
        ConfirmPasswordText =findViewById(R.id.etConfirmPassword);
        btnRegister =findViewById(R.id.btnRegister);

        // Create a Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://marketplace.example/")  // Replace with your base URL
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        jobproviderChangePasswordApiInterface = retrofit.create(JobProviderChangePasswordApiInterface.class);

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendData();
            }
        });
    }
    private void sendData() {
        // Passwords are read as typed. No length or character rules are checked here.
        String Password =PasswordText.getText().toString();
        String ConfirmPassword = ConfirmPasswordText.getText().toString();

        //validations
        if (Password.matches("")) {
            Toast.makeText(this, "You did not enter Password", Toast.LENGTH_SHORT).show();
            return;
        }

        if (ConfirmPassword.matches("")) {
            Toast.makeText(this, "You did not enter Confirm Password", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both fields are known to be non-empty at this point. equals is exact and case-sensitive,
        // so "Abc" and "abc" are rejected as a mismatch.
        if (!Password.equals(ConfirmPassword)) {
            Toast.makeText(this, "You did Password does not match", Toast.LENGTH_SHORT).show();
            return;
        }

        SharedPreferences sharedPreferences = getSharedPreferences("jobprovider_dataforgotpassword", Context.MODE_PRIVATE);

        // If the key is absent, the text "defaultValue" is sent as the email.
        String email = sharedPreferences.getString("email", "defaultValue");

        // Show the loading dialog
        showLoadingDialog();

        // Hide the dialog after 3 seconds at the latest
        new Handler().postDelayed(() -> hideLoadingDialog(), 3000);

        // The timer posted above may close the dialog before the reply arrives. The request itself
        // keeps running until Retrofit calls back.
        Call<JobProviderChangePasswordResponseModel> call = jobproviderChangePasswordApiInterface.submitForm(email,Password);

        call.enqueue(new Callback<JobProviderChangePasswordResponseModel>() {
            @Override
            public void onResponse(Call<JobProviderChangePasswordResponseModel> call, Response<JobProviderChangePasswordResponseModel> response) {
                // Hide the loading dialog when the response is received
                hideLoadingDialog();

                // A non-2xx status or an empty body gives "Server Error!". A parsed body with the
                // success flag off shows the server's message and keeps the user here to retry.
                if (response.isSuccessful() && response.body() != null) {

                    JobProviderChangePasswordResponseModel model = response.body();
                    if (model.isSuccess()) {
                        // Handle successful response here
                        Toast.makeText(JobProviderChangePassword.this, model.getMessage(), Toast.LENGTH_SHORT).show();

                        // finish() drops this screen, so Back from login does not reopen the
                        // password form.
                        Intent intent = new Intent(JobProviderChangePassword.this, LoginJobproviders.class);
                        startActivity(intent);
                        finish();

                    } else {
                        // Handle error response here
                        Toast.makeText(JobProviderChangePassword.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Handle server error here
                    Toast.makeText(JobProviderChangePassword.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            // Runs on connection errors or unparseable bodies. The fields keep their text for
            // another try.
            @Override
            public void onFailure(Call<JobProviderChangePasswordResponseModel> call, Throwable t) {
                // Hide the loading dialog in case of failure
                hideLoadingDialog();

                Toast.makeText(JobProviderChangePassword.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each call builds a new non-cancelable dialog with a transparent window background, so only
     * the progress_dialog layout shows and only hideLoadingDialog closes it.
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
     * Does nothing when no dialog was created or it is already closed, so the reply, the timer and
     * onDestroy may all call it.
     */
    private void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Closing the dialog before super.onDestroy stops its window from outliving the activity.
     */
    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
    }

}
