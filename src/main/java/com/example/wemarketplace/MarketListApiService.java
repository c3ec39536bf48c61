/*
 * Declares the GET endpoint returning market rows filtered by a markettype query parameter.
 */
package com.example.wemarketplace;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MarketListApiService {

    @GET("mobiles/getmarketlist")
    Call<List<MarketListItemModel>> getItems(
            @Query("markettype") String markettype
    );
}
