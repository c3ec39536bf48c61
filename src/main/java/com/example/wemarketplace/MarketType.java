/*
 * Lets the buyer pick one of four market kinds, saves the choice in shared preferences and opens
 * MarketList, which reads it back. Each of the four image views writes a fixed string
 * ("International", "Local", "Plaza" or "Other") under the "markettype" key in the
 * "MarketType_data" file. It then starts MarketList and finishes itself, so the picker is not kept
 * behind the list. The back button leads to BuyerDashboard2 in the same replace-and-finish way.
 */
package com.example.wemarketplace;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MarketType extends AppCompatActivity {
    /**
     * Image views used as tappable tiles, one per market kind.
     */
    private ImageView intButton;
    private ImageView locButton;
    private ImageView plazaButton;
    private ImageView otherButton;
    private ImageButton backButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_market_type);
        // With edge-to-edge enabled, content draws under the status and navigation bars; padding
        // the root by the system-bar insets keeps the tiles clear of them, and returning the
        // insets lets children still read them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Initialize buttons
        intButton = findViewById(R.id.intimage);
        locButton = findViewById(R.id.localimage);
        plazaButton = findViewById(R.id.plazaimage);
        otherButton = findViewById(R.id.otherimage);
        backButton = findViewById(R.id.back_button);

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://shop.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Button click listeners
        intButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The file name and key must match those MarketList reads in fetchItems, or the
                // list falls back to its default type.
                SharedPreferences sharedPref = MarketType.this.getSharedPreferences("MarketType_data", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putString("markettype", "International");
                // apply updates the in-memory preferences immediately and writes to disk in the
                // background, so MarketList started on the next line already sees the new value.
                editor.apply();

                Intent intent = new Intent(MarketType.this, MarketList.class);
                startActivity(intent);
                // Finishing here means pressing back in MarketList does not return to this picker.
                finish();
            }
        });

        locButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPref = MarketType.this.getSharedPreferences("MarketType_data", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPref.edit();
                // The stored string goes to the server verbatim as the query value, so its
                // spelling must match what the server expects.
                editor.putString("markettype", "Local");
                editor.apply();

                Intent intent = new Intent(MarketType.this, MarketList.class);
                startActivity(intent);
                finish();
            }
        });

        plazaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // get the shared preferences
                SharedPreferences sharedPreferences = getSharedPreferences("MarketType_data", Context.MODE_PRIVATE);
                // save the market type
                sharedPreferences.edit().putString("markettype", "Plaza").apply();

                Intent intent = new Intent(MarketType.this, MarketList.class);
                startActivity(intent);
                finish();
            }
        });

        otherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // get the shared preferences
                SharedPreferences sharedPreferences = getSharedPreferences("MarketType_data", Context.MODE_PRIVATE);
                // save the market type
                sharedPreferences.edit().putString("markettype", "Other").apply();

                Intent intent = new Intent(MarketType.this, MarketList.class);
                startActivity(intent);
                finish();
            }
        });

        // go back to BuyerDashboard2
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens BuyerDashboard2 and finishes, replacing this screen instead of popping
                // back to an earlier one.
                Intent intent = new Intent(MarketType.this, BuyerDashboard2.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
