/*
 * Seller variant of the forgot-password email step. It sends the entered email through Retrofit,
 * saves it under "seller_dataforgotpassword" on a positive reply, and opens
 * SellerForgotPasswordEmailverify. sendData checks for empty input and enqueues the request. The
 * main-thread callback separates HTTP or empty-body errors, server-declared failures and success,
 * and transport failures show the throwable's message.
 */
package com.example.wemarketplace;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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

public class ForgotSellerPassword extends AppCompatActivity {
    private ImageButton backButton;
    EditText emailText;
    Button btnSubmitEmail;
    /**
     * Assigned in onCreate before the submit button is wired, so it is ready whenever sendData
     * runs.
     */
    SellerForgotPasswordApiInterface sellerForgotPasswordApiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_forgot_seller_password);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        backButton = findViewById(R.id.back_button);
        emailText = findViewById(R.id.etEmail);
        btnSubmitEmail = findViewById(R.id.btn_enter_email);

        // The trailing "/" in the base URL is required by Retrofit. Without it the builder throws
        // when this screen is created.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://marketplace.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        sellerForgotPasswordApiInterface = retrofit.create(SellerForgotPasswordApiInterface.class);

        // Every tap sends a new request. A double tap can lead to two toasts and two verification
        // screens.
        btnSubmitEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendData();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to LoginSeller explicitly and finishes this screen, so back from login
                // does not reopen the form.
                Intent intent = new Intent(ForgotSellerPassword.this, LoginSeller.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void sendData() {
        // Read as typed, so spaces around the address are part of what is sent.
        String email = emailText.getText().toString();

        // Only an empty field is stopped here. Whitespace-only text such as " " does not match ""
        // and is submitted.
        if (email.matches("")) {
            Toast.makeText(this, "You did not enter email", Toast.LENGTH_SHORT).show();
            return;
        }

        Call<SellerForgotPasswordResponseModel> call = sellerForgotPasswordApiInterface.submitForm(email);

        // Asynchronous, with the callback delivered on the main thread, which is why it can show
        // toasts and start activities directly.
        call.enqueue(new Callback<SellerForgotPasswordResponseModel>() {
            @Override
            public void onResponse(Call<SellerForgotPasswordResponseModel> call, Response<SellerForgotPasswordResponseModel> response) {
                // Covers HTTP 200 to 299 with a parsed body. Anything else, for example a 403
                // reply, shows "Server Error!".
                if (response.isSuccessful() && response.body() != null) {

                    SellerForgotPasswordResponseModel sellerForgotPasswordResponseModel = response.body();
                    // A reply can be HTTP-successful yet carry success false. That case keeps the
                    // user here and shows the server's message.
                    if (sellerForgotPasswordResponseModel.isSuccess()) {
                        SharedPreferences sharedPreferences = getSharedPreferences("seller_dataforgotpassword", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("email", email);
                        // apply() makes the value visible in memory right away, so the
                        // verification screen opened next can read it before the disk write
                        // finishes.
                        editor.apply();
                        Toast.makeText(ForgotSellerPassword.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(ForgotSellerPassword.this, SellerForgotPasswordEmailverify.class);
                        startActivity(intent);
                        // Finishing means back from the verification screen does not return to the
                        // email form.
                        finish();
                    } else {
                        Toast.makeText(ForgotSellerPassword.this, sellerForgotPasswordResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ForgotSellerPassword.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SellerForgotPasswordResponseModel> call, Throwable t) {

                // If the throwable has no message, the toast shows "Network Error: null".
                Toast.makeText(ForgotSellerPassword.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
