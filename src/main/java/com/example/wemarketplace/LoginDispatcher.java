/*
 * Logs a dispatcher in with email and password and, on success, caches the returned profile before
 * opening the dispatcher dashboard. onCreate binds the form and navigation links and builds the
 * Retrofit login service. sendData shows a progress dialog, posts the credentials and branches on
 * the model's error field. The progressDialog field is shared by the show path, the three-second
 * timer, the reply callbacks and onDestroy.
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

import java.security.SecureRandom;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class LoginDispatcher extends AppCompatActivity {

    TextView registerDispatcher, dispatcherForgotPassword;
    String ref_number, transaction_id, cart_id;
    EditText EmailText, PasswordText;
    LoginDispatcherApiInterface loginDispatcherApiInterface;
    private ImageButton backButton;
    Button btnLogin;
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_login_dispatcher);
        // Pads the root view by the system bar insets, since edge-to-edge drawing otherwise lets
        // content run under the status and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        EmailText = findViewById(R.id.etEmail);
        PasswordText = findViewById(R.id.etPassword);
        registerDispatcher = findViewById(R.id.register_text_view);
        dispatcherForgotPassword = findViewById(R.id.forgot_password_text_view);
        backButton = findViewById(R.id.back_button);
        btnLogin = findViewById(R.id.btnLogin);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://shop-api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        loginDispatcherApiInterface = retrofit.create(LoginDispatcherApiInterface.class);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData(); // Perform the login API call
            }
        });

        // The register, forgot-password and back links each start their target and finish this
        // screen, so Back from there does not return to this form.
        registerDispatcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginDispatcher.this, RegisterDispatcher.class);
                startActivity(intent);
                finish();
            }
        });

        dispatcherForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginDispatcher.this, ForgotDispatcherPassword.class);
                startActivity(intent);
                finish();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginDispatcher.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Neither field is checked before sending; empty text is posted as is, leaving any rejection
     * to the reply.
     */
    private void sendData() {
        String emailtxt = EmailText.getText().toString();
        String passwordtxt = PasswordText.getText().toString();

        showLoadingDialog();

        // After 3000 ms this hides the dialog even if the request is still pending; the reply's
        // own hide then does nothing because hideLoadingDialog checks isShowing.
        new Handler().postDelayed(() -> hideLoadingDialog(), 3000);

        Call<DispatcherModel> call = loginDispatcherApiInterface.submitForm(emailtxt, passwordtxt);
        // Retrofit on Android runs these callbacks on the main thread, which is why they can show
        // toasts and start activities directly.
        call.enqueue(new Callback<DispatcherModel>() {
            @Override
            public void onResponse(Call<DispatcherModel> call, Response<DispatcherModel> response) {
                hideLoadingDialog();

                if (response.isSuccessful() && response.body() != null) {
                    DispatcherModel dispatcherModel = response.body();

                    // A non-empty error string means the login was refused and nothing is stored;
                    // a null or empty error takes the save branch.
                    if (dispatcherModel.getError() != null && !dispatcherModel.getError().isEmpty()) {
                        Toast.makeText(LoginDispatcher.this, dispatcherModel.getError(), Toast.LENGTH_SHORT).show();
                    } else {
                        // Seven profile values from the reply are saved under dispatcher_data;
                        // putString with a null value removes that key instead of storing it.
                        SharedPreferences sharedPreferences = getSharedPreferences("dispatcher_data", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("firstname", dispatcherModel.getFirstname());
                        editor.putString("email", dispatcherModel.getEmail());
                        editor.putString("lastname", dispatcherModel.getLastname());
                        editor.putString("telephone", dispatcherModel.getTelephone());
                        editor.putString("dispatcher_id", dispatcherModel.getDispatcher_id());
                        editor.putString("state", dispatcherModel.getState());
                        editor.putString("local_government", dispatcherModel.getLocal_government());
                        // apply writes to disk in the background so the dashboard can start at
                        // once, while reads in this process already see the new values.
                        editor.apply();

                        Intent intent = new Intent(LoginDispatcher.this, DispatcherDashboard.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // Any non-2xx status or empty body gives this same generic message.
                    Toast.makeText(LoginDispatcher.this, "Login failed. Try again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DispatcherModel> call, Throwable t) {
                hideLoadingDialog();
                // Covers transport failures and bodies Gson cannot convert; a null exception
                // message is shown as the text null.
                Toast.makeText(LoginDispatcher.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a fresh non-cancelable dialog around progress_dialog, starts the rotate animation on
     * its icon, and keeps the dialog in progressDialog for the hide paths.
     */
    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.progress_dialog, null);

        // Apply rotation animation
        ImageView progressIcon = dialogView.findViewById(R.id.progress_icon);
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        progressIcon.startAnimation(rotateAnim);

        builder.setView(dialogView);
        builder.setCancelable(false);

        progressDialog = builder.create();

        // The null check guards only the background change; show() runs either way.
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        progressDialog.show();
    }

    /**
     * Can be called repeatedly or before any dialog exists: the null and isShowing checks turn
     * those cases into no-ops.
     */
    private void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving the activity window,
        // which Android reports as a leaked window.
        hideLoadingDialog();
        super.onDestroy();
    }

    /**
     * Returns seven characters, each picked uniformly by SecureRandom from 26 capital letters and
     * 10 digits; for example index 0 appends A and index 35 appends 0.
     */
    protected String getSaltString() {
        String SALTCHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        StringBuilder salt = new StringBuilder();
        SecureRandom rnd = new SecureRandom();
        // Each pass appends exactly one character, so the loop runs seven times.
        while (salt.length() < 7) {
            int index = rnd.nextInt(SALTCHARS.length());
            salt.append(SALTCHARS.charAt(index));
        }
        return salt.toString();
    }
}
