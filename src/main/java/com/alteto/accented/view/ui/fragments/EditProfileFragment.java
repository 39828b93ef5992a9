/*
 * Lets the signed-in user edit full name, phone and about, which are bound to a ProfileViewModel's
 * LiveData, and pick a new picture from a four-column grid of device images. The grid fills only
 * once read-storage permission is held, either at creation or after the request result. A tap on
 * an image stores its path in imagePath and previews it. Save checks that no field is blank,
 * passes the path (null when none was picked) with the three values to editProfile, and navigates
 * up.
 */
package com.alteto.accented.view.ui.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alteto.accented.R;
import com.alteto.accented.databinding.FragmentEditProfileBinding;
import com.alteto.accented.service.models.GalleryModel;
import com.alteto.accented.service.models.post.PostInfo;
import com.alteto.accented.utils.FeedType;
import com.alteto.accented.utils.InputValidator;
import com.alteto.accented.view.adapters.ImagesAdapter;
import com.alteto.accented.view.callbacks.LayoutClickListener;
import com.alteto.accented.view.ui.activities.StartActivity;
import com.alteto.accented.view.viewmodels.ProfileViewModel;

import java.io.FileNotFoundException;
import java.util.ArrayList;

/**
 * Edits the signed-in user's full name, phone and about, and optionally the picture, chosen from
 * the device's images. Save hands them to ProfileViewModel.editProfile and goes back.
 */
public class EditProfileFragment extends Fragment implements LayoutClickListener {

    FragmentEditProfileBinding binding;
    ImagesAdapter imagesAdapter;
    /**
     * The picked picture's file path; null keeps the current picture.
     */
    String imagePath;

    public EditProfileFragment() {
        // Required empty public constructor
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_profile, container, false);
        // The lifecycle owner lets the layout's inputs read and update the view model's LiveData
        // fields, which Save later reads.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // Built directly with an empty id string and bound as the layout's user variable.
        ProfileViewModel profileViewModel = new ProfileViewModel(getContext(), "");
        binding.setUser(profileViewModel);

        imagesAdapter = new ImagesAdapter(getContext(), this);
        binding.imagesRV.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.imagesRV.setAdapter(imagesAdapter);
        // Without the permission the grid stays empty until onRequestPermissionsResult is called
        // for request code 1.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            requestPermissions(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }

        binding.save.setOnClickListener(v -> {
            // This order (full name, phone, about) must match the argument order of editProfile.
            String[] data = {profileViewModel.fullname.getValue(), profileViewModel.phone.getValue(), profileViewModel.about.getValue()};
            // Fails on any null or whitespace-only value; for example, an about of "   " blocks
            // saving.
            if (!new InputValidator().notNull(data)) {
                Toast.makeText(getContext(), "All fields are mandatory", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // editProfile declares FileNotFoundException. When it is thrown, the toast shows
                // and the screen stays open instead of going back.
                profileViewModel.editProfile(requireContext().getApplicationContext(), imagePath, data[0], data[1], data[2]);
            } catch (FileNotFoundException e) {
                Toast.makeText(getContext(), "Picture not found", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(getContext(), "Updating profile", Toast.LENGTH_SHORT).show();
            // Navigation does not wait for the update; the earlier toast only says it has begun.
            StartActivity.navController.navigateUp();
        });
        return binding.getRoot();
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The request code is not checked. A grant of the first permission loads the grid, and a
        // denial leaves it empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }
    }

    /**
     * Lists the file paths of the device's images, newest first.
     */
    void loadImages() {
        ArrayList<GalleryModel> images = new ArrayList<>();
        // Only the DATA column is projected, sorted by DATE_ADDED descending.
        Cursor cursor = requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[] {MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Index 0 is the single projected column, the image's file path.
                images.add(new GalleryModel(cursor.getString(0)));
            }
            // The cursor is closed after the loop; a null cursor still leads to an empty list
            // being handed to the adapter.
            cursor.close();
        }
        // The adapter gets the whole list and is then told to redraw everything.
        imagesAdapter.addImage(images);
        imagesAdapter.notifyDataSetChanged();
    }

    /**
     * A gallery pick: type is null, id is the image's path.
     */
    @Override public void layoutClick(String id, FeedType type) {
        // Nothing is uploaded here; the path is used only when Save is pressed.
        imagePath = id;
        PostInfo.loadImage(binding.dp, id);
    }
}
