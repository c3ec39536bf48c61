/*
 * RecyclerView adapter over a list of MarketListItemModel supplied by the caller.
 * onCreateViewHolder inflates market_item rows, onBindViewHolder fills them by position and
 * attaches the tap handler, and getItemCount reports the list size. The list is stored by
 * reference, so later changes to it appear only after the owner notifies the adapter.
 */
package com.example.wemarketplace;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Each row shows a market's name, address and type. A tap saves the market name under
 * "marketname" in MarketType_data, which SellerList reads, and opens SellerList.
 */
public class MarketListItemAdapter extends RecyclerView.Adapter<MarketListItemAdapter.ViewHolder> {
    private final List<MarketListItemModel> marketList;
    private final Context context;

    public MarketListItemAdapter(List<MarketListItemModel> marketList, Context context) {
        this.marketList = marketList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the row gets the parent's layout params while RecyclerView
        // handles the attaching itself.
        View view = LayoutInflater.from(context).inflate(R.layout.market_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MarketListItemModel model = marketList.get(position);

        holder.title.setText(model.market_name);
        holder.desc.setText(model.market_address);
        holder.desc2.setText(model.market_category);

        // A new listener is set on every bind, so a recycled row always captures the model for its
        // current position rather than an earlier one.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences sharedPref = context.getSharedPreferences("MarketType_data", Context.MODE_PRIVATE);
                // apply updates the in-memory preferences at once, so SellerList, started just
                // below, already reads the new market name.
                sharedPref.edit().putString("marketname", model.market_name).apply();

                // SellerList's back button only finishes, so MarketList stays open behind it.
                Intent intent = new Intent(context, SellerList.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Read on every layout pass, so it reflects the current size of the shared list.
        return marketList.size();
    }

    /**
     * Looks up the three text views once per inflated row, so later binds do not search the view
     * tree again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView desc;
        TextView desc2;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
            desc2 = itemView.findViewById(R.id.desc2);
        }
    }
}
