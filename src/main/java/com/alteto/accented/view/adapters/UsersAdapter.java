/*
 * A RecyclerView adapter over the caller's own list of PostInfo, whose rows are inflated from the
 * custom_user_list layout. getItemCount reports the size of that list, and rows are inflated with
 * the adapter's Context rather than the parent's.
 */
package com.alteto.accented.view.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alteto.accented.R;
import com.alteto.accented.service.models.post.PostInfo;

import java.util.List;

public class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.ProductViewHolder> {
    /**
     * Public and static, so other classes can read the preference file name without an adapter
     * instance.
     */
    public static final String mypreference = "alteto_accented";
    private SharedPreferences sharedPreferences;
    private Context mCtx;
    private List<PostInfo> feedList2;

    public UsersAdapter(Context mCtx, List<PostInfo> feedList2) {
        this.mCtx = mCtx;
        this.feedList2 = feedList2;
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        // With a null root, inflate returns the row unattached and without parent layout params;
        // RecyclerView adds it and supplies the params.
        View view = inflater.inflate(R.layout.custom_user_list, null);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        PostInfo product = feedList2.get(position);


    }

    @Override
    public int getItemCount() {
        return feedList2.size();
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        public ProductViewHolder(View itemView) {
            super(itemView);

        }

    }
}
