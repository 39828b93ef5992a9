/*
 * A dialog that fetches a petition's updates and supporter count for postId and fills a text view
 * and a list adapter when a body arrives. Tapping the supporter count builds a navigation action
 * name from the screen this dialog was opened over (feedType) and the people screen. It then
 * navigates there with the petition id and the SIGNS type, and closes itself.
 */
package com.alteto.accented.view.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alteto.accented.R;
import com.alteto.accented.databinding.FragmentPetitionInfoBinding;
import com.alteto.accented.service.models.post.PetitionUpdateResponse;
import com.alteto.accented.service.repo.RetrofitClient;
import com.alteto.accented.utils.Constant;
import com.alteto.accented.utils.FeedType;
import com.alteto.accented.view.adapters.PetitionInfoAdapter;
import com.alteto.accented.view.ui.activities.StartActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A petition's supporters count and its updates. Tapping the count opens the signers list from
 * the screen of feedType.
 */
public class PetitionInfo extends DialogFragment {

    String postId;
    FeedType feedType;

    /**
     * Both values come through this constructor rather than fragment arguments, and are used by
     * the request and the click handler.
     */
    public PetitionInfo(String postId, FeedType feedType) {
        this.postId = postId;
        this.feedType = feedType;
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        FragmentPetitionInfoBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_petition_info, container, false);
        PetitionInfoAdapter adapter = new PetitionInfoAdapter(getContext());
        binding.petitionUpdateRV.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.petitionUpdateRV.setAdapter(adapter);

        // The request runs asynchronously; the dialog shows empty until the callback fills it.
        RetrofitClient.getInstance(getContext()).getMyApi().getPetitionUpdate(postId).enqueue(new Callback<PetitionUpdateResponse>() {
            @Override public void onResponse(Call<PetitionUpdateResponse> call, Response<PetitionUpdateResponse> response) {
                // Without a body (for example on an error status) neither the count nor the list
                // changes.
                if (response.body() != null) {
                    binding.supporters.setText(response.body().getSupporters() + " supporters");
                    // The list is filled only when the response carries one; otherwise the adapter
                    // keeps its earlier state.
                    if (response.body().getPetitionUpdateInfoList() != null) {
                        adapter.setPetitionUpdateInfoList(response.body().getPetitionUpdateInfoList());
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            // A failed request leaves the dialog as it was, with no message.
            @Override public void onFailure(Call<PetitionUpdateResponse> call, Throwable t) {
            }
        });

        binding.supporters.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", postId);
            // SIGNS makes the target list this petition's signers rather than another kind of user
            // list.
            bundle.putSerializable("type", FeedType.SIGNS);
            // The name takes the form action_<name mapped for feedType>_to_<name mapped for
            // PEOPLE>, so the action must exist from whichever screen opened the dialog.
            String actionId = "action_" + Constant.getHashMap().get(feedType) + "_to_" + Constant.getHashMap().get(FeedType.PEOPLE);
            // getIdentifier resolves that name among the package's id resources at run time.
            StartActivity.navController.navigate(getResources().getIdentifier(actionId, "id", getActivity().getPackageName()), bundle);
            dismiss();
        });
        return binding.getRoot();
    }
}
