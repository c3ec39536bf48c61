/*
 * Job provider variant of the forgot-password email step. It posts the entered email through
 * Retrofit, saves it under "jobprovider_dataforgotpassword" when the server reports success, and
 * opens JobProviderForgotPasswordEmailVerify. onCreate sets up the client and the two buttons, and
 * sendData owns validation and the request. The callback runs on the main thread and separates
 * HTTP or empty-body errors, server-declared failures and success. Network failures show the
 * throwable's message.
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

public class ForgotJobProviderPassword extends AppCompatActivity {
    private ImageButton backButton;
    EditText emailText;
    Button btnSubmitEmail;
    /**
     * Set in onCreate. sendData is reachable only through a button wired afterwards, so it is
     * never null there.
     */
    JobProviderForgotPasswordApiInterface jobProviderForgotPasswordApiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_forgot_job_provider_password);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        backButton = findViewById(R.id.back_button);
        emailText = findViewById(R.id.etEmail);
        btnSubmitEmail = findViewById(R.id.btn_enter_email);

        // Create a Retrofit instance
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://marketplace.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        jobProviderForgotPasswordApiInterface = retrofit.create(JobProviderForgotPasswordApiInterface.class);

        // Each tap starts an independent request. Nothing stops duplicates while one is still in
        // flight.
        btnSubmitEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendData();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens LoginJobproviders and finishes this screen, rather than popping the back
                // stack.
                Intent intent = new Intent(ForgotJobProviderPassword.this, LoginJobproviders.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void sendData() {
        // Not trimmed, so an email typed with a trailing space is sent with that space.
        String email = emailText.getText().toString();

        //validations
        if (email.matches("")) {
            Toast.makeText(this, "You did not enter email", Toast.LENGTH_SHORT).show();
            return;
        }

        Call<JobProviderForgotPasswordResponseModel> call = jobProviderForgotPasswordApiInterface.submitForm(email);

        // enqueue runs asynchronously, and nothing on screen signals that a request is pending.
        call.enqueue(new Callback<JobProviderForgotPasswordResponseModel>() {
            @Override
            public void onResponse(Call<JobProviderForgotPasswordResponseModel> call, Response<JobProviderForgotPasswordResponseModel> response) {
                // Non-2xx status codes, and 2xx replies with a missing body, show the generic
                // "Server Error!". A 502 reply is one example.
                if (response.isSuccessful() && response.body() != null) {

                    JobProviderForgotPasswordResponseModel jobProviderForgotPasswordResponseModel = response.body();
                    // A 2xx body with success false stays on this screen and shows the server's
                    // explanation.
                    if (jobProviderForgotPasswordResponseModel.isSuccess()) {
                        // Handle successful response here
                        // Store Email for verification
                        SharedPreferences sharedPreferences = getSharedPreferences("jobprovider_dataforgotpassword", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("email", email);
                        editor.apply(); // Saves asynchronously
                        // response.body() is the same parsed object as
                        // jobProviderForgotPasswordResponseModel, so this repeats its message.
                        Toast.makeText(ForgotJobProviderPassword.this,response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(ForgotJobProviderPassword.this, JobProviderForgotPasswordEmailVerify.class);
                        startActivity(intent);
                        // Removes the email form from the stack, so back from verification leaves
                        // the flow instead of returning here.
                        finish();
                    } else {
                        // Handle error response here
                        Toast.makeText(ForgotJobProviderPassword.this, jobProviderForgotPasswordResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Handle server error here
                    Toast.makeText(ForgotJobProviderPassword.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JobProviderForgotPasswordResponseModel> call, Throwable t) {

                // With a null throwable message the toast reads "Network Error: null".
                Toast.makeText(ForgotJobProviderPassword.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
