/*
 * Fills two text views from "buyer_data" once in onCreate and makes no request of its own; the
 * back button is its only action.
 */
package com.example.wemarketplace;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Shows the amount due and the order reference of the order CartCheckout placed. The payment itself is
 * made through a billing service, which is not rebuilt here.
 */
public class CartPayment extends AppCompatActivity {

    TextView TotalAmount, RefNumber;
    ImageButton backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_cart_payment);
        // Pads the root with system-bar insets so edge-to-edge content clears the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        TotalAmount = findViewById(R.id.totalamount);
        RefNumber = findViewById(R.id.desc);
        backButton = findViewById(R.id.back_button);

        SharedPreferences sharedPreferences = getSharedPreferences("buyer_data", MODE_PRIVATE);
        // Both values are read as strings; with either key missing, the total reads just "$" and
        // the reference is blank.
        TotalAmount.setText("$" + sharedPreferences.getString("totalmoney", ""));
        RefNumber.setText(sharedPreferences.getString("ref_number", ""));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back always leads to BuyerDashboard2, whatever screen came before.
                startActivity(new Intent(CartPayment.this, BuyerDashboard2.class));
                // Finishing stops Back on the dashboard from reopening this page.
                finish();
            }
        });
    }
}
