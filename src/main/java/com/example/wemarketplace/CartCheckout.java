/*
 * Checkout screen. It loads and lists the same cart items as Cart through a parallel service and
 * adapter, and prefills a billing form from the "buyer_data" preferences. A spinner sets the
 * payment type. On the button, every form field must be non-empty before the billing details and
 * totalmoney are posted to mobiles/checkout. totalmoney first holds the value saved by Cart and is
 * replaced by the local sum once this screen's item list loads. That load also saves the current
 * paymenttype. A successful reply with a body opens CartPayment and closes this screen.
 */
package com.example.wemarketplace;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CartCheckout extends AppCompatActivity {
    RecyclerView recyclerView;
    CartCheckoutItemAdapter adapter;
    /**
     * Replaced by the server body on a successful load; empty until then, so updateTotalAmount
     * would give 0.0.
     */
    List<CartCheckoutItemModel> itemList = new ArrayList<>();
    TextView TotalAmount;
    /**
     * Sent as pay_amount; holds Cart's saved value until this screen's own total is computed.
     */
    String totalmoney;
    String markettype;
    Button btnCheckout;
    EditText editTextFirstname, editTextLastname, editTextPhone, editTextEmail, editTextAddress,editTextState,editTextLocalGovernment, editTextCity;
    /**
     * The fields set from preferences are only prefill; sendData sends the edited form text, not
     * these values. paymenttype stays null until the spinner reports a selection.
     */
    String firstname, lastname, telephone, email, address,state, local_government, city,ref_number, paymenttype, transaction_id,cart_id,buyerid;
    /**
     * Used only by sendData for the checkout POST; the item list uses a separate client from
     * CartCheckoutApiClient.
     */
    CartCheckoutApiInterface cartCheckoutApiInterface;
    private Spinner paymentcategory;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_cart_checkout);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        btnCheckout = findViewById(R.id.btnCheckout);
        btnCheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData();
            }
        });

        paymentcategory = findViewById(R.id.paymentcategory);
        paymentcategory.setVisibility(View.VISIBLE);
        // paymenttype is taken as the text of the selected spinner entry; clearing the selection
        // leaves the previous value in place.
        paymentcategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                paymenttype = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        recyclerView = findViewById(R.id.cartlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Started before TotalAmount and the Retrofit client are assigned; the callback runs on
        // the main thread only after onCreate returns, so both are ready by then.
        fetchItems();

        TotalAmount = findViewById(R.id.totalamount);



        // Own Retrofit instance with a Gson converter, used only for the checkout POST.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://marketplace.example/").addConverterFactory(GsonConverterFactory.create()).build();
        cartCheckoutApiInterface = retrofit.create(CartCheckoutApiInterface.class);

        SharedPreferences sharedPreferences = getSharedPreferences("buyer_data", Context.MODE_PRIVATE);
        // Name, phone, email, address and city default to "", so a missing value leaves the field
        // empty and fails validation. State and local government default to "defaultValue", which
        // is shown in their fields instead.
        firstname = sharedPreferences.getString("firstname", "");
        lastname = sharedPreferences.getString("lastname", "");
        telephone = sharedPreferences.getString("telephone", "");
        email = sharedPreferences.getString("email", "");
        address = sharedPreferences.getString("buyer_address", "");
        ref_number = sharedPreferences.getString("ref_number", "defaultValue");
        transaction_id = sharedPreferences.getString("transaction_id", "defaultValue");
        cart_id = sharedPreferences.getString("cart_id", "defaultValue");
        buyerid = sharedPreferences.getString("buyerid", "defaultValue");
        state = sharedPreferences.getString("state", "defaultValue");
        local_government = sharedPreferences.getString("local_government", "defaultValue");
        city = sharedPreferences.getString("city", "");
        // Cart's saved total, used as pay_amount if the buyer submits before this screen's item
        // list has loaded.
        totalmoney = sharedPreferences.getString("totalmoney", "defaultValue");

        editTextFirstname = findViewById(R.id.editTextFirstname);
        editTextLastname = findViewById(R.id.editTextLastname);
        editTextPhone = findViewById(R.id.editTextPhone);
        editTextEmail = findViewById(R.id.editTextEmail);
        editTextAddress = findViewById(R.id.editTextAddress);
        editTextState = findViewById(R.id.editTextState);
        editTextLocalGovernment = findViewById(R.id.editTextLocalGovernment);
        editTextCity = findViewById(R.id.editTextCity);

        editTextFirstname.setText(firstname);
        editTextPhone.setText(telephone);
        editTextEmail.setText(email);
        editTextAddress.setText(address);
        editTextLastname.setText(lastname);
        editTextState.setText(state);
        editTextLocalGovernment.setText(local_government);
        editTextCity.setText(city);



    }

    /**
     * Reads the current form text and checks the fields in a fixed order: first name, last name,
     * telephone, email, address, state, local government, city. The first empty one shows a toast
     * and stops the method without sending.
     */
    private void sendData() {


        String Firstname1 = editTextFirstname.getText().toString();
        String Lastname1 = editTextLastname.getText().toString();
        String Email1 = editTextEmail.getText().toString();
        String Telephone1 = editTextPhone.getText().toString();
        String Address1 = editTextAddress.getText().toString();
        String State1 = editTextState.getText().toString();
        String Local_Government1 = editTextLocalGovernment.getText().toString();
        String City1 = editTextCity.getText().toString();


        // matches("") is true only for an empty string, so a value of spaces alone passes.
        if (Firstname1.matches("")) {
            Toast.makeText(this, "You did not enter Firstname", Toast.LENGTH_SHORT).show();
            return;
        } else if (Lastname1.matches("")) {
            Toast.makeText(this, "You did not enter Lastname", Toast.LENGTH_SHORT).show();
            return;
        } else if (Telephone1.matches("")) {
            Toast.makeText(this, "You did not enter Telephone number ", Toast.LENGTH_SHORT).show();
            return;
        } else if (Email1.matches("")) {
            Toast.makeText(this, "You did not enter Email", Toast.LENGTH_SHORT).show();
            return;
        } else if (Address1.matches("")) {
            Toast.makeText(this, "You did not enter Address", Toast.LENGTH_SHORT).show();
            return;
        }
        else if (State1.matches("")) {
            Toast.makeText(this, "You did not enter State", Toast.LENGTH_SHORT).show();
            return;
        } else if (Local_Government1.matches("")) {
            Toast.makeText(this, "You did not enter Local Government", Toast.LENGTH_SHORT).show();
            return;
        } else if (City1.matches("")) {
            Toast.makeText(this, "You did not enter City", Toast.LENGTH_SHORT).show();
            return;
        }

        // Arguments must follow the interface's parameter order: email comes before telephone,
        // totalmoney goes in as pay_amount, and city is last.
        Call<CartCheckoutResponseModel> call = cartCheckoutApiInterface.submitForm(Firstname1, Lastname1, Email1, Telephone1, Address1, State1, Local_Government1, totalmoney, City1);

        // Asynchronous request
        call.enqueue(new Callback<CartCheckoutResponseModel>() {
            @Override
            public void onResponse(Call<CartCheckoutResponseModel> call, Response<CartCheckoutResponseModel> response) {
                // Moves on for any 2xx reply with a body; the body's success flag is not checked
                // here, only its message is shown.
                if (response.isSuccessful() && response.body() != null) {
                    Toast.makeText(CartCheckout.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    // Start cart payment activity
                    Intent intent = new Intent(CartCheckout.this, CartPayment.class);
                    startActivity(intent);
                    finish();

                } else {
                    // Handle error response
                    Toast.makeText(CartCheckout.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<CartCheckoutResponseModel> call, Throwable t) {
                // Handle failure
                Toast.makeText(CartCheckout.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }



    /**
     * Same flow as Cart's fetchItems but with the checkout item types. On success it also saves
     * paymenttype, so the next screens can read both values from "buyer_data".
     */
    private void fetchItems() {

        SharedPreferences sharedPreferences = getSharedPreferences("buyer_data", Context.MODE_PRIVATE);
        String buyer_email = sharedPreferences.getString("email", "defaultValue");
        String ref_number = sharedPreferences.getString("ref_number", "defaultValue");
        String transaction_id = sharedPreferences.getString("transaction_id", "defaultValue");
        String cart_id = sharedPreferences.getString("cart_id", "defaultValue");
        String buyerid = sharedPreferences.getString("buyerid", "defaultValue");

        SharedPreferences sharedPreferencesMarketType = getSharedPreferences("MarketType_data", Context.MODE_PRIVATE);
        String vid = sharedPreferencesMarketType.getString("v_id", "defaultValue");

        CartCheckoutApiService apiService = CartCheckoutApiClient.getClient().create(CartCheckoutApiService.class);

        Call<List<CartCheckoutItemModel>> call = apiService.getItems(cart_id, transaction_id, buyerid, buyer_email, ref_number);


        call.enqueue(new Callback<List<CartCheckoutItemModel>>() {
            @Override
            public void onResponse(Call<List<CartCheckoutItemModel>> call, Response<List<CartCheckoutItemModel>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // The server list replaces itemList outright, and updateTotalAmount sums only
                    // what this response returned.
                    itemList = response.body();
                    // Change callback saves only "totalmoney"; "paymenttype" is saved once, when
                    // the list arrives.
                    adapter = new CartCheckoutItemAdapter(CartCheckout.this, itemList, () -> {
                        updateTotalAmount();

                        SharedPreferences sharedPreferences = getSharedPreferences("buyer_data", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("totalmoney", totalmoney);
                        editor.apply();

                    });
                    recyclerView.setAdapter(adapter);

                    // Initial total calculation
                    updateTotalAmount();

                    SharedPreferences sharedPreferences = getSharedPreferences("buyer_data", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("totalmoney", totalmoney);
                    // Saves paymenttype as it is at that moment; if the spinner has not reported a
                    // selection yet it is null, and putString with null removes the key.
                    editor.putString("paymenttype", paymenttype);
                    editor.apply();
                }
            }

            @Override
            public void onFailure(Call<List<CartCheckoutItemModel>> call, Throwable t) {
                Toast.makeText(CartCheckout.this, "Failed to fetch", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sums each item's subtotal, for example 3 items of 10.0, 5.5 and 4.5 give "20.0" and "Total:
     * $20.0"; an empty list gives "0.0".
     */
    private void updateTotalAmount() {
        double total = 0.0;
        for (CartCheckoutItemModel item : itemList) {
            total += item.getSubtotal();
        }
        totalmoney = Double.toString(total);
        TotalAmount.setText("Total: $" + total);
    }

}
