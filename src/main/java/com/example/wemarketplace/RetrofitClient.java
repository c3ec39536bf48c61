package com.example.wemarketplace;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gives the service that loads the states and their local governments for the registration forms.
 */
public class RetrofitClient {

    private static Retrofit retrofit;

    public static StateCapitalApiService getApiService() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl("https://shop-backend.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit.create(StateCapitalApiService.class);
    }
}
