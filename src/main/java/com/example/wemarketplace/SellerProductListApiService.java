/*
 * Declares the GET that fetches a vendor's products, with the id sent as the vendor_id query
 * parameter.
 */
package com.example.wemarketplace;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SellerProductListApiService {
    @GET("mobiles/sellerproduct")
    Call<List<SellerProductListItemModel>> getItems(
            @Query("vendor_id") String vendorId
    );
}
