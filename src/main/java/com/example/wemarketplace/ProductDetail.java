/*
 * Shows one product read from the "MarketType_data" preferences, lets the buyer pick a quantity,
 * and posts an add-to-cart form. onCreate loads eight product values and fills the name, price and
 * description. It loads the product image with Picasso, records spinner choices in Quantity and
 * builds the Retrofit ProductDetailApiInterface. The button calls sendData, which adds the buyer
 * and cart values from "buyer_data" and checks the quantity against stock locally. On a successful
 * reply it opens Cart.
 */
package com.example.wemarketplace;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ProductDetail extends AppCompatActivity {
    /**
     * Created in onCreate and used by sendData on every button press.
     */
    ProductDetailApiInterface productDetailApiInterface;
    /**
     * The v_ product values are read once in onCreate; later preference changes are not seen until
     * the activity is recreated.
     */
    String v_specific_product_id;
    String v_vendor_id;
    String v_price;
    String v_description;
    String v_id;
    String v_stock;
    String v_specific_product_name;
    String v_img_front;
    TextView productname;
    TextView description;
    TextView price;
    ImageView imageView;
    Button BtnAddToCart;
    /**
     * Text of the spinner's currently selected entry, kept as a string and parsed only in
     * sendData.
     */
    String Quantity;
    private Spinner spinnerQuantity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_product_detail);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // get the shared preferences
        SharedPreferences sharedPref2 = getSharedPreferences("MarketType_data", Context.MODE_PRIVATE);
        // Each read falls back to the literal "defaultValue" when its key is absent.
        v_specific_product_id = sharedPref2.getString("v_specific_product_id", "defaultValue");
        v_vendor_id = sharedPref2.getString("v_vendor_id", "defaultValue");
        v_price = sharedPref2.getString("v_price", "defaultValue");
        v_description = sharedPref2.getString("v_description", "defaultValue");
        v_id = sharedPref2.getString("v_id", "defaultValue");
        v_stock = sharedPref2.getString("v_stock", "defaultValue");
        v_specific_product_name = sharedPref2.getString("v_specific_product_name", "defaultValue");
        v_img_front = sharedPref2.getString("v_img_front", "defaultValue");


        productname = findViewById(R.id.productName);
        price = findViewById(R.id.productPrice);
        description = findViewById(R.id.productDescription);
        imageView = findViewById(R.id.productImage);

        // product details
        description.setText(v_description);
        price.setText(v_price);

        // product name
        productname.setText(v_specific_product_name);
        // Load the product image using Picasso
        String imageUrl = "https://www.shop.example/public/sellerproductimage/" + v_img_front;
        // Picasso loads asynchronously and shows the placeholder drawable until the image arrives.
        Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.placeholder) // Show a placeholder while loading
                .into(imageView);


        // Handle quantity spinner
        spinnerQuantity = findViewById(R.id.quantity);
        spinnerQuantity.setVisibility(View.VISIBLE);
        // A Spinner with entries reports its initial selection once laid out, so Quantity normally
        // holds the first entry even if the user never changes it.
        spinnerQuantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Get the selected item
                Quantity = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Add-to-cart button posts the data to the server

        BtnAddToCart = findViewById(R.id.btnAddToCart);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://shop.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // One proxy is built here and reused by every add-to-cart click.
        productDetailApiInterface = retrofit.create(ProductDetailApiInterface.class);

        BtnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendData();
            }
        });

    }

    /**
     * Gathers buyer and cart values, checks the chosen quantity against stock and, only when it
     * fits, posts the form and moves to Cart on success.
     */
    private void sendData() {
        // get the shared preferences

        SharedPreferences sharedPref = getSharedPreferences("buyer_data", Context.MODE_PRIVATE);
        String cart_id = sharedPref.getString("cart_id", "defaultValue");
        String transaction_id = sharedPref.getString("transaction_id", "defaultValue");
        String buyerid = sharedPref.getString("buyerid", "defaultValue");
        String buyeremail = sharedPref.getString("email", "defaultValue");
        String buyertelephone = sharedPref.getString("telephone", "defaultValue");
        String ref_number = sharedPref.getString("ref_number", "defaultValue");

        // Both strings are parsed as integers for the comparison: quantity "3" with stock "2"
        // gives 3 > 2, a toast and no request, while "2" with "2" passes because equal is allowed.
        int selectedValue = Integer.parseInt(Quantity);
        int stock = Integer.parseInt(v_stock);

        if(selectedValue > stock){
            Toast.makeText(ProductDetail.this, "Selected quantity  is greater than stock", Toast.LENGTH_SHORT).show();
        }else {
            // Arguments are matched to form fields by position, so this order must follow the
            // parameter order in ProductDetailApiInterface; Quantity is sent as the original
            // string.
            Call<ProductDetailResponseModel> call = productDetailApiInterface.submitForm(
                    cart_id,
                    transaction_id,
                    buyerid,
                    buyeremail,
                    buyertelephone,
                    v_specific_product_id,
                    v_specific_product_name,
                    Quantity,
                    v_vendor_id,
                    v_img_front,
                    v_id,
                    ref_number

            );

            call.enqueue(new Callback<ProductDetailResponseModel>() {
                @Override
                public void onResponse(Call<ProductDetailResponseModel> call, Response<ProductDetailResponseModel> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Shows the server's message from the response body before switching to
                        // the cart.
                        Toast.makeText(ProductDetail.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(ProductDetail.this, Cart.class);
                        startActivity(intent);
                        // Finishing removes this product screen, so back from Cart skips it.
                        finish();
                    } else {
                        Toast.makeText(ProductDetail.this, "Server Error!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<ProductDetailResponseModel> call, Throwable t) {
                    // Covers connection failures and responses that cannot be converted, appending
                    // the exception message.
                    Toast.makeText(ProductDetail.this, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

}
