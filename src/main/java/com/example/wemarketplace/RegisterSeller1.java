/*
 * Collects a new seller's personal and shop details, sends them to a registration endpoint and, on
 * success, saves the generated vendor id and email and opens RegisterSeller2. onCreate wires the
 * form and builds a Retrofit client for the registration call. It also fills the market category
 * spinner from resources. The state spinner is filled asynchronously by loadStates, and each state
 * selection calls loadlocalgovernments to refill the local government spinner. The spinner
 * listeners write marketcate, state and locgov, which sendData reads when it builds the request.
 * One loading dialog, held in progressDialog, is shared by showLoadingDialog, hideLoadingDialog
 * and onDestroy.
 */
package com.example.wemarketplace;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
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

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RegisterSeller1 extends AppCompatActivity {
    TextView registerBuyer;
    TextView sellerForgotPassword;
    EditText AddressText,EmailText,TelephoneText,FirstnameText,LastnameText,MarketnameText,PasswordText,ShopnameText,SalesdescriptionText;
    private Spinner marketcategory;
    Button btnRegister;
    String marketcate;
    private Spinner spinnerState,spinnerLocalgovernment;
    /**
     * VendorId is drawn once in onCreate, then both sent with the form and saved to preferences;
     * state and locgov are written only by the spinner callbacks and the local government loader.
     */
    String VendorId, locgov, state;
    RegisterSellerApiInterface1 registerSellerApiInterface1;
    private ArrayAdapter<String> stateAdapter,localgovernmentAdapter;
    /**
     * Checked by onResume before it requests states again; it starts false.
     */
    private boolean isSpinnerDataLoaded = false;
    private AlertDialog progressDialog;
    /**
     * Holds the last state list the server returned, in the same order as stateAdapter, so a
     * spinner position can index it directly.
     */
    private List<State> stateList = new ArrayList<>();
    /**
     * Replaced by each successful local government response; its order matches
     * localgovernmentAdapter.
     */
    private List<LocalGovernment> localgovernmentList = new ArrayList<>();
    private ImageButton backButton;
    @SuppressLint("MissingInflatedId")
    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_register_seller1);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // A new id is drawn on every onCreate, so a recreated activity (for example after
        // rotation) registers under a different id than before.
        VendorId = getSaltString();
        EmailText = findViewById(R.id.etEmail);
        TelephoneText = findViewById(R.id.etTelephone);
        FirstnameText = findViewById(R.id.etFirstname);
        LastnameText = findViewById(R.id.etLastname);
        MarketnameText = findViewById(R.id.etMarketname);
        ShopnameText = findViewById(R.id.etShopname);
        SalesdescriptionText = findViewById(R.id.etSalesDescription);
        backButton = findViewById(R.id.back_button);
        btnRegister = findViewById(R.id.btnRegister);
        // This client serves only the registration call; the state and local government lookups go
        // through RetrofitClient instead.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://shop-backend.example/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        registerSellerApiInterface1 = retrofit.create(RegisterSellerApiInterface1.class);
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterSeller1.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterSeller1.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });

        // The spinner is held in a local here; later code learns the chosen category only through
        // marketcate.
        Spinner marketcategory = findViewById(R.id.marketcategory);
        marketcategory.setVisibility(View.VISIBLE);
        // Load marketcategory array from resources
        String[] marketCategories = getResources().getStringArray(R.array.marketcategory);

        // Custom adapter for spinner items
        ArrayAdapter<String> marketAdapter = new ArrayAdapter<>(this,
                R.layout.spinner_item, R.id.spinnerText, marketCategories);

        marketAdapter.setDropDownViewResource(R.layout.spinner_item);
        marketcategory.setAdapter(marketAdapter);

        // marketcate holds the label text of the chosen category and stays null until the spinner
        // reports a selection.
        marketcategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();
                marketcate = item;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Initialize spinners
        spinnerState = findViewById(R.id.State);
        spinnerLocalgovernment = findViewById(R.id.localgovernment);


        // Create adapters for the state and local government spinners
        stateAdapter = new ArrayAdapter<>(RegisterSeller1.this,
                R.layout.spinner_item, R.id.spinnerText, new ArrayList<String>());
        spinnerState.setAdapter(stateAdapter);

        localgovernmentAdapter = new ArrayAdapter<>(RegisterSeller1.this,
                R.layout.spinner_item, R.id.spinnerText, new ArrayList<String>());
        spinnerLocalgovernment.setAdapter(localgovernmentAdapter);
        // locgov follows the user's pick here; after a refill it is also set directly from the
        // current selection.
        spinnerLocalgovernment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
               locgov = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Call the method to load states
        loadStates();

        // Set listener for state spinner
        spinnerState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes stateList directly, which holds because the adapter was filled
                // from stateList in the same order; choosing the third entry, for example, reads
                // stateList.get(2) and requests that state's local governments.
                if (position >= 0) {
                    state = stateList.get(position).getState();
                    loadlocalgovernments(state);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Requests the state list asynchronously; Retrofit on Android delivers the callback on the
     * main thread, so the adapter can be changed there. On success stateList is replaced and the
     * adapter is rebuilt from the names. A non-2xx reply or an empty body leaves the spinner as it
     * was with no message. A transport failure shows a toast.
     */
    private void loadStates() {
        StateCapitalApiService stateCapitalapiService = RetrofitClient.getApiService();


                stateCapitalapiService.getState().enqueue(new Callback<List<State>>() {
                    @Override
                    public void onResponse(Call<List<State>> call, Response<List<State>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            stateList = response.body();
                            List<String> stateNames = new ArrayList<>();
                            for (State state : stateList) {
                                stateNames.add(state.getState());
                            }
                            // Clearing first keeps a repeated load, such as the one from onResume,
                            // from appending a second copy of every name.
                            stateAdapter.clear();
                            stateAdapter.addAll(stateNames);
                            stateAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<State>> call, Throwable t) {
                        Toast.makeText(RegisterSeller1.this, "Failed to load States", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Fetches the local governments of the given state name and swaps their names, in order, into
     * the second spinner. Failures leave the old list and show a toast.
     */
    private void loadlocalgovernments(String State) {
        StateCapitalApiService apiService = RetrofitClient.getApiService();
        apiService.getLocalGovernment(State).enqueue(new Callback<List<LocalGovernment>>() {
            @Override
            public void onResponse(Call<List<LocalGovernment>> call, Response<List<LocalGovernment>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    localgovernmentList = response.body();
                    List<String> localgovernmentNames = new ArrayList<>();
                    for (LocalGovernment localgovernment : localgovernmentList) {
                        localgovernmentNames.add(localgovernment.getLocalgovernment());
                    }
                    localgovernmentAdapter.clear();
                    localgovernmentAdapter.addAll(localgovernmentNames);
                    localgovernmentAdapter.notifyDataSetChanged();
                    // A new list keeps the selected position and fires no selection event.
                    locgov = (String) spinnerLocalgovernment.getSelectedItem();
                }
            }

            @Override
            public void onFailure(Call<List<LocalGovernment>> call, Throwable t) {
                Toast.makeText(RegisterSeller1.this, "Failed to load products", Toast.LENGTH_SHORT).show();
            }
        });

    }
    /**
     * Reads every field and stops at the first missing or invalid one. Checks run in the order
     * first name, last name, telephone, email, market name, shop name, description, so each tap
     * reports at most one problem. Only then is the form submitted asynchronously.
     */
    private void sendData()
    { String Firstname = FirstnameText.getText().toString();
        String Lastname = LastnameText.getText().toString();
        String Email = EmailText.getText().toString();
        String Telephone = TelephoneText.getText().toString();
        String Marketname = MarketnameText.getText().toString();
        String Shopname = ShopnameText.getText().toString();
        String Salesdescription = SalesdescriptionText.getText().toString();

        // matches("") is true only for zero-length text, so a field holding just spaces passes
        // these checks.
        if(Firstname.matches(""))
        {
            Toast.makeText(this,"You did not enter Firstname", Toast.LENGTH_SHORT).show();
            return;
        }else if(Lastname.matches(""))
        {
            Toast.makeText(this,"You did not enter Lastname", Toast.LENGTH_SHORT).show();
            return;
        }else if(Telephone.matches(""))
        {
            Toast.makeText(this,"You did not enter Telephone number ", Toast.LENGTH_SHORT).show();
            return;
        }
        // Accepts exactly ten digits: 0801234567 passes, while 080123456 (nine digits) or
        // 080-123-4567 fails. The failure puts an error on the telephone field instead of showing
        // a toast.
        if (Telephone.length() != 10 || !Telephone.matches("\\d+")) {
            TelephoneText.setError("Enter a valid 10-digit number");
            return;
        }

        if(Email.matches(""))
        {
            Toast.makeText(this,"You did not enter Email", Toast.LENGTH_SHORT).show();
            return;
        }else if(Marketname.matches(""))
        {
            Toast.makeText(this,"You did not enter Market name", Toast.LENGTH_SHORT).show();
            return;
        }else if(Shopname.matches(""))
        {
            Toast.makeText(this,"You did not enter Shop name", Toast.LENGTH_SHORT).show();
            return;
        }else if(Salesdescription.matches(""))
        {
            Toast.makeText(this,"You did not enter Sales description", Toast.LENGTH_SHORT).show();
            return;
        }

        // The dialog closes after 3000 ms or when a callback arrives, whichever comes first;
        // hideLoadingDialog skips a dialog that is no longer showing, so the second close does
        // nothing.
        showLoadingDialog();
        new Handler().postDelayed(() -> hideLoadingDialog(), 3000);
        // state and locgov follow the spinners and stay null if no state or local government was
        // ever selected.
        Call<RegisterSellerResponseModel1> call = registerSellerApiInterface1.submitForm(VendorId,Firstname,Lastname,Email, Telephone, Marketname,Shopname,Salesdescription,
                marketcate, state, locgov) ;
        // Both callbacks close the dialog themselves, because the reply can come before or after
        // the timed close.
        call.enqueue(new Callback<RegisterSellerResponseModel1>()
        {
            @Override
            public void onResponse(Call<RegisterSellerResponseModel1> call, Response<RegisterSellerResponseModel1> response) {
                hideLoadingDialog();
                if (response.isSuccessful() && response.body() != null) {
                   RegisterSellerResponseModel1 model = response.body();
                    // Only a success flag from the server saves the id and email; RegisterSeller2
                    // later reads vendor_id from this same preferences file.
                    if(model.isSuccess()) {
                        SharedPreferences sharedPreferences = getSharedPreferences("sellerReg_data", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("vendor_id", VendorId);
                        editor.putString("email", Email);
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background, so the next screen can read vendor_id right away.
                        editor.apply();

                        Toast.makeText(RegisterSeller1.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(RegisterSeller1.this,RegisterSeller2.class);
                        startActivity(intent);
                        // finish removes this screen, so going back from RegisterSeller2 does not
                        // return to the filled form.
                        finish();
                    }
                    else
                    {
                        Toast.makeText(RegisterSeller1.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    // Reached for a non-2xx reply or an empty body; no server message is available
                    // on this path.
                    Toast.makeText(RegisterSeller1.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }

            }
            @Override
            public void onFailure(Call<RegisterSellerResponseModel1> call, Throwable t)
            {
                hideLoadingDialog();
                Toast.makeText(RegisterSeller1.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a new non-cancelable dialog with a spinning icon on a transparent window background.
     * The dialog is stored in progressDialog, replacing any earlier reference.
     */
    private void showLoadingDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.progress_dialog, null);

        ImageView progressIcon = view.findViewById(R.id.progress_icon);

        // Load and start rotation animation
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

    private void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity goes away keeps it from
        // outliving the activity's window.
        hideLoadingDialog();
        super.onDestroy();
    }

    // Builds a random 7-character vendor id
    protected String getSaltString() {
        // Each of the seven characters is drawn on its own from these 36 symbols, with
        // SecureRandom picking an index in 0..35, which gives 36^7 = 78,364,164,096 possible ids.
        String SALTCHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        StringBuilder salt = new StringBuilder();
        SecureRandom rnd = new SecureRandom();
        while (salt.length() < 7) { // length of the random string.
            int index = rnd.nextInt(SALTCHARS.length());
            salt.append(SALTCHARS.charAt(index));
        }
        return salt.toString();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so on first launch states are requested twice;
        // because loadStates clears the adapter before adding, the list does not double.
        if (!isSpinnerDataLoaded && isNetworkAvailable()) { // Check if data is loaded & network is available
            loadStates();
        }
    }

    /**
     * Returns true only when the active network has a Wi-Fi, cellular or Ethernet transport. A
     * missing connectivity service, no active network or no capabilities all give false. Whether
     * the network actually reaches the internet is not tested.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return false;

        Network network = connectivityManager.getActiveNetwork();
        if (network == null) return false;

        // Get capabilities of the active network
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);

        // Return true if WiFi, Mobile Data or Ethernet is available
        return capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }

}
