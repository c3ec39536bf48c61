package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Removes one cart line, by its id, for the remove buttons of CartItemAdapter and CartCheckoutItemAdapter.
 */
public interface RemoveFromCartApiInterface {
    @FormUrlEncoded
    @POST("mobiles/removefromcart")
    Call<CartCheckoutResponseModel> removeItem(
            @Field("id") String id
    );
}
