/*
 * Collects a password twice, checks that the two entries match, and posts the password with the
 * errandman_id saved in "errandrunnerReg_data". onCreate builds the Retrofit client for
 * RegisterErrandRunner3ApiInterface and wires the button to sendData. sendData shows a loading
 * dialog, submits, and on success opens ErrandRunnerEmailVerify and finishes. The dialog is
 * removed by the reply callbacks, by a 3-second timer or in onDestroy, whichever comes first.
 */
package com.example.wemarketplace;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Last step of errand runner sign-up: sets the password for the saved errandman id. The server
 * mails a code, and ErrandRunnerEmailVerify opens.
 */
public class RegisterErrandRunners3 extends AppCompatActivity {
    /**
     * Read only inside sendData; their text is compared as typed, without trimming.
     */
    EditText PasswordText, ConfirmPasswordText;
    Button btnRegister;
    RegisterErrandRunner3ApiInterface registerErrandRunner3ApiInterface;
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_register_errand_runners3);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        PasswordText = findViewById(R.id.etPassword);
        ConfirmPasswordText = findViewById(R.id.etConfirmPassword);
        btnRegister = findViewById(R.id.btnRegister3);

        // Gson maps the reply's success and message into RegisterErrandRunner3ResponseModel by
        // field name.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://shop-backend.example/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        registerErrandRunner3ApiInterface = retrofit.create(RegisterErrandRunner3ApiInterface.class);

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData();
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, so a blank confirm field shows its own
     * toast before any mismatch is tested.
     */
    private void sendData() {
        String Password = PasswordText.getText().toString();
        String ConfirmPassword = ConfirmPasswordText.getText().toString();

        // matches("") is true only for an empty string, so a password of spaces passes this check.
        if (Password.matches("")) {
            Toast.makeText(this, "You did not enter Password", Toast.LENGTH_SHORT).show();
            return;
        } else if (ConfirmPassword.matches("")) {
            Toast.makeText(this, "You did not enter Confirm Password", Toast.LENGTH_SHORT).show();
            return;
        } else if (!Password.equals(ConfirmPassword)) {
            // Reached when, for example, "pass1" and "Pass1" are typed, because equals is
            // case-sensitive.
            Toast.makeText(this, "Password does not match", Toast.LENGTH_SHORT).show();
            return;
        }

        showLoadingDialog();
        // The timer hides the dialog after 3000 ms even if no reply has come; the callbacks' later
        // hideLoadingDialog call then does nothing.
        new Handler().postDelayed(() -> hideLoadingDialog(), 3000);

        SharedPreferences sharedPreferences = getSharedPreferences("errandrunnerReg_data", Context.MODE_PRIVATE);
        // If no id was saved under "errandman_id", the literal "defaultValue" is posted. The
        // stored id is left in place after this call.
        String errandmanid = sharedPreferences.getString("errandman_id", "defaultValue");

        // Only the id and password are sent here; the names and contact fields belong to
        // RegisterErrandRunnerApiInterface's form under the same errandman_id.
        Call<RegisterErrandRunner3ResponseModel> call = registerErrandRunner3ApiInterface.submitForm(errandmanid, Password);
        call.enqueue(new Callback<RegisterErrandRunner3ResponseModel>() {
            @Override
            public void onResponse(Call<RegisterErrandRunner3ResponseModel> call, Response<RegisterErrandRunner3ResponseModel> response) {
                hideLoadingDialog();
                // A non-2xx status or an empty body shows "Server Error!". A refusal from the
                // server arrives as success false, and its message is shown.
                if (response.isSuccessful() && response.body() != null) {
                    RegisterErrandRunner3ResponseModel model = response.body();
                    if (model.isSuccess()) {
                        Toast.makeText(RegisterErrandRunners3.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(RegisterErrandRunners3.this, ErrandRunnerEmailVerify.class);
                        startActivity(intent);
                        // finish removes this step, so Back from the verify screen does not reopen
                        // the password form.
                        finish();
                    } else {
                        Toast.makeText(RegisterErrandRunners3.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(RegisterErrandRunners3.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RegisterErrandRunner3ResponseModel> call, Throwable t) {
                hideLoadingDialog();
                // If t.getMessage() is null, the toast reads "Network Error: null".
                Toast.makeText(RegisterErrandRunners3.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a new non-cancelable dialog with a spinning icon on each call, replaces
     * progressDialog with it, and shows it over a transparent window background.
     */
    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.progress_dialog, null);

        ImageView progressIcon = view.findViewById(R.id.progress_icon);
        Animation rotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
        progressIcon.startAnimation(rotate);

        builder.setView(view);
        builder.setCancelable(false);
        progressDialog = builder.create();

        if (progressDialog.getWindow() != null) {
            progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        progressDialog.show();
    }

    /**
     * The null and isShowing checks make repeated calls from the timer, the callbacks and
     * onDestroy harmless.
     */
    private void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive the activity's
        // window.
        hideLoadingDialog();
        super.onDestroy();
    }
}
