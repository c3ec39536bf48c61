/*
 * Runs the dispatcher sign-up screen: it fills two linked dropdowns from the server and posts the
 * form. onCreate wires the views and builds the Retrofit client, then loadStates fetches the state
 * list. Choosing a state calls loadlocalgovernments, and the two selection listeners keep the
 * fields state and locgov current. sendData checks the typed fields and submits them together with
 * state and locgov. While it runs, a loading dialog shows; hideLoadingDialog removes it from the
 * reply callbacks, from a 3-second timer or from onDestroy, whichever comes first.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Dispatcher sign-up: names, email, telephone, state, local government and password. On success
 * it stores the email under "dispatcherReg_data" and opens DispatcherEmailVerify.
 */
public class RegisterDispatcher extends AppCompatActivity {
    /**
     * sendData reads these as plain strings and trims none of them, so text with spaces around it
     * is sent as typed.
     */
    EditText FirstnameText, LastnameText, EmailText, TelephoneText, PasswordText, ConfirmPasswordText;
    TextView loginText;
    Button btnRegister;
    private ImageButton backButton;
    private Spinner spinnerState, spinnerLocalgovernment;
    /**
     * Names of the chosen state and local government, set by the spinner listeners and by
     * loadlocalgovernments. Both stay null until a list has loaded and an item is selected, and
     * sendData sends them as they are.
     */
    String state, locgov;
    RegisterDispatcherApiInterface registerDispatcherApiInterface;
    private ArrayAdapter<String> stateAdapter, localgovernmentAdapter;
    private AlertDialog progressDialog;
    /**
     * Starts empty so it matches the empty stateAdapter. loadStates replaces it with the reply
     * list, and the state listener indexes into it.
     */
    private List<State> stateList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_register_dispatcher);
        // Content is drawn behind the system bars, so the root view is padded by their insets.
        // Returning the insets unconsumed lets child views still read them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        FirstnameText = findViewById(R.id.etFirstname);
        LastnameText = findViewById(R.id.etLastname);
        EmailText = findViewById(R.id.etEmail);
        TelephoneText = findViewById(R.id.etTelephone);
        PasswordText = findViewById(R.id.etPassword);
        ConfirmPasswordText = findViewById(R.id.etConfirmPassword);
        loginText = findViewById(R.id.login_text_view);
        backButton = findViewById(R.id.back_button);
        btnRegister = findViewById(R.id.btnRegister);

        // Gson maps the reply JSON to RegisterDispatcherResponseModel by field name, so its fields
        // success and message must match the server's keys. This client serves only the sign-up
        // post; the state and local government lists go through RetrofitClient.getApiService().
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://shop-backend.example/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        registerDispatcherApiInterface = retrofit.create(RegisterDispatcherApiInterface.class);

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData();
            }
        });
        // Both the back button and the login link open LoginDispatcher and finish this screen, so
        // it is not left on the back stack under the login screen.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterDispatcher.this, LoginDispatcher.class);
                startActivity(intent);
                finish();
            }
        });
        loginText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterDispatcher.this, LoginDispatcher.class);
                startActivity(intent);
                finish();
            }
        });

        spinnerState = findViewById(R.id.State);
        spinnerLocalgovernment = findViewById(R.id.localgovernment);

        // The adapter starts empty and puts each string into the spinnerText view of spinner_item;
        // loadStates fills it later.
        stateAdapter = new ArrayAdapter<>(RegisterDispatcher.this,
                R.layout.spinner_item, R.id.spinnerText, new ArrayList<String>());
        spinnerState.setAdapter(stateAdapter);

        localgovernmentAdapter = new ArrayAdapter<>(RegisterDispatcher.this,
                R.layout.spinner_item, R.id.spinnerText, new ArrayList<String>());
        spinnerLocalgovernment.setAdapter(localgovernmentAdapter);
        spinnerLocalgovernment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The items are plain name strings, so toString returns the name unchanged.
                locgov = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The reply arrives after onCreate returns, so the state listener attached below is
        // already in place when the list fills and the spinner reports its selection.
        loadStates();

        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions in stateAdapter line up with stateList: both come from one reply.
                if (position >= 0) {
                    // The State object's name, not the position, is what goes to
                    // loadlocalgovernments and later to the sign-up form.
                    state = stateList.get(position).getState();
                    loadlocalgovernments(state);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void loadStates() {
        // Uses the shared client from RetrofitClient, not the one built in onCreate. On a non-2xx
        // reply or an empty body, the spinner is left as it was and no message is shown.
        StateCapitalApiService stateCapitalapiService = RetrofitClient.getApiService();
        stateCapitalapiService.getState().enqueue(new Callback<List<State>>() {
            @Override
            public void onResponse(Call<List<State>> call, Response<List<State>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The reply list itself is kept, so index n in stateList and in stateAdapter
                    // refer to the same state.
                    stateList = response.body();
                    List<String> stateNames = new ArrayList<>();
                    for (State state : stateList) {
                        stateNames.add(state.getState());
                    }
                    // clear followed by addAll replaces the names rather than appending to them.
                    stateAdapter.clear();
                    stateAdapter.addAll(stateNames);
                    stateAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<List<State>> call, Throwable t) {
                // Runs on network errors or an unreadable reply. The state spinner stays empty, so
                // state remains null.
                Toast.makeText(RegisterDispatcher.this, "Failed to load States", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the local governments of the named state and refills the second spinner. It is
     * called on every state selection, so each call discards the previous state's list.
     */
    private void loadlocalgovernments(String State) {
        StateCapitalApiService apiService = RetrofitClient.getApiService();
        apiService.getLocalGovernment(State).enqueue(new Callback<List<LocalGovernment>>() {
            @Override
            public void onResponse(Call<List<LocalGovernment>> call, Response<List<LocalGovernment>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    List<String> localgovernmentNames = new ArrayList<>();
                    for (LocalGovernment localgovernment : response.body()) {
                        localgovernmentNames.add(localgovernment.getLocalgovernment());
                    }
                    localgovernmentAdapter.clear();
                    localgovernmentAdapter.addAll(localgovernmentNames);
                    // If the reply list is empty, getSelectedItem below returns null and locgov is
                    // cleared.
                    localgovernmentAdapter.notifyDataSetChanged();
                    // A new list keeps the selected position and fires no selection event.
                    locgov = (String) spinnerLocalgovernment.getSelectedItem();
                }
            }

            @Override
            public void onFailure(Call<List<LocalGovernment>> call, Throwable t) {
                // The previous state's names stay in the spinner, and locgov keeps its old value.
                Toast.makeText(RegisterDispatcher.this, "Failed to load local governments", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first gap, so only one message shows per tap.
     * For example, with the first name filled and the last name blank, only the last-name toast
     * appears.
     */
    private void sendData() {
        String Firstname = FirstnameText.getText().toString();
        String Lastname = LastnameText.getText().toString();
        String Email = EmailText.getText().toString();
        String Telephone = TelephoneText.getText().toString();
        String Password = PasswordText.getText().toString();
        String ConfirmPassword = ConfirmPasswordText.getText().toString();

        // matches("") is true only for an empty string, so a field of spaces passes every check
        // here.
        if (Firstname.matches("")) {
            Toast.makeText(this, "You did not enter Firstname", Toast.LENGTH_SHORT).show();
            return;
        } else if (Lastname.matches("")) {
            Toast.makeText(this, "You did not enter Lastname", Toast.LENGTH_SHORT).show();
            return;
        } else if (Email.matches("")) {
            Toast.makeText(this, "You did not enter Email", Toast.LENGTH_SHORT).show();
            return;
        } else if (Telephone.matches("")) {
            Toast.makeText(this, "You did not enter Telephone number ", Toast.LENGTH_SHORT).show();
            return;
        } else if (Password.matches("")) {
            Toast.makeText(this, "You did not enter Password", Toast.LENGTH_SHORT).show();
            return;
        } else if (ConfirmPassword.matches("")) {
            Toast.makeText(this, "You did not enter Confirm Password", Toast.LENGTH_SHORT).show();
            return;
        } else if (!Password.equals(ConfirmPassword)) {
            // Reached when, for example, "Abc1" and "abc1" are typed, because equals compares case
            // and every character.
            Toast.makeText(this, "Password does not match", Toast.LENGTH_SHORT).show();
            return;
        }

        // Each tap that passes validation builds a new dialog in progressDialog. The timer
        // dismisses it after 3000 ms even if no reply has come. The callbacks may then call
        // hideLoadingDialog again, and that call does nothing.
        showLoadingDialog();
        new Handler().postDelayed(() -> hideLoadingDialog(), 3000);
        // The argument order follows submitForm: state and locgov go between telephone and
        // password.
        Call<RegisterDispatcherResponseModel> call = registerDispatcherApiInterface.submitForm(Firstname, Lastname, Email,
                Telephone, state, locgov, Password);
        call.enqueue(new Callback<RegisterDispatcherResponseModel>() {
            @Override
            public void onResponse(Call<RegisterDispatcherResponseModel> call, Response<RegisterDispatcherResponseModel> response) {
                hideLoadingDialog();
                // A non-2xx status or an empty body lands in the else branch. A refusal from the
                // server itself arrives as success false with a message.
                if (response.isSuccessful() && response.body() != null) {
                    RegisterDispatcherResponseModel model = response.body();
                    if (model.isSuccess()) {
                        // DispatcherEmailVerify and DispatcherOtp read this file and key.
                        SharedPreferences sharedPreferences = getSharedPreferences("dispatcherReg_data", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        // apply writes to disk in the background but updates the in-memory store
                        // at once, so DispatcherEmailVerify can read the email as soon as it
                        // starts.
                        editor.putString("email", Email);
                        editor.apply();

                        Toast.makeText(RegisterDispatcher.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(RegisterDispatcher.this, DispatcherEmailVerify.class);
                        startActivity(intent);
                        // finish removes the form, so Back from the verify screen does not return
                        // here.
                        finish();
                    } else {
                        Toast.makeText(RegisterDispatcher.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(RegisterDispatcher.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RegisterDispatcherResponseModel> call, Throwable t) {
                hideLoadingDialog();
                // If t.getMessage() is null, Java string concatenation makes the toast read
                // "Network Error: null".
                Toast.makeText(RegisterDispatcher.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Inflates progress_dialog, spins its icon with the rotate animation and shows it as
     * non-cancelable, so Back and outside taps do not close it. The transparent window background
     * leaves only the layout visible.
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
     * Can be called repeatedly or before any dialog exists, because the null and isShowing checks
     * turn extra calls into no-ops.
     */
    private void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so a showing dialog does not outlive its
        // activity window, which Android reports as a leaked window.
        hideLoadingDialog();
        super.onDestroy();
    }
}
