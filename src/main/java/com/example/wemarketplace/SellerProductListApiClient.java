/*
 * Builds a Retrofit instance with a Gson converter on the first getClient call. Every later call
 * returns that same cached instance, shared by all callers.
 */
package com.example.wemarketplace;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gives the Retrofit instance SellerProductList builds its SellerProductListApiService from.
 */
public class SellerProductListApiClient {

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://shop.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
