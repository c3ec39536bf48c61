/*
 * Shows the sellers for the market type and name saved under "MarketType_data". It calls the
 * vendor list endpoint once from onCreate and puts the returned list in a vertical RecyclerView
 * through a new SellerListItemAdapter. The back button only finishes the activity.
 */
package com.example.wemarketplace;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageButton;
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

public class SellerList extends AppCompatActivity {
    RecyclerView recyclerView;
    ImageButton backButton;
    /**
     * Starts empty and is replaced by the response list; the RecyclerView has no adapter until a
     * successful reply arrives.
     */
    List<SellerListItemModel> itemList = new ArrayList<>();
    SellerListItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_seller_list);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        recyclerView = findViewById(R.id.sellerlist);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(v -> finish());
        fetchItems();
    }

    private void fetchItems() {
        SharedPreferences sharedPref = getSharedPreferences("MarketType_data", MODE_PRIVATE);
        // An absent value defaults to "", which Retrofit still sends as an empty query parameter
        // rather than leaving it out.
        String markettype = sharedPref.getString("markettype", "");
        String marketname = sharedPref.getString("marketname", "");
        Log.d("MARKET_TYPE", markettype);
        Log.d("MARKET_NAME", marketname);
        SellerListApiService apiService = SellerListApiClient.getClient().create(SellerListApiService.class);
        Call<List<SellerListItemModel>> call = apiService.getItems(markettype, marketname);
        call.enqueue(new Callback<List<SellerListItemModel>>() {
            @Override
            public void onResponse(Call<List<SellerListItemModel>> call, Response<List<SellerListItemModel>> response) {
                // A successful empty list builds an adapter with no rows and shows no toast; "No
                // sellers found" appears only for an HTTP error status or a missing body.
                if (response.isSuccessful() && response.body() != null) {
                    itemList = response.body();
                    Log.d("SELLER_RESPONSE", "Count: " + itemList.size());
                    // A new adapter is created for each reply, wrapping the response list
                    // directly.
                    adapter = new SellerListItemAdapter(itemList, SellerList.this);
                    recyclerView.setAdapter(adapter);
                } else {
                    Toast.makeText(SellerList.this, "No sellers found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SellerListItemModel>> call, Throwable t) {
                Toast.makeText(SellerList.this, "Failed to fetch sellers", Toast.LENGTH_SHORT).show();
                // String.valueOf turns a null exception message into the text "null", so Log.e
                // always receives a string.
                Log.e("API_ERROR", String.valueOf(t.getMessage()));
            }
        });
    }
}
