/*
 * Builds one Retrofit instance on the first getClient call and returns that same instance
 * afterwards, so every service created from it shares its base URL and Gson converter.
 */
package com.example.wemarketplace;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gives the Retrofit instance CartCheckout and CartCheckoutItemAdapter build their services from.
 */
public class CartCheckoutApiClient {

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://marketplace.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
