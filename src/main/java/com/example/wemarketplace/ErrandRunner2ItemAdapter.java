/*
 * Binds each ErrandRunner2ItemModel to an inflated errandrunner2item row, with the name in the
 * text view and an image that Picasso loads from a fixed folder URL plus the model's image name.
 * The tap handler casts the Context passed to the constructor to RegisterErrandRunners2 and writes
 * into its CategoryText. Any other Context therefore throws ClassCastException on the first tap,
 * not at construction.
 */
package com.example.wemarketplace;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Category grid of RegisterErrandRunners2. A tap puts the category's name into the screen's
 * txtcategory field.
 */
public class ErrandRunner2ItemAdapter extends RecyclerView.Adapter<ErrandRunner2ItemAdapter.ViewHolder> {
    /**
     * Kept as the caller's own list reference. Later changes to it show only after the caller
     * calls a notify method.
     */
    private final List<ErrandRunner2ItemModel> categoryList;
    private final Context context;

    public ErrandRunner2ItemAdapter(List<ErrandRunner2ItemModel> categoryList, Context context) {
        this.categoryList = categoryList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.errandrunner2item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ErrandRunner2ItemModel model = categoryList.get(position);

        holder.textView.setText(model.category_name);

        // Plain concatenation, so a null category_image ends the URL with the text "null", and
        // Picasso shows the placeholder until that load fails.
        String imageUrl = "https://www.shop-portal.example/public/sellerproductimage/" + model.category_image;

        // Rows are recycled, and a new load into the same ImageView replaces the earlier pending
        // one. A fast scroll therefore cannot leave a stale image in a row.
        Picasso.get()
                .load(imageUrl)
                .placeholder(R.drawable.placeholder)
                .into(holder.imageView);
        // The listener is set again on every bind so that a recycled row writes the name of the
        // model now at its position, not the one it first showed.
        holder.itemView.setOnClickListener(view ->
                ((RegisterErrandRunners2) context).CategoryText.setText(model.category_name));
    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Looks up both child views once per inflated row, so binding does no findViewById work.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.categoryimage);
            textView = itemView.findViewById(R.id.categoryname);
        }
    }
}
