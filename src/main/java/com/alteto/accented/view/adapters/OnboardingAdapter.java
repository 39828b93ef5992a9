/*
 * Pages through a list of OnboardingItem entries, choosing one of four bundled drawables from each
 * item's image string. The holder does all binding in setImageData, which also wires the skip text
 * and the next card to open the splash activity. Only the page whose image is "4" makes next
 * visible and hides skip; binding any other page does not touch the visibility of those two views.
 */
package com.alteto.accented.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.accented.R;
import com.alteto.accented.service.models.OnboardingItem;
import com.alteto.accented.view.ui.activities.splash;

import java.util.List;

public class OnboardingAdapter extends RecyclerView.Adapter<OnboardingAdapter.ImageViewHolder> {
    private List<OnboardingItem> mOnboardingItems;
    Context mCtx;

    /**
     * Keeps the caller's list reference; the item count follows whatever that list holds.
     */
    public OnboardingAdapter(Context ctx, List<OnboardingItem> onboardingItems) {
        this.mOnboardingItems = onboardingItems;
        this.mCtx = ctx;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params without adding it; RecyclerView attaches it itself.
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_oboarding, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        holder.setImageData(mOnboardingItems.get(position), mCtx);
    }

    @Override
    public int getItemCount() {
        return mOnboardingItems.size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView skip;
        CardView next;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image_onboarding);
            skip = itemView.findViewById(R.id.textView68);
            next = itemView.findViewById(R.id.cv);
        }

        public void setImageData(OnboardingItem onboardingItem, Context mCtx){
            // An image value other than "1" to "4" sets no drawable, so the ImageView keeps
            // whatever it showed before, and the click listeners are still attached below.
            if (onboardingItem.getImage().equals("1")) {
                image.setImageDrawable(mCtx.getResources().getDrawable(R.drawable.ob1));
            } else if (onboardingItem.getImage().equals("2")) {
                image.setImageDrawable(mCtx.getResources().getDrawable(R.drawable.ob2));
            } else if (onboardingItem.getImage().equals("3")) {
                image.setImageDrawable(mCtx.getResources().getDrawable(R.drawable.ob3));
            } else if (onboardingItem.getImage().equals("4")) {
                image.setImageDrawable(mCtx.getResources().getDrawable(R.drawable.ob4));
                next.setVisibility(View.VISIBLE);
                skip.setVisibility(View.GONE);
            }

            // Skip and next behave the same way: each starts splash from the Context passed to
            // setImageData, and neither closes the current screen here.
            skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mCtx, splash.class);
                    mCtx.startActivity(intent);
                }
            });

            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mCtx, splash.class);
                    mCtx.startActivity(intent);
                }
            });
        }
    }
}
