package com.alteto.accented.service.models.post;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.google.gson.annotations.SerializedName;

/**
 * One post of a feed. is_petition is "1" for a petition post, and petition is then filled,
 * otherwise it stays null. likes is a count sent as a String. Also hosts the image binding
 * adapter that the generated binding classes call.
 */
public class PostInfo {

    @SerializedName("id")
    private String id;
    @SerializedName("user_id")
    private String user_id;
    @SerializedName("username")
    private String username;
    @SerializedName("dp")
    private String dp;
    @SerializedName("image")
    private String image;
    @SerializedName("description")
    private String descripion;
    @SerializedName("tag_1")
    private String tag_1;
    @SerializedName("timestamp")
    private String timestamp;
    @SerializedName("likes")
    private String likes;
    @SerializedName("liked")
    private Boolean liked;
    @SerializedName("is_petition")
    private String is_petition;
    @SerializedName("petition")
    private PetitionInfo petition;

    /**
     * Loads url into view with Glide. A null or empty url clears the image.
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        if (url == null || url.isEmpty()) {
            Glide.with(view).clear(view);
            view.setImageDrawable(null);
            return;
        }
        Glide.with(view).load(url).into(view);
    }

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getDp() {
        return dp;
    }

    public String getImage() {
        return image;
    }

    public String getDescripion() {
        return descripion;
    }

    public void setDescripion(String descripion) {
        this.descripion = descripion;
    }

    public String getTag_1() {
        return tag_1;
    }

    public void setTag_1(String tag_1) {
        this.tag_1 = tag_1;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public Boolean getLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    public String getIs_petition() {
        return is_petition;
    }

    public PetitionInfo getPetition() {
        return petition;
    }
}
