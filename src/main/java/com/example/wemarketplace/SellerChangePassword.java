/*
 * Sets a new seller password. It checks that both password fields are filled and equal, then posts
 * the password with the email stored in the "seller_dataforgotpassword" preferences. A loading
 * dialog the user cannot cancel covers the request. The reply, the failure callback, a
 * three-second timer or onDestroy can each close it, whichever comes first. On a success flag the
 * server's message is toasted and LoginSeller replaces this screen; otherwise the message, or a
 * fixed error text, is toasted and the form stays open.
 */
package com.example.wemarketplace;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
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

public class SellerChangePassword extends AppCompatActivity {

    EditText PasswordText, ConfirmPasswordText;
    Button btnRegister;
    SellerChangePasswordApiInterface sellerChangePasswordApiInterface;
    /**
     * Held in a field so the timer, both callbacks and onDestroy can dismiss the same dialog.
     */
    private AlertDialog progressDialog;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_seller_change_password);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        PasswordText = findViewById(R.id.etPassword);
        ConfirmPasswordText = findViewById(R.id.etConfirmPassword);

        btnRegister = findViewById(R.id.btnRegister);

        // A fresh Retrofit is built each time the activity is created, with Gson turning the reply
        // into SellerChangePasswordResponseModel.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://marketplace.example/").addConverterFactory(GsonConverterFactory.create()).build();
        sellerChangePasswordApiInterface = retrofit.create(SellerChangePasswordApiInterface.class);

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData();
            }
        });
    }

    private void sendData() {

        String Password = PasswordText.getText().toString();
        String ConfirmPassword = ConfirmPasswordText.getText().toString();


        // matches("") is true only for an empty string, so spaces count as input. Checks stop at
        // the first failure: with "abc" and "abd" both fields are filled, so only "Password does
        // not match" is shown and nothing is sent.
        if (Password.matches("")) {
            Toast.makeText(this, "You did not enter Password", Toast.LENGTH_SHORT).show();
            return;
        } else if (ConfirmPassword.matches("")) {
            Toast.makeText(this, "You did not enter Confirm Password", Toast.LENGTH_SHORT).show();
            return;
        } else if (!Password.equals(ConfirmPassword)) {
            Toast.makeText(this, "Password does not match", Toast.LENGTH_SHORT).show();
            return;
        }

        // If no email was stored, the fallback string "defaultValue" is posted as the email.
        SharedPreferences sharedPreferences = getSharedPreferences("seller_dataforgotpassword", Context.MODE_PRIVATE);
        String email = sharedPreferences.getString("email", "defaultValue");

        showLoadingDialog();

        // Closes the dialog after 3000 ms even when no reply has come; the request keeps running
        // and its callback can still switch screens later.
        new Handler().postDelayed(() -> {
            hideLoadingDialog();
        }, 3000);


        // On Android, enqueue runs the request off the main thread and posts the callbacks back to
        // it, so the toasts and startActivity below run on the UI thread.
        Call<SellerChangePasswordResponseModel> call = sellerChangePasswordApiInterface.submitForm(email, Password);

        call.enqueue(new Callback<SellerChangePasswordResponseModel>() {
            @Override
            public void onResponse(Call<SellerChangePasswordResponseModel> call, Response<SellerChangePasswordResponseModel> response) {
                hideLoadingDialog();

                // A non-2xx status or an empty body both give "Server Error!"; the server message
                // is read only from a parsed body.
                if (response.isSuccessful() && response.body() != null) {
                    SellerChangePasswordResponseModel res = response.body();

                    if (res.isSuccess()) {
                        Toast.makeText(SellerChangePassword.this, res.getMessage(), Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(SellerChangePassword.this, LoginSeller.class);
                        startActivity(intent);
                        // finish removes this form from the back stack, so back from LoginSeller
                        // does not return to it.
                        finish();

                    } else {
                        Toast.makeText(SellerChangePassword.this, res.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(SellerChangePassword.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SellerChangePasswordResponseModel> call, Throwable t) {
                hideLoadingDialog();
                // t.getMessage() can be null, which shows as "Network Error: null".
                Toast.makeText(SellerChangePassword.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * setCancelable(false) stops back presses and outside taps from closing the dialog, so only
     * hideLoadingDialog does.
     */
    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.progress_dialog, null);
        builder.setView(dialogView);

        builder.setCancelable(false);
        progressDialog = builder.create();

        // Makes the window background transparent so only the inflated progress layout is visible.
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog exists or it is already closed, which lets the timer, callbacks
     * and onDestroy all call it in any order.
     */
    private void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before the activity is destroyed prevents a leaked-window error for a dialog
        // that is still showing.
        hideLoadingDialog();
        super.onDestroy();
    }

}
