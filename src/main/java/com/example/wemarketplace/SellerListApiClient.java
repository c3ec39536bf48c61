/*
 * Builds a Retrofit instance with a Gson converter on the first getClient call. Every later call
 * returns that same cached instance, so all callers share its base URL and converter.
 */
package com.example.wemarketplace;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gives the Retrofit instance SellerList builds its SellerListApiService from.
 */
public class SellerListApiClient {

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
