/*
 * Retrofit interface that GETs mobiles/getvendors, filtered by market type and name, returning a
 * vendor list.
 */
package com.example.wemarketplace;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SellerListApiService {
    @GET("mobiles/getvendors")
    Call<List<SellerListItemModel>> getItems(
            @Query("markettype") String markettype,
            @Query("marketname") String marketname
    );
}
