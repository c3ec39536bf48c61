/*
 * Greets the seller by the "firstname" stored in the "seller_data" preferences, showing an empty
 * text when none is stored. Logout opens MainActivity and finishes this screen, so back does not
 * return to the dashboard.
 */
package com.example.wemarketplace;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Seller dashboard: greets the seller saved under "seller_data" by LoginSeller; logout goes back home.
 */
public class SellerDashboard2 extends AppCompatActivity {

    TextView firstnameText;
    Button btnLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_seller_dashboard2);
        // EdgeToEdge lets content draw under the system bars, so the root view is padded by their
        // insets to keep it visible.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        firstnameText = findViewById(R.id.firstname);
        btnLogout = findViewById(R.id.btnlogout);

        SharedPreferences sharedPreferences = getSharedPreferences("seller_data", MODE_PRIVATE);
        firstnameText.setText(sharedPreferences.getString("firstname", ""));

        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout only switches screens; the stored seller_data values are left as they
                // are.
                startActivity(new Intent(SellerDashboard2.this, MainActivity.class));
                finish();
            }
        });
    }
}
