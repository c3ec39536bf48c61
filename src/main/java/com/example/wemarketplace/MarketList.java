/*
 * Shows a scrolling list of markets filtered by the market type saved in the "MarketType_data"
 * preferences, loaded from the server when the screen opens. onCreate sets up the layout, a
 * vertical list and the back button, then calls fetchItems. fetchItems reads the saved type and
 * sends an asynchronous GET through MarketListApiService. When a usable response arrives, it
 * attaches a new MarketListItemAdapter over the returned rows.
 */
package com.example.wemarketplace;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketList extends AppCompatActivity {

    private RecyclerView recyclerView;
    private MarketListItemAdapter adapter;
    /**
     * Starts empty and is replaced wholesale by the response body; no adapter is attached before a
     * response, so the list stays blank while loading or after an error.
     */
    private List<MarketListItemModel> itemList = new ArrayList<>();
    private ImageButton backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_market_list);

        // Initialize RecyclerView
        recyclerView = findViewById(R.id.marketlist);
        // LinearLayoutManager defaults to vertical orientation, giving one market per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Initialize back button
        backButton = findViewById(R.id.back_button);

        // Go back to MarketType
        backButton.setOnClickListener(view -> {
            // Starts MarketType explicitly and finishes this screen, so MarketList is not left on
            // the back stack behind it.
            Intent intent = new Intent(MarketList.this, MarketType.class);
            startActivity(intent);
            finish();
        });

        // Fetch data from API
        fetchItems();
    }

    private void fetchItems() {
        // File name and key must match what MarketType writes; if nothing was saved yet,
        // "International" is used.
        SharedPreferences sharedPref = getSharedPreferences("MarketType_data", Context.MODE_PRIVATE);
        String markettype = sharedPref.getString("markettype", "International");

        Log.d("MARKET_TYPE", "Sending markettype: " + markettype);
        MarketListApiService apiService = MarketListApiClient
                .getClient()
                .create(MarketListApiService.class);

        // The type is sent unchanged as the markettype query parameter, e.g. ?markettype=Plaza.
        Call<List<MarketListItemModel>> call = apiService.getItems(markettype);
        // enqueue returns at once; on Android, Retrofit delivers the callback on the main thread,
        // so views and toasts can be touched directly.
        call.enqueue(new Callback<List<MarketListItemModel>>() {
            @Override
            public void onResponse(Call<List<MarketListItemModel>> call, Response<List<MarketListItemModel>> response) {
                // An HTTP error status and a missing body both fall to the toast, while a
                // successful empty JSON array passes and yields an empty list.
                if (response.isSuccessful() && response.body() != null) {
                    itemList = response.body();

                    Log.d("MARKET_RESPONSE_SIZE", "Items: " + itemList.size());
                    // A fresh adapter is built per response rather than updating an existing one.
                    adapter = new MarketListItemAdapter(itemList, MarketList.this);
                    recyclerView.setAdapter(adapter);
                } else {
                    Toast.makeText(MarketList.this, "Empty response", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<MarketListItemModel>> call, Throwable t) {
                // Reached on network errors or when the response cannot be converted into a list.
                Toast.makeText(MarketList.this, "Failed to fetch data", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
