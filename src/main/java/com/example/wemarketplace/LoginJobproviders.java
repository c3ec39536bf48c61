/*
 * Job provider sign-in screen. onCreate binds the form, builds a Retrofit client for
 * LoginJobProviderApiInterface and wires four taps, three of which only switch to another screen
 * and finish this one. The login tap runs sendData, which shows a blocking progress dialog and
 * posts the typed credentials asynchronously. The callback then either toasts an error or stores
 * the returned profile fields and moves on. showLoadingDialog and hideLoadingDialog share the
 * progressDialog field, and onDestroy dismisses that dialog so it does not outlive the activity.
 */
package com.example.wemarketplace;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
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

/**
 * Job provider login screen. On success it saves the profile under "jobprovider_data" and opens the
 * job provider dashboard.
 */
public class LoginJobproviders extends AppCompatActivity {

    TextView registerJobprovider, jobproviderForgotPassword;
    EditText EmailText, PasswordText;
    LoginJobProviderApiInterface loginJobProviderApiInterface;
    private ImageButton backButton;
    Button btnLogin;
    /**
     * Replaced on each showLoadingDialog call; hideLoadingDialog and onDestroy read it to dismiss
     * whichever dialog is current.
     */
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_login_jobproviders);
        // EdgeToEdge lets content draw under the status and navigation bars, so the root view is
        // padded by the system bar insets to keep the form clear of them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        EmailText = findViewById(R.id.etEmail);
        PasswordText = findViewById(R.id.etPassword);
        registerJobprovider = findViewById(R.id.register_text_view);
        jobproviderForgotPassword = findViewById(R.id.forgot_password_text_view);
        backButton = findViewById(R.id.back_button);
        btnLogin = findViewById(R.id.btnLogin);

        // Built once per activity instance; the Gson converter turns the JSON reply into
        // JobProviderModel for the interface created below.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://shop-api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        loginJobProviderApiInterface = retrofit.create(LoginJobProviderApiInterface.class);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData();
            }
        });

        registerJobprovider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginJobproviders.this, RegisterJobproviders.class);
                startActivity(intent);
                // finish removes this login screen from the back stack, so pressing back on the
                // next screen does not return here; the forgot-password and back taps below do the
                // same.
                finish();
            }
        });

        jobproviderForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginJobproviders.this, ForgotJobProviderPassword.class);
                startActivity(intent);
                finish();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh MainActivity is started because MainActivity finishes itself when it
                // opens this screen, so there is no earlier instance to return to.
                Intent intent = new Intent(LoginJobproviders.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Credentials are sent as typed; the server reports problems through the model's error field.
     */
    private void sendData() {
        String emailtxt = EmailText.getText().toString();
        String passwordtxt = PasswordText.getText().toString();

        showLoadingDialog();
        // Independent timer: the dialog closes after 3000 ms even if no reply has come yet. If the
        // reply closes it first, hideLoadingDialog's isShowing check makes this later call do
        // nothing.
        new Handler().postDelayed(() -> hideLoadingDialog(), 3000);

        Call<JobProviderModel> call = loginJobProviderApiInterface.submitForm(emailtxt, passwordtxt);
        // enqueue runs the request off the main thread and delivers onResponse or onFailure on the
        // main thread, so the callbacks can touch views and show toasts directly.
        call.enqueue(new Callback<JobProviderModel>() {
            @Override
            public void onResponse(Call<JobProviderModel> call, Response<JobProviderModel> response) {
                hideLoadingDialog();

                // Only a 2xx status with a parsed body reaches the model checks; any other status
                // or an empty body gets the generic failure toast.
                if (response.isSuccessful() && response.body() != null) {
                    JobProviderModel jobProviderModel = response.body();

                    // A null or empty error counts as success; for example, an error of "" takes
                    // the else branch and logs the user in.
                    if (jobProviderModel.getError() != null && !jobProviderModel.getError().isEmpty()) {
                        Toast.makeText(LoginJobproviders.this, jobProviderModel.getError(), Toast.LENGTH_SHORT).show();
                    } else {
                        SharedPreferences sharedPreferences = getSharedPreferences("jobprovider_data", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // If a getter returns null, putString acts as remove, so a field missing
                        // from the reply clears any older value stored under that key.
                        editor.putString("firstname", jobProviderModel.getFirstname());
                        editor.putString("email", jobProviderModel.getEmail());
                        editor.putString("lastname", jobProviderModel.getLastname());
                        editor.putString("telephone", jobProviderModel.getTelephone());
                        editor.putString("jobprovider_id", jobProviderModel.getJobProvider_id());
                        editor.putString("state", jobProviderModel.getState());
                        editor.putString("local_government", jobProviderModel.getLocal_government());
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the dashboard started next already sees these values.
                        editor.apply();

                        Intent intent = new Intent(LoginJobproviders.this, JobProviderDashboard.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Toast.makeText(LoginJobproviders.this, "Login failed. Try again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<JobProviderModel> call, Throwable t) {
                hideLoadingDialog();
                // If the throwable has no message, the concatenation shows "Network Error: null".
                Toast.makeText(LoginJobproviders.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Inflated with a null parent because the AlertDialog supplies the container once the view
        // is passed to setView.
        View dialogView = getLayoutInflater().inflate(R.layout.progress_dialog, null);

        ImageView progressIcon = dialogView.findViewById(R.id.progress_icon);
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        progressIcon.startAnimation(rotateAnim);

        builder.setView(dialogView);
        // Not cancelable, so back presses and outside taps cannot close it; only hideLoadingDialog
        // does.
        builder.setCancelable(false);

        progressDialog = builder.create();

        if (progressDialog.getWindow() != null) {
            // A transparent window background leaves only the spinning icon layout visible,
            // without the default dialog frame.
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        progressDialog.show();
    }

    private void hideLoadingDialog() {
        // Both checks let this run before any dialog exists or after one has already closed, as
        // happens when both the timer and the callback call it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps a dialog that is still showing from staying attached to the window
        // of a destroyed activity.
        hideLoadingDialog();
        super.onDestroy();
    }
}
