/*
 * Shows GalleryModel image paths as thumbnails in a RecyclerView and reports a tapped image to the
 * LayoutClickListener given at construction. addImage stores the caller's list reference itself,
 * not a copy, and getItemCount and onBindViewHolder both read that current list. Each bound row
 * loads its path through Glide and attaches a click handler that hands the same path back.
 */
package com.alteto.accented.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.alteto.accented.R;
import com.alteto.accented.service.models.GalleryModel;
import com.alteto.accented.view.callbacks.LayoutClickListener;

import java.util.ArrayList;

public class ImagesAdapter extends RecyclerView.Adapter<ImagesAdapter.ImageHolder> {

    ArrayList<GalleryModel> images;
    LayoutClickListener layoutClickListener;
    Context context;

    public ImagesAdapter(Context context, LayoutClickListener layoutClickListener) {
        // Starts empty, so getItemCount returns 0 until addImage is called.
        images = new ArrayList<>();
        this.context = context;
        this.layoutClickListener = layoutClickListener;
    }

    public void addImage(ArrayList<GalleryModel> images) {
        this.images = images;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // With a null root, inflate returns the row unattached and without parent layout params;
        // RecyclerView adds it and supplies the params itself.
        View view = layoutInflater.inflate(R.layout.custom_image_holder, null);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        String path = images.get(position).getImagePath();
        // override makes Glide resize the image to 125 by 125 pixels instead of the target view's
        // measured size.
        Glide.with(context)
                .load(path)
                .apply(new RequestOptions().override(125, 125))
                .into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The path comes from the bind-time capture, so a tap reports the image shown in
                // this row; the second argument is always null here.
                layoutClickListener.layoutClick(path, null);
            }
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    public static class ImageHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.imageView6);
        }
    }
}
