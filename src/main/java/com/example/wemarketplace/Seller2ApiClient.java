/*
 * Lazily builds a Retrofit instance with a Gson converter on the first getClient call, then
 * returns that same cached instance on every later call.
 */
package com.example.wemarketplace;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Seller2ApiClient {

    private static Retrofit retrofit;

    public static Retrofit getClient() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://shop-backend.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
