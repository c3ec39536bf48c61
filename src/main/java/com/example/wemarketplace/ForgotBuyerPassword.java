/*
 * Collects a buyer's email and posts it through Retrofit. On a positive reply it saves the email
 * and opens the buyer email-verification screen. onCreate builds the client and wires the two
 * buttons. sendData checks the input and enqueues the request. Retrofit on Android runs the
 * callback on the main thread, so it may show toasts and start activities. A reply falls into one
 * of three cases: an HTTP failure or empty body, a server-declared failure with its message, or
 * success. A transport failure shows the throwable's message instead.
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

public class ForgotBuyerPassword extends AppCompatActivity {
    private ImageButton backButton;
    EditText emailText;
    Button btnSubmitEmail;
    /**
     * Created in onCreate before any button can be tapped, so sendData can always use it.
     */
    BuyerForgotPasswordApiInterface buyerForgotPasswordApiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_forgot_buyer_password);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        backButton = findViewById(R.id.back_button);
        emailText = findViewById(R.id.etEmail);
        btnSubmitEmail = findViewById(R.id.btn_enter_email);

        // A new client is built each time this screen is created. Retrofit rejects a base URL that
        // does not end in "/", which is why the host is written with a trailing slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://marketplace.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        buyerForgotPasswordApiInterface = retrofit.create(BuyerForgotPasswordApiInterface.class);

        // Each tap calls sendData again. Tapping twice before a reply sends two requests, and both
        // callbacks run.
        btnSubmitEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendData();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens LoginBuyer directly and finishes this screen instead of relying on the
                // back stack, so back from login does not return here.
                Intent intent = new Intent(ForgotBuyerPassword.this, LoginBuyer.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void sendData() {
        // Taken as typed, with no trimming, so surrounding spaces are sent to the server.
        String email = emailText.getText().toString();

        // matches("") is true only for the empty string. Input of "  " passes this check and is
        // submitted.
        if (email.matches("")) {
            Toast.makeText(this, "You did not enter email", Toast.LENGTH_SHORT).show();
            return;
        }

        // enqueue sends the request asynchronously. The UI stays responsive, and no waiting
        // indicator is shown.
        Call<BuyerForgotPasswordResponseModel> call = buyerForgotPasswordApiInterface.submitForm(email);

        call.enqueue(new Callback<BuyerForgotPasswordResponseModel>() {
            @Override
            public void onResponse(Call<BuyerForgotPasswordResponseModel> call, Response<BuyerForgotPasswordResponseModel> response) {
                // isSuccessful covers HTTP 200 to 299 only. A 500 reply, or a 200 with an empty
                // body, goes to the "Server Error!" branch.
                if (response.isSuccessful() && response.body() != null) {
                    BuyerForgotPasswordResponseModel buyerForgotPasswordResponseModel = response.body();
                    // A 2xx reply can still say success false, for example for an unknown email.
                    // That case stays on this screen and shows the server's message.
                    if (buyerForgotPasswordResponseModel.isSuccess()) {
                        // The OTP and change-password screens read the email from here.
                        SharedPreferences sharedPreferences = getSharedPreferences("buyer_dataforgotpassword", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("email", email);
                        // apply() updates the in-memory preferences at once and writes to disk
                        // later. The next screen, started right after, already sees the email.
                        editor.apply();
                        Toast.makeText(ForgotBuyerPassword.this, buyerForgotPasswordResponseModel.getMessage(), Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(ForgotBuyerPassword.this, BuyerForgotPasswordEmailVerify.class);
                        startActivity(intent);
                        // Finishing here means back from verification skips the email form.
                        finish();
                    } else {
                        Toast.makeText(ForgotBuyerPassword.this, buyerForgotPasswordResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(ForgotBuyerPassword.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BuyerForgotPasswordResponseModel> call, Throwable t) {
                // t.getMessage() can be null, and concatenation then shows "Network Error: null".
                Toast.makeText(ForgotBuyerPassword.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
