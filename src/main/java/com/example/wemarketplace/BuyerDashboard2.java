/*
 * Reads the greeting name once in onCreate, so a later change to "buyer_data" shows only when the
 * screen is created again. Each of the two buttons starts its next screen and then finishes this
 * one.
 */
package com.example.wemarketplace;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Buyer dashboard: greets the buyer saved under "buyer_data" by LoginBuyer; market opens MarketType;
 * logout goes back home.
 */
public class BuyerDashboard2 extends AppCompatActivity {

    TextView firstnameText;
    Button btnLogout;
    ImageView market;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_buyer_dashboard2);
        // Pads the root with system-bar insets so edge-to-edge content stays clear of the status
        // and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        firstnameText = findViewById(R.id.firstname);
        btnLogout = findViewById(R.id.btnlogout);
        // An ImageView, yet it takes clicks the way the logout button does.
        market = findViewById(R.id.market);

        SharedPreferences sharedPreferences = getSharedPreferences("buyer_data", MODE_PRIVATE);
        // A missing "firstname" key leaves the text empty rather than null.
        firstnameText.setText(sharedPreferences.getString("firstname", ""));

        // MarketType's back button starts this screen again, so this one finishes.
        market.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BuyerDashboard2.this, MarketType.class));
                finish();
            }
        });

        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BuyerDashboard2.this, MainActivity.class));
                // Finishing keeps Back on the home screen from reopening the dashboard.
                finish();
            }
        });
    }
}
