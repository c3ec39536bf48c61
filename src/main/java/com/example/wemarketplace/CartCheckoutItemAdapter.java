/*
 * Binds each CartCheckoutItemModel into a cart_item row showing the name, price, quantity, the
 * server's subtotal and a Picasso-loaded front image. The list is held by reference and not
 * copied, so binding and getItemCount read the caller's current contents.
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
 * Rows of CartCheckout. Remove takes the line off on the server, then off the caller's own list, and
 * runs onCartChanged so the caller recomputes its total from that list.
 */
public class CartCheckoutItemAdapter extends RecyclerView.Adapter<CartCheckoutItemAdapter.ViewHolder> {
    private final Context context;
    private final List<CartCheckoutItemModel> itemList;
    /**
     * Run with no null check after each successful removal, once the rows are refreshed.
     */
    private final Runnable onCartChanged;

    public CartCheckoutItemAdapter(Context context, List<CartCheckoutItemModel> itemList, Runnable onCartChanged) {
        this.context = context;
        this.itemList = itemList;
        this.onCartChanged = onCartChanged;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.cart_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CartCheckoutItemModel item = itemList.get(position);

        holder.productName.setText(item.specific_product_name);
        // Doubles print in Java's default form: 10 shows as "Price: $10.0" and 2.5 as "Price:
        // $2.5".
        holder.productPrice.setText("Price: $" + item.price);
        holder.quantity.setText("Quantity: " + item.quantity);
        // The subtotal is the server's field, not price times quantity; quantity is a String, so
        // nothing is multiplied here.
        holder.productSubtotal.setText("Subtotal: $" + item.getSubtotal());

        // img_front is appended unchanged, and a null value ends the URL in "null"; the
        // placeholder shows while the image loads.
        String imageUrl = "https://www.shop.example/public/sellerproductimage/" + item.img_front;
        Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.placeholder)
                .into(holder.productImage);

        // The listener captures this row's item object, not its position, so a reply that arrives
        // after rows shift still removes the right line.
        holder.removeFromCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CartCheckoutApiClient supplies the base URL, which differs from the one
                // CartItemAdapter resolves the same interface against.
                RemoveFromCartApiInterface apiService = CartCheckoutApiClient.getClient().create(RemoveFromCartApiInterface.class);
                // The numeric id goes out as text; for example, 42 is sent as "42".
                apiService.removeItem(String.valueOf(item.id)).enqueue(new Callback<CartCheckoutResponseModel>() {
                    @Override
                    public void onResponse(Call<CartCheckoutResponseModel> call, Response<CartCheckoutResponseModel> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            // The message is shown for either outcome; only a true success flag
                            // touches the list.
                            Toast.makeText(context, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                            if (response.body().isSuccess()) {
                                // Removes the first element equal to item; the model has no equals
                                // override, so that is this exact object.
                                itemList.remove(item);
                                notifyDataSetChanged();
                                onCartChanged.run();
                            }
                        } else {
                            Toast.makeText(context, "Server Error!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<CartCheckoutResponseModel> call, Throwable t) {
                        // On failure the list and the total stay as they were.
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
            productImage = itemView.findViewById(R.id.cart_product_image);
            productName = itemView.findViewById(R.id.cart_product_name);
            productPrice = itemView.findViewById(R.id.cart_product_price);
            quantity = itemView.findViewById(R.id.cart_product_quantity);
            productSubtotal = itemView.findViewById(R.id.productSubtotal);
            removeFromCart = itemView.findViewById(R.id.delete_button);
        }
    }
}
