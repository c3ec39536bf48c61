/*
 * Declares two calls. The first is a GET to mobiles/registererrandrunnermobile2 that parses a JSON
 * array into ErrandRunner2ItemModel objects. The second is a form POST that sends a category name
 * and errandman_id to mobiles/midregistererrandrunner.
 */
package com.example.wemarketplace;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ErrandRunner2ApiService {
    @GET("mobiles/registererrandrunnermobile2")
    Call<List<ErrandRunner2ItemModel>> getItems();

    @FormUrlEncoded
    @POST("mobiles/midregistererrandrunner")
    Call<ErrandRunner2DetailResponse> getItemDetail(
            @Field("category_name") String categoryName,
            @Field("errandman_id") String errandmanId

    );
}
