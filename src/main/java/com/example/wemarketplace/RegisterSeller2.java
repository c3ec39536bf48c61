/*
 * Shows a four-column grid of items fetched from the server and submits a typed category together
 * with the vendor id that RegisterSeller1 saved. onCreate sets up the grid and calls fetchItems.
 * When the reply arrives, fetchItems replaces itemList and attaches a new Seller2ItemAdapter. The
 * register button runs sendData, which checks the category, shows the loading dialog and, on a
 * success flag, opens RegisterSeller3.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterSeller2 extends AppCompatActivity {
    EditText CategoryText;
    RecyclerView recyclerView;
    /**
     * Replaced wholesale by fetchItems and empty until the item request succeeds.
     */
    List<Seller2ItemModel> itemList = new ArrayList<>();
    Seller2ItemAdapter adapter;
    Button btnRegister;
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_register_seller2);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        recyclerView = findViewById(R.id.registerseller2recyclerView);
        // Set GridLayout with 4 columns
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        CategoryText = findViewById(R.id.txtcategory);

        btnRegister = findViewById(R.id.btnRegister);
        // Items load in the background while the user types; the register button does not wait for
        // them.
        fetchItems();
        btnRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendData();
                }
            });
    }


    /**
     * Sends only the typed category and the stored vendor id; nothing from the item grid is part
     * of the request.
     */
    private void sendData() {
    String Category = CategoryText.getText().toString();

        // Only zero-length text is rejected; a category of spaces passes.
        if (Category.matches("")) {
            Toast.makeText(this, "You did not enter Category", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoadingDialog();
        // Whichever of the 3000 ms timer and the callback comes first closes the dialog, and the
        // other finds it already closed.
        new Handler().postDelayed(() -> hideLoadingDialog(), 3000);

        // Retrieve the vendor id from SharedPreferences
        Seller2ApiService apiService = Seller2ApiClient.getClient().create(Seller2ApiService.class);
        SharedPreferences sharedPreferences1 = getSharedPreferences("sellerReg_data", Context.MODE_PRIVATE);
        // If no id was ever saved in this preferences file, the literal "defaultValue" is sent as
        // the vendor id.
        String vendorid = sharedPreferences1.getString("vendor_id", "defaultValue");

        Call<Seller2DetailResponse> call = apiService.getItemDetail(Category, vendorid);
        call.enqueue(new Callback<Seller2DetailResponse>()
        {
            @Override
            public void onResponse(Call<Seller2DetailResponse> call, Response<Seller2DetailResponse> response) {
                hideLoadingDialog();
                if (response.isSuccessful() && response.body() != null) {
                    Seller2DetailResponse model = response.body();
                    if(model.isSuccess()) {
                        Toast.makeText(RegisterSeller2.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(RegisterSeller2.this,RegisterSeller3.class);
                        startActivity(intent);
                        // finish drops this screen from the back stack once the server accepts the
                        // category.
                        finish();
                    }
                    else
                    {
                        Toast.makeText(RegisterSeller2.this,model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
                else
                {
                    // Reached for a non-2xx reply or an empty body.
                    Toast.makeText(RegisterSeller2.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }

            }
            @Override
            public void onFailure(Call<Seller2DetailResponse> call, Throwable t)
            {
                hideLoadingDialog();
                Toast.makeText(RegisterSeller2.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });

    }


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
        // Dismisses a still-showing dialog so it does not outlive the activity's window.
        hideLoadingDialog();
        super.onDestroy();
    }

    /**
     * A failed status or empty body leaves the grid empty with no message; only a transport
     * failure shows a toast. Each success builds a fresh adapter instead of updating an existing
     * one.
     */
    private void fetchItems()
    {
        Seller2ApiService apiService = Seller2ApiClient.getClient().create(Seller2ApiService.class);
        Call<List<Seller2ItemModel>> call = apiService.getItems();

        call.enqueue(new Callback<List<Seller2ItemModel>>()
        {
            @Override
            public void onResponse(Call<List<Seller2ItemModel>> call, Response<List<Seller2ItemModel>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    itemList = response.body();
                    adapter = new Seller2ItemAdapter(itemList,RegisterSeller2.this);
                    recyclerView.setAdapter(adapter);
                }
            }@Override
            public void onFailure(Call<List<Seller2ItemModel>> call, Throwable t) {
                Toast.makeText(RegisterSeller2.this, "Failed to fetch", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
