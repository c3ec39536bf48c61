/*
 * Loads category items into a grid and posts the typed category together with the stored errandman
 * id. onCreate sets up the grid and one Retrofit client, then fetchItems attaches an
 * ErrandRunner2ItemAdapter once the item list arrives. sendData reads CategoryText and the
 * errandman_id in "errandrunnerReg_data", calls getItemDetail, and moves to RegisterErrandRunners3
 * when the server reports success. A loading dialog covers the call and is removed by the
 * callbacks, a 3-second timer or onDestroy.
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
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Second step of errand runner sign-up: shows the category grid and submits a category together
 * with the errandman id saved by RegisterErrandrunners. On success it opens RegisterErrandRunners3.
 */
public class RegisterErrandRunners2 extends AppCompatActivity {
    /**
     * sendData submits this text as the category and checks only that it is not empty.
     */
    EditText CategoryText;
    RecyclerView recyclerView;
    /**
     * Empty until fetchItems swaps in the reply list, which is then handed to the adapter.
     */
    List<ErrandRunner2ItemModel> itemList = new ArrayList<>();
    /**
     * Created only after a successful fetch; until then the grid has no adapter and shows nothing.
     */
    ErrandRunner2ItemAdapter adapter;
    Button btnRegister;
    ErrandRunner2ApiService apiService;
    private AlertDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_register_errand_runners2);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        recyclerView = findViewById(R.id.registererrandrunner2recyclerView);
        // Set GridLayout with 4 columns
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        CategoryText = findViewById(R.id.txtcategory);
        btnRegister = findViewById(R.id.btnRegister);

        // This one client serves both the item list and the category post. Gson fills
        // ErrandRunner2ItemModel and ErrandRunner2DetailResponse by field name.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://shop-backend.example/")
                .addConverterFactory(GsonConverterFactory.create()).build();
        apiService = retrofit.create(ErrandRunner2ApiService.class);
        // The fetch starts before the button is wired. Its reply fills the grid later, and
        // sendData does not wait for it.
        fetchItems();
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData();
            }
        });
    }

    private void sendData() {
        String Category = CategoryText.getText().toString();

        // matches("") rejects only an empty field, so a category made of spaces is sent.
        if (Category.matches("")) {
            Toast.makeText(this, "You did not enter Category", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoadingDialog();
        // The timer hides the dialog after 3000 ms whether or not the reply has come; a later
        // hideLoadingDialog call from a callback then does nothing.
        new Handler().postDelayed(() -> hideLoadingDialog(), 3000);

        SharedPreferences sharedPreferences1 = getSharedPreferences("errandrunnerReg_data", Context.MODE_PRIVATE);
        // If no id was saved under "errandman_id", the literal "defaultValue" is sent as the id.
        String errandmanid = sharedPreferences1.getString("errandman_id", "defaultValue");

        // The saved id is not removed here, because RegisterErrandRunners3 reads it again.
        Call<ErrandRunner2DetailResponse> call = apiService.getItemDetail(Category, errandmanid);
        call.enqueue(new Callback<ErrandRunner2DetailResponse>() {
            @Override
            public void onResponse(Call<ErrandRunner2DetailResponse> call, Response<ErrandRunner2DetailResponse> response) {
                hideLoadingDialog();
                // A non-2xx status or an empty body shows "Server Error!". A refusal from the
                // server comes back as success false, and its message is shown.
                if (response.isSuccessful() && response.body() != null) {
                    ErrandRunner2DetailResponse model = response.body();
                    if (model.isSuccess()) {
                        Toast.makeText(RegisterErrandRunners2.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(RegisterErrandRunners2.this, RegisterErrandRunners3.class);
                        startActivity(intent);
                        // finish drops this step from the back stack, so Back from step three does
                        // not return to it.
                        finish();
                    } else {
                        Toast.makeText(RegisterErrandRunners2.this, model.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(RegisterErrandRunners2.this, "Server Error!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ErrandRunner2DetailResponse> call, Throwable t) {
                hideLoadingDialog();
                Toast.makeText(RegisterErrandRunners2.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Builds a new non-cancelable dialog with a spinning icon on each call, stores it in
     * progressDialog and shows it over a transparent window background.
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
     * The null and isShowing checks let the timer, the callbacks and onDestroy all call this
     * without error.
     */
    private void hideLoadingDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down so it does not outlive its
        // window.
        hideLoadingDialog();
        super.onDestroy();
    }

    /**
     * Called once from onCreate. On a non-2xx or empty reply it leaves the grid empty without a
     * message; only network or parse failures show "Failed to fetch".
     */
    private void fetchItems() {
        Call<List<ErrandRunner2ItemModel>> call = apiService.getItems();
        call.enqueue(new Callback<List<ErrandRunner2ItemModel>>() {
            @Override
            public void onResponse(Call<List<ErrandRunner2ItemModel>> call, Response<List<ErrandRunner2ItemModel>> response) {
                if (response.isSuccessful() && response.body() != null) {
                    itemList = response.body();
                    // The adapter receives this activity as its context along with the list.
                    adapter = new ErrandRunner2ItemAdapter(itemList, RegisterErrandRunners2.this);
                    recyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<List<ErrandRunner2ItemModel>> call, Throwable t) {
                Toast.makeText(RegisterErrandRunners2.this, "Failed to fetch", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
