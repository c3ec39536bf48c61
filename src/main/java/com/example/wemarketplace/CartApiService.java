/*
 * Retrofit GET on mobiles/cart that sends the five buyer and cart identifiers as query parameters
 * and parses the reply into a list of cart items.
 */
package com.example.wemarketplace;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CartApiService {

    @GET("mobiles/cart")
    Call<List<CartItemModel>> getItems(
            @Query("cart_id") String cartId,
            @Query("transaction_id") String transactionId,
            @Query("buyerid") String buyerId,
            @Query("buyeremail") String buyerEmail,
            @Query("ref_number") String refNumber
    );

}
