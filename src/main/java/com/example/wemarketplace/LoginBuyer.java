/*
 * Logs a buyer in with email and password and, on success, caches the returned profile plus three
 * random reference strings before opening the buyer dashboard. onCreate generates the three
 * strings once, binds the form and navigation links, and builds the Retrofit login service.
 * sendData shows a progress dialog, posts the credentials and branches on the model's error field.
 * The progressDialog field ties together showing, the timed and reply-driven hiding, and the final
 * dismiss in onDestroy.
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

public class LoginBuyer extends AppCompatActivity {

    TextView registerBuyer, buyerForgotPassword;
    /**
     * Set once per screen creation, so every login attempt from the same screen instance stores
     * the same three values.
     */
    String ref_number, transaction_id, cart_id;
    EditText EmailText, PasswordText;
    LoginBuyerApiInterface loginBuyerApiInterface;
    private ImageButton backButton;
    Button btnLogin;
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_login_buyer);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Each call draws seven characters on its own, so the three values are unrelated to one
        // another and to the account.
        ref_number = getSaltString();
        transaction_id = getSaltString();
        cart_id = getSaltString();

        EmailText = findViewById(R.id.etEmail);
        PasswordText = findViewById(R.id.etPassword);
        registerBuyer = findViewById(R.id.register_text_view);
        buyerForgotPassword = findViewById(R.id.forgot_password_text_view);
        backButton = findViewById(R.id.back_button);
        btnLogin = findViewById(R.id.btnLogin);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://shop-api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        loginBuyerApiInterface = retrofit.create(LoginBuyerApiInterface.class);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData(); // Perform the login API call
            }
        });

        // The register, forgot-password and back links each start their target and finish this
        // screen, so Back from there does not return to this form.
        registerBuyer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginBuyer.this, RegisterBuyer.class);
                startActivity(intent);
                finish();
            }
        });

        buyerForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginBuyer.this, ForgotBuyerPassword.class);
                startActivity(intent);
                finish();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginBuyer.this, MainActivity.class);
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

        Call<BuyerModel> call = loginBuyerApiInterface.submitForm(emailtxt, passwordtxt);
        call.enqueue(new Callback<BuyerModel>() {
            @Override
            public void onResponse(Call<BuyerModel> call, Response<BuyerModel> response) {
                hideLoadingDialog();

                if (response.isSuccessful() && response.body() != null) {
                    BuyerModel buyerModel = response.body();

                    // A non-empty error string means the login was refused and nothing is stored;
                    // a null or empty error takes the save branch.
                    if (buyerModel.getError() != null && !buyerModel.getError().isEmpty()) {
                        Toast.makeText(LoginBuyer.this, buyerModel.getError(), Toast.LENGTH_SHORT).show();
                    } else {
                        // Profile values come from the reply, while ref_number, transaction_id and
                        // cart_id come from this screen; putString with a null value removes that
                        // key instead of storing it.
                        SharedPreferences sharedPreferences = getSharedPreferences("buyer_data", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("firstname", buyerModel.getFirstname());
                        editor.putString("email", buyerModel.getEmail());
                        editor.putString("lastname", buyerModel.getLastname());
                        editor.putString("telephone", buyerModel.getTelephone());
                        editor.putString("buyerid", buyerModel.getBuyerid());
                        editor.putString("state", buyerModel.getState());
                        editor.putString("local_government", buyerModel.getLocal_government());
                        editor.putString("buyer_address", buyerModel.getBuyer_address());
                        editor.putString("ref_number", ref_number);
                        editor.putString("transaction_id", transaction_id);
                        editor.putString("cart_id", cart_id);
                        // apply writes to disk in the background so the dashboard can start at
                        // once, while reads in this process already see the new values.
                        editor.apply();

                        Intent intent = new Intent(LoginBuyer.this, BuyerDashboard2.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // Any non-2xx status or empty body gives this same generic message.
                    Toast.makeText(LoginBuyer.this, "Login failed. Try again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<BuyerModel> call, Throwable t) {
                hideLoadingDialog();
                Toast.makeText(LoginBuyer.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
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

    private void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
    }

    /**
     * Returns seven characters, each picked uniformly by SecureRandom from 26 capital letters and
     * 10 digits, giving 36^7 = 78,364,164,096 possible strings; for example index 0 appends A and
     * index 26 appends 1.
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
