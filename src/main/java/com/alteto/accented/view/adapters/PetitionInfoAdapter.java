/*
 * Lists PetitionUpdateInfo entries through data binding, giving each row's binding the entry and
 * its index as a string. setPetitionUpdateInfoList swaps in the caller's list reference, and
 * getItemCount and onBindViewHolder read whichever list is current.
 */
package com.alteto.accented.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.accented.R;
import com.alteto.accented.databinding.CustomPetitionUpdateBinding;
import com.alteto.accented.service.models.post.PetitionUpdateInfo;

import java.util.ArrayList;
import java.util.List;

public class PetitionInfoAdapter extends RecyclerView.Adapter<PetitionInfoAdapter.PetitionHolder> {

    List<PetitionUpdateInfo> petitionUpdateInfoList;
    Context context;

    public PetitionInfoAdapter(Context context) {
        this.context = context;
        // Empty until setPetitionUpdateInfoList is called, so a new adapter reports zero items.
        petitionUpdateInfoList = new ArrayList<>();
    }

    public void setPetitionUpdateInfoList(List<PetitionUpdateInfo> petitionUpdateInfoList) {
        this.petitionUpdateInfoList = petitionUpdateInfoList;
    }

    @NonNull
    @Override
    public PetitionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // DataBindingUtil.inflate returns the generated binding for custom_petition_update; parent
        // supplies layout params only, because attachToRoot is false.
        CustomPetitionUpdateBinding customPetitionUpdateBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.custom_petition_update, parent, false);
        return new PetitionHolder(customPetitionUpdateBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PetitionHolder holder, int position) {
        // For position 0 the row shows the first entry and the count "1".
        PetitionUpdateInfo petitionUpdateInfo = petitionUpdateInfoList.get(position);
        holder.binding.setPetitionInfo(petitionUpdateInfo);
        // Updates are numbered from 1.
        holder.binding.setCountNumber(String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        return petitionUpdateInfoList.size();
    }

    public class PetitionHolder extends RecyclerView.ViewHolder {
        CustomPetitionUpdateBinding binding;
        /**
         * Keeps the binding so onBindViewHolder can set variables on it without looking views up
         * again.
         */
        public PetitionHolder(@NonNull CustomPetitionUpdateBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
