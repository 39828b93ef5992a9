package com.alteto.accented.view.viewmodels;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alteto.accented.service.repo.Api;
import com.alteto.accented.utils.InputValidator;

import java.io.FileNotFoundException;

import net.gotev.uploadservice.protocols.multipart.MultipartUploadRequest;

/**
 * Publishes a new post as a background multipart upload to Api.NEW_POST, authorised with the
 * stored access token.
 */
public class NewPostViewModel extends ViewModel {

    /**
     * False when a required field is empty or the file cannot be read; true once the upload has
     * started.
     */
    public MutableLiveData<Boolean> isFilled;
    Context context;
    InputValidator inputValidator;

    public NewPostViewModel(Context context) {
        this.context = context;
        isFilled = new MutableLiveData<>();
        inputValidator = new InputValidator();
    }

    /**
     * The file, description and tag are required, and the target too for a petition.
     */
    public void addPost(String filePath, String description, boolean isPetition, String category, String target, String tag) {
        String[] data = isPetition ? new String[] {filePath, description, tag, target}
                : new String[] {filePath, description, tag};
        if (!inputValidator.notNull(data)) {
            isFilled.setValue(false);
            return;
        }
        String token = context.getSharedPreferences("alteto_accented", Context.MODE_PRIVATE)
                .getString("access_token", null);
        try {
            new MultipartUploadRequest(context, Api.NEW_POST)
                    .setMethod("POST")
                    .addHeader("Authorization", "Bearer " + token)
                    .addParameter("description", description)
                    .addParameter("tag", tag)
                    .addParameter("is_petition", isPetition ? "1" : "0")
                    .addParameter("category", category)
                    .addParameter("target", target)
                    .addFileToUpload(filePath, "image")
                    .startUpload();
            isFilled.setValue(true);
        } catch (FileNotFoundException e) {
            isFilled.setValue(false);
        }
    }
}
