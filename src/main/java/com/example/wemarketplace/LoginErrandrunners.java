/*
 * Signs an errand runner in. sendData posts the typed email and password through Retrofit while a
 * spinning, non-cancelable dialog covers the screen. A parsed reply with a non-empty error string
 * is shown as a toast, and any other parsed body counts as success: its fields go into preferences
 * and the dashboard opens. The dialog is closed by the response, by a transport failure, by a
 * fixed three-second timer or by onDestroy, and hideLoadingDialog's guards make the repeated calls
 * harmless. Text links lead to registration, password recovery and home, and each one finishes
 * this screen.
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
 * Errand runner login screen. On success it saves the profile under "errandrunner_data" and opens
 * the errand runner dashboard.
 */
public class LoginErrandrunners extends AppCompatActivity {

    /**
     * Tappable text links. Each one leaves this screen for another activity.
     */
    TextView registerErrandRunner, errandRunnerForgotPassword;
    EditText EmailText, PasswordText;
    LoginErrandRunnerApiInterface loginErrandRunnerApiInterface;
    private ImageButton backButton;
    Button btnLogin;
    /**
     * The most recently shown dialog. It stays null until the first login attempt, which is why
     * hideLoadingDialog checks for null.
     */
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_login_errandrunners);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        EmailText = findViewById(R.id.etEmail);
        PasswordText = findViewById(R.id.etPassword);
        registerErrandRunner = findViewById(R.id.register_text_view);
        errandRunnerForgotPassword = findViewById(R.id.forgot_password_text_view);
        backButton = findViewById(R.id.back_button);
        btnLogin = findViewById(R.id.btnLogin);

        // This client uses a different host from the forgot-password screens. The base URL must
        // end with "/" for Retrofit to accept it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://shop-api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        loginErrandRunnerApiInterface = retrofit.create(LoginErrandRunnerApiInterface.class);

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData();
            }
        });

        // Each navigation below finishes this screen, so the login form does not stay underneath
        // on the back stack.
        registerErrandRunner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginErrandrunners.this, RegisterErrandrunners.class);
                startActivity(intent);
                finish();
            }
        });

        errandRunnerForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginErrandrunners.this, ForgotErrandRunnerPassword.class);
                startActivity(intent);
                finish();
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginErrandrunners.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * There is no empty-field check here. Blank email and password are sent as-is and left for the
     * server to reject.
     */
    private void sendData() {
        String emailtxt = EmailText.getText().toString();
        String passwordtxt = PasswordText.getText().toString();

        // The dialog is shown before the request starts, so it covers the screen even if the reply
        // arrives very quickly.
        showLoadingDialog();
        // This timer hides the spinner after 3000 ms even if the request is still pending. The
        // callback may then arrive later with no indicator showing. The no-argument Handler posts
        // to the current thread's looper, the main thread here.
        new Handler().postDelayed(() -> hideLoadingDialog(), 3000);

        // The request runs asynchronously. The callback runs on the main thread, where it touches
        // the dialog and starts activities.
        Call<ErrandRunnerModel> call = loginErrandRunnerApiInterface.submitForm(emailtxt, passwordtxt);
        call.enqueue(new Callback<ErrandRunnerModel>() {
            @Override
            public void onResponse(Call<ErrandRunnerModel> call, Response<ErrandRunnerModel> response) {
                // Called first so the dialog closes whatever the outcome. If the timer already
                // closed it, the guard makes this a no-op.
                hideLoadingDialog();

                // Only HTTP 200 to 299 with a parsed body reaches the error-string check. A 401
                // reply, for example, gets the generic failure toast and its error text is not
                // read.
                if (response.isSuccessful() && response.body() != null) {
                    ErrandRunnerModel errandRunnerModel = response.body();

                    // Both null and "" count as no error. A reply of {"error":""} is therefore
                    // treated as a successful login, and its profile fields are saved.
                    if (errandRunnerModel.getError() != null && !errandRunnerModel.getError().isEmpty()) {
                        Toast.makeText(LoginErrandrunners.this, errandRunnerModel.getError(), Toast.LENGTH_SHORT).show();
                    } else {
                        // Every field is overwritten on each login, so a field missing from the
                        // reply replaces any earlier value with null.
                        SharedPreferences sharedPreferences = getSharedPreferences("errandrunner_data", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("firstname", errandRunnerModel.getFirstname());
                        editor.putString("email", errandRunnerModel.getEmail());
                        editor.putString("lastname", errandRunnerModel.getLastname());
                        editor.putString("telephone", errandRunnerModel.getTelephone());
                        // The id is stored under the key "errandman_id". Screens reading it must
                        // use that exact key.
                        editor.putString("errandman_id", errandRunnerModel.getErrandRunner_id());
                        editor.putString("state", errandRunnerModel.getState());
                        editor.putString("local_government", errandRunnerModel.getLocal_government());
                        // apply() updates memory immediately, so the dashboard started next
                        // already sees the new firstname.
                        editor.apply();

                        // Finishing the login screen means back from the dashboard does not return
                        // to the form.
                        Intent intent = new Intent(LoginErrandrunners.this, ErrandRunnerDashboard.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    Toast.makeText(LoginErrandrunners.this, "Login failed. Try again!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ErrandRunnerModel> call, Throwable t) {
                // The dialog is closed here too, because neither onResponse nor the success branch
                // runs on a transport failure.
                hideLoadingDialog();
                // A null throwable message shows as "Network Error: null".
                Toast.makeText(LoginErrandrunners.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a new dialog on every call and overwrites progressDialog. Only the newest dialog can
     * later be dismissed through the field.
     */
    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // A null parent is passed because the dialog supplies its own container. The root's layout
        // params in the XML are therefore not applied.
        View dialogView = getLayoutInflater().inflate(R.layout.progress_dialog, null);

        ImageView progressIcon = dialogView.findViewById(R.id.progress_icon);
        Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.rotate);
        // The rotation animation starts before the dialog is shown, so the icon is already
        // spinning when it appears.
        progressIcon.startAnimation(rotateAnim);

        builder.setView(dialogView);
        // Non-cancelable means back or an outside tap cannot close it. Only hideLoadingDialog
        // dismisses it.
        builder.setCancelable(false);

        progressDialog = builder.create();

        // The transparent window background leaves only the custom view visible, without the
        // default dialog frame.
        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        progressDialog.show();
    }

    private void hideLoadingDialog() {
        // The null and isShowing checks let the timer, the callbacks and onDestroy all call this
        // in any order, and only the first call dismisses.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Dismisses before the activity goes away. A dialog still showing at destruction would leak
     * its window.
     */
    @Override
    protected void onDestroy() {
        hideLoadingDialog();
        super.onDestroy();
    }
}
