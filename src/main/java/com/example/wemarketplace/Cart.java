/*
 * Shows the buyer's cart. It reads the stored buyer and cart identifiers from the "buyer_data"
 * preferences, requests the cart items from the server and lists them in a RecyclerView. It then
 * sums the item subtotals into a visible total. The total is kept in totalmoney and saved back to
 * "buyer_data" under "totalmoney", both after each load and whenever the adapter reports a change,
 * so CartCheckout can read it. The checkout button opens CartCheckout and closes this screen.
 */
package com.example.wemarketplace;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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

public class Cart extends AppCompatActivity {
    RecyclerView recyclerView;
    CartItemAdapter adapter;
    /**
     * Starts empty, so a total computed before the first response is 0.0; a successful response
     * replaces the whole list rather than adding to it.
     */
    List<CartItemModel> itemList = new ArrayList<>();
    TextView TotalAmount;
    /**
     * String form of the last computed total; stays null until updateTotalAmount has run once.
     */
    String totalmoney;
    String markettype;
    Button btnCheckout;

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_cart);

        // Edge-to-edge drawing lets content run under the status and navigation bars, so the root
        // view is padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        recyclerView = findViewById(R.id.cartlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each fetchItems call sends its own request; whichever response arrives later replaces
        // the list and adapter set by the other.
        fetchItems();

        // Assigned after the request is queued, but enqueued callbacks reach the main thread only
        // after onCreate returns, so the view is set before updateTotalAmount uses it.
        TotalAmount = findViewById(R.id.totalamount);

        btnCheckout = findViewById(R.id.btnCheckout);
        btnCheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Cart.this, CartCheckout.class);
                startActivity(intent);
                // Finishing removes the cart from the back stack, so going back from checkout does
                // not return here.
                finish();
            }
        });

        fetchItems();
    }

    private void fetchItems() {

        SharedPreferences sharedPreferences = getSharedPreferences("buyer_data", Context.MODE_PRIVATE);
        // Keys that were never saved fall back to the literal "defaultValue", which is then sent
        // as the query value.
        String buyer_email = sharedPreferences.getString("email", "defaultValue");
        String ref_number = sharedPreferences.getString("ref_number", "defaultValue");
        String transaction_id = sharedPreferences.getString("transaction_id", "defaultValue");
        String cart_id = sharedPreferences.getString("cart_id", "defaultValue");
        String buyerid = sharedPreferences.getString("buyerid", "defaultValue");

        SharedPreferences sharedPreferencesMarketType = getSharedPreferences("MarketType_data", Context.MODE_PRIVATE);
        String vid = sharedPreferencesMarketType.getString("v_id", "defaultValue");

        CartApiService apiService = CartApiClient.getClient().create(CartApiService.class);

        Call<List<CartItemModel>> call = apiService.getItems(cart_id, transaction_id, buyerid, buyer_email, ref_number);


        call.enqueue(new Callback<List<CartItemModel>>() {
            @Override
            public void onResponse(Call<List<CartItemModel>> call, Response<List<CartItemModel>> response) {
                // A non-2xx status or empty body is ignored, and the list, adapter and stored
                // total keep their previous values; only transport failures reach onFailure.
                if (response.isSuccessful() && response.body() != null) {
                    itemList = response.body();
                    // The adapter's change callback recomputes the total and saves it, so the
                    // stored "totalmoney" follows edits made in the list.
                    adapter = new CartItemAdapter(Cart.this, itemList, () -> {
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
                    editor.apply();
                }
            }

            @Override
            public void onFailure(Call<List<CartItemModel>> call, Throwable t) {
                Toast.makeText(Cart.this, "Failed to fetch", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Adds up getSubtotal of every item; for example subtotals 12.5 and 7.25 give 19.75, stored as
     * "19.75" and shown as "Total: $19.75", while an empty list gives "0.0".
     */
    private void updateTotalAmount() {
        double total = 0.0;
        for (CartItemModel item : itemList) {
            total += item.getSubtotal();
        }
        totalmoney = Double.toString(total);
        TotalAmount.setText("Total: $" + total);
    }

}
