/*
 * Shows one vendor's products in a vertical list. It reads vendor_id from the "MarketType_data"
 * preferences and requests that vendor's products. If the response body is present, it swaps in
 * the returned list and attaches a fresh adapter; otherwise it shows a toast. No adapter is
 * attached until the response arrives, so the list stays blank while the request is in flight.
 */
package com.example.wemarketplace;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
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

public class SellerProductList extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Starts as an empty list and is replaced by the response body's list, which the adapter then
     * reads directly.
     */
    List<SellerProductListItemModel> itemList = new ArrayList<>();
    SellerProductListItemAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_seller_product_list);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        recyclerView = findViewById(R.id.sellerproductlist);
        // The layout manager is set here, before any adapter exists, so rows can be laid out once
        // fetchItems attaches one.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        fetchItems();
    }
    private void fetchItems() {
        SharedPreferences sharedPreferences = getSharedPreferences("MarketType_data", MODE_PRIVATE);
        // Falls back to the literal "defaultValue" when no vendor id is stored, and the log shows
        // which value was sent.
        String vendor_id = sharedPreferences.getString("vendor_id", "defaultValue");
        Log.d("VENDOR_ID", "Sending vendor_id: " + vendor_id);
        SellerProductListApiService apiService = SellerProductListApiClient.getClient().create(SellerProductListApiService.class);

        Call<List<SellerProductListItemModel>> call = apiService.getItems(vendor_id);

        call.enqueue(new Callback<List<SellerProductListItemModel>>() {
            @Override
            public void onResponse(Call<List<SellerProductListItemModel>> call, Response<List<SellerProductListItemModel>> response) {
                // A successful empty list still attaches an adapter with zero rows and no toast,
                // since "No products found" appears only for an HTTP error or a null body.
                if (response.isSuccessful() && response.body() != null) {
                    itemList = response.body();

                    Log.d("PRODUCT_RESPONSE", "Count: " + itemList.size());

                    adapter = new SellerProductListItemAdapter(itemList, SellerProductList.this);
                    recyclerView.setAdapter(adapter);
                } else {
                    Toast.makeText(SellerProductList.this, "No products found", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<List<SellerProductListItemModel>> call, Throwable t) {
                Toast.makeText(SellerProductList.this, "Failed to fetch products", Toast.LENGTH_SHORT).show();
                Log.e("API_ERROR", t.getMessage());
            }
        });
    }
}
