/*
 * Gson fills a profile from the "data" object of a profile response, and a missing key leaves its
 * field null. All fields but two are read-only. followers and isFollowing have setters, so those
 * two can be changed in place after parsing, without a new response. The counts stay Strings, so
 * any arithmetic on them is left to the caller.
 */
package com.alteto.accented.service.models.profile;

import com.google.gson.annotations.SerializedName;

/**
 * One profile. The counts (posts, following, followers) arrive as Strings; is_following tells
 * whether the caller follows this user.
 */
public class ProfileInfo {

    @SerializedName("user_id")
    private String user_id;
    @SerializedName("username")
    private String username;
    @SerializedName("dp")
    private String dp;
    @SerializedName("about")
    private String about;
    @SerializedName("posts")
    private String posts;
    @SerializedName("following")
    private String following;
    @SerializedName("followers")
    private String followers;
    /**
     * Boxed, so it can be null; unboxing a null into boolean throws NullPointerException.
     */
    @SerializedName("is_following")
    private Boolean isFollowing;

    public String getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getDp() {
        return dp;
    }

    public String getAbout() {
        return about;
    }

    public String getPosts() {
        return posts;
    }

    public String getFollowing() {
        return following;
    }

    public String getFollowers() {
        return followers;
    }

    /**
     * Takes the count as a String, the same form in which it arrives.
     */
    public void setFollowers(String followers) {
        this.followers = followers;
    }

    public Boolean getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(Boolean isFollowing) {
        this.isFollowing = isFollowing;
    }
}
