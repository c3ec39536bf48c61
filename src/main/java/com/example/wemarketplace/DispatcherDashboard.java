/*
 * Shows the stored dispatcher first name, read once when the screen is created, and offers one
 * exit to MainActivity.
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
 * Dispatcher dashboard: greets the dispatcher saved under "dispatcher_data" by LoginDispatcher;
 * logout goes back home.
 */
public class DispatcherDashboard extends AppCompatActivity {

    TextView firstnameText;
    Button btnLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_dispatcher_dashboard2);
        // Pads the root with system-bar insets so edge-to-edge content stays clear of the status
        // and navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        firstnameText = findViewById(R.id.firstname);
        btnLogout = findViewById(R.id.btnlogout);

        SharedPreferences sharedPreferences = getSharedPreferences("dispatcher_data", MODE_PRIVATE);
        // An absent "firstname" key shows an empty greeting.
        firstnameText.setText(sharedPreferences.getString("firstname", ""));

        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DispatcherDashboard.this, MainActivity.class));
                // finish() drops the dashboard so Back from the home screen does not come back to
                // it.
                finish();
            }
        });
    }
}
