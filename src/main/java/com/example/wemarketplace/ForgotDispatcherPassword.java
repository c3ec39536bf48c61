/*
 * Dispatcher variant of the forgot-password email step. It posts the entered email through
 * Retrofit, stores it in "dispatcher_dataforgotpassword" on a positive reply, and moves to
 * DispatcherForgotPasswordEmailVerify. sendData holds the whole request path. Its callback runs on
 * the main thread and sorts the reply into an HTTP or empty-body error, a server-declared failure,
 * or success. A transport failure reports the throwable's message.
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

public class ForgotDispatcherPassword extends AppCompatActivity {
    private ImageButton backButton;
    EditText emailText;
    Button btnSubmitEmail;
    /**
     * Assigned in onCreate before the click listener exists, so sendData never sees it null.
     */
    DispatcherForgotPasswordApiInterface dispatcherForgotPasswordApiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_forgot_dispatcher_password);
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

        dispatcherForgotPasswordApiInterface = retrofit.create(DispatcherForgotPasswordApiInterface.class);

        // Nothing disables the button, so each tap sends another request before the previous one
        // answers.
        btnSubmitEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendData();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to LoginDispatcher and finishes this screen, so the two screens do not pile
                // up on the back stack.
                Intent intent = new Intent(ForgotDispatcherPassword.this, LoginDispatcher.class);
                startActivity(intent);
                finish();
            }
        });
    }

    private void sendData() {
        // The text is used exactly as typed. Leading or trailing spaces reach the server
        // unchanged.
        String email = emailText.getText().toString();

        //validations
        if (email.matches("")) {
            Toast.makeText(this, "You did not enter email", Toast.LENGTH_SHORT).show();
            return;
        }

        Call<DispatcherForgotPasswordResponseModel> call = dispatcherForgotPasswordApiInterface.submitForm(email);

        // The request runs off the main thread. Its callback lands back on the main thread, where
        // toasts and startActivity are allowed.
        call.enqueue(new Callback<DispatcherForgotPasswordResponseModel>() {
            @Override
            public void onResponse(Call<DispatcherForgotPasswordResponseModel> call, Response<DispatcherForgotPasswordResponseModel> response) {
                // Responses outside HTTP 200 to 299, or a 2xx with no parsable body, fall to the
                // generic server-error toast. A 404 reply is one example.
                if (response.isSuccessful() && response.body() != null) {

                    DispatcherForgotPasswordResponseModel dispatcherForgotPasswordResponseModel = response.body();
                    // The HTTP call can succeed while the server reports failure in the body. Only
                    // success true moves on to verification.
                    if (dispatcherForgotPasswordResponseModel.isSuccess()) {
                        // Handle successful response here
                        // Store Email for verification
                        SharedPreferences sharedPreferences = getSharedPreferences("dispatcher_dataforgotpassword", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("email", email);
                        editor.apply(); // Saves asynchronously
                        // response.body() returns the same parsed object held in
                        // dispatcherForgotPasswordResponseModel, so this shows the server's
                        // success message.
                        Toast.makeText(ForgotDispatcherPassword.this,response.body().getMessage(), Toast.LENGTH_SHORT).show();

                        Intent intent = new Intent(ForgotDispatcherPassword.this, DispatcherForgotPasswordEmailVerify.class);
                        startActivity(intent);
                        // Finishing removes the email form, so back from the verification screen
                        // does not return to it.
                        finish();
                    } else {
                        // Handle error response here
                        Toast.makeText(ForgotDispatcherPassword.this, dispatcherForgotPasswordResponseModel.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Handle server error here
                    Toast.makeText(ForgotDispatcherPassword.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DispatcherForgotPasswordResponseModel> call, Throwable t) {

                // The throwable's message may be null, giving the text "Network Error: null".
                Toast.makeText(ForgotDispatcherPassword.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
