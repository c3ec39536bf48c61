/*
 * Declares the add-to-cart POST as a form-encoded request whose twelve string fields are sent
 * under the names given in each @Field annotation.
 */
package com.example.wemarketplace;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProductDetailApiInterface {
    /**
     * FormUrlEncoded makes Retrofit send the Field parameters as a URL-encoded form body, and
     * callers pass values by position, so ProductDetail.sendData must keep this order.
     */
    @FormUrlEncoded
    @POST("mobiles/addtocart")
    Call<ProductDetailResponseModel> submitForm(

            @Field("cart_id") String cart_id,
            @Field("transaction_id") String transaction_id,
            @Field("buyerid") String buyerid,
            @Field("buyeremail") String buyeremail,
            @Field("buyertelephone") String buyertelephone,
            @Field("specific_product_id") String specific_product_id,
            @Field("specific_product_name") String specific_product_name,
            @Field("quantity") String quantity,
            @Field("vendor_id") String vendor_id,
            @Field("img_front") String img_front,
            @Field("v_id") String v_id,
            @Field("ref_number") String ref_number


    );
}
