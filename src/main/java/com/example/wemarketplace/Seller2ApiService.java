/*
 * Endpoints for the category step. A GET returns the list of Seller2ItemModel categories, and a
 * form POST sends one category name together with the vendor id.
 */
package com.example.wemarketplace;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface Seller2ApiService {
    @GET("mobiles/registersellermobile2")
    Call<List<Seller2ItemModel>> getItems();

    @FormUrlEncoded
    @POST("mobiles/midregisterseller")
    Call<Seller2DetailResponse> getItemDetail(
            @Field("category_name") String categoryName,
            @Field("vendor_id") String vendorId
    );
}
