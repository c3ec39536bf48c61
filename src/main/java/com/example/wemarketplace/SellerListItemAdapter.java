/*
 * Binds a list of SellerListItemModel rows. Each picture is loaded by Picasso from a fixed folder
 * path plus seller_pix, with a placeholder shown meanwhile. The seller is handed to the product
 * list through shared preferences rather than Intent extras, so SellerProductList sees whichever
 * seller was tapped last.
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

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Each row shows a seller's picture, first name and telephone. A tap saves the seller's id under
 * "vendor_id" in MarketType_data, which SellerProductList reads, and opens SellerProductList.
 */
public class SellerListItemAdapter extends RecyclerView.Adapter<SellerListItemAdapter.ViewHolder> {
    private final List<SellerListItemModel> sellerList;
    private final Context context;

    /**
     * The context inflates rows and starts SellerProductList. An activity context is expected,
     * since starting an activity from other contexts needs FLAG_ACTIVITY_NEW_TASK.
     */
    public SellerListItemAdapter(List<SellerListItemModel> sellerList, Context context) {
        this.sellerList = sellerList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.selleruser_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SellerListItemModel model = sellerList.get(position);

        holder.sellername.setText(model.firstname);
        holder.sellertelephone.setText(model.telephone);

        // The image name is appended unencoded, so a null seller_pix gives a path ending in
        // "null".
        String imageUrl = "https://www.shop.example/public/sellerproductimage/" + model.seller_pix;
        Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.placeholder)
                .into(holder.sellerimage);

        // A new listener is set on every bind, so a recycled row always opens the seller now bound
        // to it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPref = context.getSharedPreferences("MarketType_data", Context.MODE_PRIVATE);
                // apply writes to disk in the background but updates the in-memory preferences at
                // once, so SellerProductList, started next, already reads the new vendor_id.
                sharedPref.edit().putString("vendor_id", model.vendor_id).apply();

                Intent intent = new Intent(context, SellerProductList.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sellerList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView sellerimage;
        TextView sellername;
        TextView sellertelephone;

        public ViewHolder(View itemView) {
            super(itemView);
            sellerimage = itemView.findViewById(R.id.sellerimage);
            sellername = itemView.findViewById(R.id.sellername);
            sellertelephone = itemView.findViewById(R.id.sellertelephone);
        }
    }
}
