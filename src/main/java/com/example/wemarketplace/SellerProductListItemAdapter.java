/*
 * Binds product entries to rows that show the product name and an image loaded by Picasso from a
 * fixed path plus v_img_front. Tapping a row copies that product's fields into the
 * "MarketType_data" preferences and opens ProductDetail. The intent carries no extras, so the
 * selected product reaches the next screen only through those preferences.
 */
package com.example.wemarketplace;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

public class SellerProductListItemAdapter extends RecyclerView.Adapter<SellerProductListItemAdapter.ViewHolder> {
    private final List<SellerProductListItemModel> categoryList;
    private final Context context;
    private AlertDialog progressDialog;
    /**
     * Keeps the caller's list reference, so the row count and contents follow that list.
     */
    public SellerProductListItemAdapter(List<SellerProductListItemModel> categoryList, Context context) {
        this.categoryList = categoryList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, and parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.productuser_item, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SellerProductListItemModel model = categoryList.get(position);

        holder.textView.setText(model.v_specific_product_name);

        String imageUrl = "https://www.shop-portal.example/public/sellerproductimage/" + model.v_img_front;

        // Picasso shows the placeholder until the image loads and retargets a recycled ImageView
        // to the new URL.
        Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.placeholder)
                .into(holder.imageView);
        // The listener is set again on every bind, so a recycled row's click uses the model
        // captured for its current position.
        holder.itemView.setOnClickListener(view ->
        {
            SharedPreferences sharedPref = context.getSharedPreferences(
                    "MarketType_data",
                    Context.MODE_PRIVATE);

            SharedPreferences.Editor editor = sharedPref.edit();

            // Store the selected product for the detail screen
            editor.putString("v_specific_product_id",
                    model.v_specific_product_id);

            editor.putString("v_vendor_id",
                    model.v_vendor_id);

            editor.putString("v_price",
                     model.v_price);
            editor.putString("v_description",
                    model.v_description);
            editor.putString("v_id",
                    model.v_id);
            editor.putString("v_stock",
                    model.v_stock);
            editor.putString("v_specific_product_name",
                    model.v_specific_product_name);
            editor.putString("v_img_front",
                    model.v_img_front);

            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so the values are already readable when ProductDetail starts.
            editor.apply();

            Intent intent = new Intent(context, ProductDetail.class);
            context.startActivity(intent);
        });

    }


    @Override
    public int getItemCount() {
        // The row count is the list size, so an empty response list gives no rows.
        return categoryList.size();
    }

    /**
     * Caches the image and caption views so binding does not repeat findViewById for each row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
            textView = itemView.findViewById(R.id.captionText);
        }
    }
}
