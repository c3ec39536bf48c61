/*
 * Checks that the two password fields are filled and equal, then posts the new password with the
 * email kept in "buyer_dataforgotpassword" to the change-password endpoint. A non-cancelable
 * progress dialog covers the request. It closes at the first of three events: the callback, a
 * three-second timer or onDestroy. A reply whose success flag is true opens LoginBuyer and
 * finishes this screen; any other outcome shows a toast and leaves the form open.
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

public class BuyerChangePassword extends AppCompatActivity {

    EditText PasswordText, ConfirmPasswordText;
    Button btnRegister;
    BuyerChangePasswordApiInterface buyerChangePasswordApiInterface;
    /**
     * Holds only the latest dialog from showLoadingDialog; hideLoadingDialog does nothing while it
     * is null.
     */
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_buyer_change_password);
        // Pads the root by the system-bar insets so edge-to-edge content is not drawn under the
        // status and navigation bars; returning the insets unconsumed lets child views see them
        // too.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        PasswordText = findViewById(R.id.etPassword);
        ConfirmPasswordText = findViewById(R.id.etConfirmPassword);
        btnRegister = findViewById(R.id.btnRegister);

        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://marketplace.example/").addConverterFactory(GsonConverterFactory.create()).build();
        buyerChangePasswordApiInterface = retrofit.create(BuyerChangePasswordApiInterface.class);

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

        // The checks run in order, and the first failure returns after its toast; matches("") is
        // true only for an empty string, so a password made of spaces passes.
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

        SharedPreferences sharedPreferences = getSharedPreferences("buyer_dataforgotpassword", Context.MODE_PRIVATE);
        // If the key is absent, the literal fallback is what gets posted as the email.
        String email = sharedPreferences.getString("email", "defaultValue");

        showLoadingDialog();
        // The timer and the callbacks both call hideLoadingDialog; its isShowing check makes
        // whichever comes second do nothing.
        new Handler().postDelayed(() -> hideLoadingDialog(), 3000);

        Call<BuyerChangePasswordResponseModel> call = buyerChangePasswordApiInterface.submitForm(email, Password);
        call.enqueue(new Callback<BuyerChangePasswordResponseModel>() {
            @Override
            public void onResponse(Call<BuyerChangePasswordResponseModel> call, Response<BuyerChangePasswordResponseModel> response) {
                hideLoadingDialog();
                // A non-2xx status or an empty body counts as a server error; only a parsed body
                // has its own success flag read.
                if (response.isSuccessful() && response.body() != null) {
                    BuyerChangePasswordResponseModel res = response.body();
                    if (res.isSuccess()) {
                        Toast.makeText(BuyerChangePassword.this, res.getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(BuyerChangePassword.this, LoginBuyer.class);
                        startActivity(intent);
                        // Finishing removes this form so Back from LoginBuyer cannot return to it.
                        finish();
                    } else {
                        Toast.makeText(BuyerChangePassword.this, res.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(BuyerChangePassword.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BuyerChangePasswordResponseModel> call, Throwable t) {
                hideLoadingDialog();
                // Retrofit calls onFailure for I/O errors and bodies Gson cannot parse, not for
                // HTTP error statuses.
                Toast.makeText(BuyerChangePassword.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.progress_dialog, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        progressDialog = builder.create();
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }

    private void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps a showing dialog from outliving its window.
        hideLoadingDialog();
        super.onDestroy();
    }
}
