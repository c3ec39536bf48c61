/*
 * Role picker shown at launch of the sign-in flow. onCreate applies system bar insets, binds five
 * buttons and gives each one a listener that passes a login activity class to open. open starts
 * that screen and finishes this one, so the login screens come back here by starting a fresh
 * MainActivity, as LoginSeller's and LoginJobproviders' back buttons do.
 */
package com.example.wemarketplace;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Home screen: the user picks a role and goes to that role's login screen.
 */
public class MainActivity extends AppCompatActivity {

    Button btnBuyer, btnSeller, btnDispatcher, btnErrand, btnJob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_main);
        // Pads the root view by the system bar insets so the buttons are not drawn under the bars
        // that EdgeToEdge makes transparent.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        btnBuyer = findViewById(R.id.btnBuyer);
        btnSeller = findViewById(R.id.btnSeller);
        btnDispatcher = findViewById(R.id.btnDispatcher);
        btnErrand = findViewById(R.id.btnErrand);
        btnJob = findViewById(R.id.btnJob);

        btnBuyer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(LoginBuyer.class);
            }
        });

        btnSeller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(LoginSeller.class);
            }
        });

        btnDispatcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(LoginDispatcher.class);
            }
        });

        btnErrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(LoginErrandrunners.class);
            }
        });

        btnJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(LoginJobproviders.class);
            }
        });
    }

    /**
     * Shared by all five listeners. finish removes this activity from the back stack, so the
     * chosen login screen must start a new MainActivity to return to the role list.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(MainActivity.this, screen));
        finish();
    }
}
