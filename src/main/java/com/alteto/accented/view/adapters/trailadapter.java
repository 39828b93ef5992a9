/*
 * A RecyclerView adapter that reports zero items, so an attached RecyclerView shows no rows and
 * never calls onCreateViewHolder or onBindViewHolder.
 */
package com.alteto.accented.view.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.accented.R;

public class trailadapter extends RecyclerView.Adapter<trailadapter.ProductHolder> {
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater= LayoutInflater.from(parent.getContext());
        // Inflates custom_video with no parent root, returning the view unattached for
        // RecyclerView to add.
        View view=layoutInflater.inflate(R.layout.custom_video,null);
        return new ProductHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class ProductHolder extends RecyclerView.ViewHolder{
        public ProductHolder(View itemView){
            super(itemView);
        }
    }
}
