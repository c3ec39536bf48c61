/*
 * Turns each CartItemModel in the caller's list into an item_cart row showing the name, unit
 * price, quantity, the model's subtotal and the front image via Picasso. Rows read the list the
 * constructor received directly, so the caller's later edits appear once the adapter is notified.
 */
package com.example.wemarketplace;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows of the Cart. Remove takes the line off on the server, then off the caller's own list, and
 * runs onCartChanged so the caller recomputes its total from that list.
 */
public class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.ViewHolder> {
    private final Context context;
    private final List<CartItemModel> itemList;
    /**
     * Invoked without a null check after a removal succeeds, following notifyDataSetChanged.
     */
    private final Runnable onCartChanged;

    public CartItemAdapter(Context context, List<CartItemModel> itemList, Runnable onCartChanged) {
        this.context = context;
        this.itemList = itemList;
        this.onCartChanged = onCartChanged;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_cart, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CartItemModel item = itemList.get(position);

        holder.productName.setText(item.specific_product_name);
        // Default double formatting: 3.0 prints as "Price: $3.0" and 0.25 as "Price: $0.25".
        holder.productPrice.setText("Price: $" + item.price);
        holder.quantity.setText("Quantity: " + item.quantity);
        // The subtotal comes straight from the model; quantity is a String, so no price times
        // quantity is worked out here.
        holder.productSubtotal.setText("Subtotal: $" + item.getSubtotal());

        // img_front is used as is, and a null becomes the text "null" in the URL; Picasso shows
        // the placeholder while loading.
        String imageUrl = "https://www.shop.example/public/sellerproductimage/" + item.img_front;
        Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.placeholder)
                .into(holder.productImage);

        // Each click uses the item captured at bind time, so a late reply still acts on the line
        // that was tapped even if positions change.
        holder.removeFromCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resolved against CartApiClient's base URL, not the one CartCheckoutItemAdapter
                // uses.
                RemoveFromCartApiInterface apiService = CartApiClient.getClient().create(RemoveFromCartApiInterface.class);
                // The id is sent as its decimal text; for example, 7 becomes "7".
                apiService.removeItem(String.valueOf(item.id)).enqueue(new Callback<CartCheckoutResponseModel>() {
                    @Override
                    public void onResponse(Call<CartCheckoutResponseModel> call, Response<CartCheckoutResponseModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            // The toast above appears for either flag; a false flag leaves the
                            // list and the total untouched.
                            if (response.body().isSuccess()) {
                                // remove(Object) compares with equals; the model has none of its
                                // own, so only this very instance is dropped.
                                itemList.remove(item);
                                notifyDataSetChanged();
                                onCartChanged.run();
                            }
                        } else {
                            // A non-2xx status or an empty body ends here without changing the
                            // list.
                            Toast.makeText(context, "Server Error!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CartCheckoutResponseModel> call, Throwable t) {
                        Toast.makeText(context, "Network Error: " + t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView productImage;
        TextView productName;
        TextView productPrice;
        TextView quantity;
        TextView productSubtotal;
        Button removeFromCart;

        public ViewHolder(View itemView) {
            super(itemView);
            productImage = itemView.findViewById(R.id.product_image);
            productName = itemView.findViewById(R.id.productName);
            productPrice = itemView.findViewById(R.id.productPrice);
            quantity = itemView.findViewById(R.id.quantity);
            productSubtotal = itemView.findViewById(R.id.productSubtotal);
            removeFromCart = itemView.findViewById(R.id.removeFromCart);
        }
    }
}
