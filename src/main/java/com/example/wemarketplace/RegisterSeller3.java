/*
 * Final seller sign-up screen: it collects a password twice, checks them, and posts the password
 * with the vendor id saved under "sellerReg_data". A loading dialog covers the request. On a
 * successful reply the user moves to SellerEmailVerify; otherwise the server's message or an error
 * toast appears and the screen stays open.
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

public class RegisterSeller3 extends AppCompatActivity {

    EditText PasswordText, ConfirmPasswordText;
    Button btnRegister;
    RegisterSeller3ApiInterface registerSeller3ApiInterface;
    private AlertDialog progressDialog;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_register_seller3);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        PasswordText = findViewById(R.id.etPassword);
        ConfirmPasswordText = findViewById(R.id.etConfirmPassword);

        btnRegister = findViewById(R.id.btnRegister3);

        // Builds the Retrofit client for the password submission; the JSON reply is parsed with
        // Gson.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://shop-backend.example/").addConverterFactory(GsonConverterFactory.create()).build();
        registerSeller3ApiInterface = retrofit.create(RegisterSeller3ApiInterface.class);

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData();
            }
        });
    }

    /**
     * Checks the two password fields in order, reads the stored vendor id, and sends both in one
     * request.
     */
    private void sendData() {

        String Password = PasswordText.getText().toString();
        String ConfirmPassword = ConfirmPasswordText.getText().toString();


        // matches("") is true only for an empty string, so a password made of spaces passes this
        // check.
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

        SharedPreferences sharedPreferences = getSharedPreferences("sellerReg_data", Context.MODE_PRIVATE);
        // If no "vendor_id" was stored by an earlier step, the literal "defaultValue" is sent as
        // the id.
        String vendorid = sharedPreferences.getString("vendor_id", "defaultValue");

        showLoadingDialog();

        // Closes the dialog after 3000 ms even if no reply has come; a reply that arrives first
        // closes it through the callbacks.
        new Handler().postDelayed(() -> {
            hideLoadingDialog();
        }, 3000);


        Call<RegisterSeller3ResponseModel> call = registerSeller3ApiInterface.submitForm(vendorid, Password);

        call.enqueue(new Callback<RegisterSeller3ResponseModel>() {
            @Override
            public void onResponse(Call<RegisterSeller3ResponseModel> call, Response<RegisterSeller3ResponseModel> response) {
                hideLoadingDialog();

                if (response.isSuccessful() && response.body() != null) {
                    RegisterSeller3ResponseModel res = response.body();

                    // success true is the only path forward; a false flag shows the server's
                    // message and keeps the user here.
                    if (res.isSuccess()) {
                        Toast.makeText(RegisterSeller3.this, res.getMessage(), Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(RegisterSeller3.this, SellerEmailVerify.class);
                        startActivity(intent);
                        finish();

                    } else {
                        Toast.makeText(RegisterSeller3.this, res.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(RegisterSeller3.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RegisterSeller3ResponseModel> call, Throwable t) {
                hideLoadingDialog();
                Toast.makeText(RegisterSeller3.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Creates a fresh non-cancelable dialog from progress_dialog with a transparent window, and
     * stores it in progressDialog for hideLoadingDialog.
     */
    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.progress_dialog, null);
        builder.setView(dialogView);

        builder.setCancelable(false);
        progressDialog = builder.create();

        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        progressDialog.show();
    }

    private void hideLoadingDialog() {
        // The isShowing check lets the timer, the callbacks and onDestroy each call this without a
        // double dismiss.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed so the dialog window does not remain after the activity is destroyed.
        hideLoadingDialog();
        super.onDestroy();
    }

}
