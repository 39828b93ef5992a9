/*
 * Declares the backend's HTTP endpoints for Retrofit, which builds a proxy whose methods return a
 * Call that runs the request when executed or enqueued. Each path is PATH plus a route, resolved
 * against the base URL of the Retrofit instance that created the proxy. Path values are
 * URL-encoded into their segments, and Body objects are written by the converter. Most list routes
 * come in pairs, one without and one with a trailing begin_from segment, and both return the same
 * response type. TokenAuthenticator matches the login, signup, forgotpassword, resetpassword and
 * refreshtoken routes by URL and sends them without a bearer header.
 */
package com.alteto.accented.service.repo;

import com.alteto.accented.service.models.comment.CommentAddRequest;
import com.alteto.accented.service.models.comment.CommentResponse;
import com.alteto.accented.service.models.common.ApiResponse;
import com.alteto.accented.service.models.post.ChangeRequest;
import com.alteto.accented.service.models.post.FeedResponse;
import com.alteto.accented.service.models.post.LikeRequest;
import com.alteto.accented.service.models.post.PetitionUpdateRequest;
import com.alteto.accented.service.models.post.PetitionUpdateResponse;
import com.alteto.accented.service.models.post.TrendResponse;
import com.alteto.accented.service.models.profile.FollowRequest;
import com.alteto.accented.service.models.profile.ProfileResponse;
import com.alteto.accented.service.models.search.SearchResponse;
import com.alteto.accented.service.models.user.ForgotPasswordRequest;
import com.alteto.accented.service.models.user.LoginRequest;
import com.alteto.accented.service.models.user.LoginResponse;
import com.alteto.accented.service.models.user.RefreshResponse;
import com.alteto.accented.service.models.user.ResetPasswordRequest;
import com.alteto.accented.service.models.user.SignupRequest;
import com.alteto.accented.service.models.user.UserListResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface Api {

    /**
     * No leading slash, so Retrofit resolves it under the base URL's own path instead of replacing
     * that path.
     */
    String PATH = "accented/public/";
    /**
     * Read once when the interface is initialized, so setting accented.api.url later has no
     * effect. The value must end in a slash, since PATH is appended directly and Retrofit rejects
     * a base URL without one.
     */
    String BASE_URL = System.getProperty("accented.api.url", "https://api.service.example/");
    /**
     * Absolute URLs built from the same parts; with the default base, NEW_POST ends in
     * accented/public/post/new.
     */
    String NEW_POST = BASE_URL + PATH + "post/new";
    String EDIT_PROFILE = BASE_URL + PATH + "profile/update";

    /**
     * Changing this route or the login, forgot or reset routes also means changing the exact URLs
     * TokenAuthenticator exempts, or these calls would start carrying a stored token.
     */
    @POST(PATH+"user/signup")
    Call<ApiResponse> signup(@Body SignupRequest signupRequest);

    @POST(PATH+"user/login")
    Call<LoginResponse> loginUser(@Body LoginRequest loginRequest);

    /**
     * A GET that carries the device id as a path segment; Retrofit encodes characters such as a
     * slash instead of adding a segment.
     */
    @GET(PATH+"user/updateDeviceId/{device_id}")
    Call<ApiResponse> updateDeviceId(@Path("device_id") String device_id);

    @POST(PATH + "user/forgotpassword")
    Call<ApiResponse> forgotPassword(@Body ForgotPasswordRequest forgotPasswordRequest);

    @POST(PATH + "user/resetpassword")
    Call<ApiResponse> resetPassword(@Body ResetPasswordRequest resetPasswordRequest);

    /**
     * The token rides in the URL; TokenAuthenticator skips any URL starting with this route's
     * prefix and logs only the prefix.
     */
    @GET(PATH + "user/refreshtoken/{refresh_token}")
    Call<RefreshResponse> getRefreshToken(@Path("refresh_token") String refresh_token);

    /**
     * Search replies are a bare JSON array, so the call yields a List rather than a wrapper
     * object.
     */
    @GET(PATH + "feed/search/{keyword}")
    Call<List<SearchResponse>> getSearchResults(@Path("keyword") String keyword);

    @GET(PATH + "feed/search/tag/{keyword}")
    Call<List<SearchResponse>> getTagSearchResults(@Path("keyword") String keyword);

    @GET(PATH + "feed/home")
    Call<FeedResponse> homeFeed();

    @GET(PATH + "feed/home/{begin_from}")
    Call<FeedResponse> homeMoreFeed(@Path("begin_from") String begin_from);

    @GET(PATH + "feed/recent/petitions")
    Call<FeedResponse> getRecentPetitions();

    /**
     * URL order comes from the template, not from argument order: tag first, then begin_from.
     */
    @GET(PATH + "feed/tag/{tag_name}/{begin_from}")
    Call<FeedResponse> getMoreTag(@Path("tag_name") String tag, @Path("begin_from") String begin_from);

    @GET(PATH + "feed/tag/{tag_name}")
    Call<FeedResponse> getTag(@Path("tag_name") String tag);

    @GET(PATH + "post/{id}")
    Call<FeedResponse> getSinglePost(@Path("id") String post_id);

    @GET(PATH + "feed/trending")
    Call<TrendResponse> getTrends();

    /**
     * Reporting is a GET with both identifiers in the path and no body.
     */
    @GET(PATH + "post/report/{content_id}/{content_type}")
    Call<ApiResponse> addReport(@Path("content_id") String content_id, @Path("content_type") String content_type);

    @GET(PATH + "profile/info/{id}")
    Call<ProfileResponse> getProfileInfo(@Path("id") String id);

    @GET(PATH + "profile/posts/{id}")
    Call<FeedResponse> getProfilePosts(@Path("id") String id);

    @GET(PATH + "profile/posts/{id}/{begin_from}")
    Call<FeedResponse> getMoreProfilePosts(@Path("id") String id, @Path("begin_from") String begin_from);

    @POST(PATH + "profile/follow")
    Call<ApiResponse> followUser(@Body FollowRequest followRequest);

    @GET(PATH + "profile/followers/{profile_id}")
    Call<UserListResponse> getFollowers(@Path("profile_id") String profile_id);

    @GET(PATH + "profile/followers/{profile_id}/{begin_from}")
    Call<UserListResponse> getMoreFollowers(@Path("profile_id") String profile_id, @Path("begin_from") String begin_from);

    @GET(PATH + "profile/followings/{profile_id}")
    Call<UserListResponse> getFollowings(@Path("profile_id") String profile_id);

    @GET(PATH + "profile/followings/{profile_id}/{begin_from}")
    Call<UserListResponse> getMoreFollowings(@Path("profile_id") String profile_id, @Path("begin_from") String begin_from);

    /**
     * Uses the comment package's ChangeRequest, written out in full because the post ChangeRequest
     * imported above has the same simple name.
     */
    @POST(PATH + "post/delete-comment")
    Call<ApiResponse> deleteComment(@Body com.alteto.accented.service.models.comment.ChangeRequest changeRequest);

    @GET(PATH + "post/comments/{post_id}")
    Call<CommentResponse> getComments(@Path("post_id") String post_id);

    @GET(PATH + "post/comments/{post_id}/{begin_from}")
    Call<CommentResponse> getMoreComments(@Path("post_id") String post_id, @Path("begin_from") String begin_from);

    @GET(PATH + "post/likes/{post_id}")
    Call<UserListResponse> getLikes(@Path("post_id") String post_id);

    @GET(PATH + "post/likes/{post_id}/{begin_from}")
    Call<UserListResponse> getMoreLikes(@Path("post_id") String post_id, @Path("begin_from") String begin_from);

    @GET(PATH + "post/signs/{post_id}")
    Call<UserListResponse> getSigns(@Path("post_id") String post_id);

    @GET(PATH + "post/signs/{post_id}/{begin_from}")
    Call<UserListResponse> getMoreSigns(@Path("post_id") String post_id, @Path("begin_from") String begin_from);

    @GET(PATH + "post/petition/get-update/{post_id}")
    Call<PetitionUpdateResponse> getPetitionUpdate(@Path("post_id") String post_id);

    @POST(PATH + "post/like")
    Call<ApiResponse> like(@Body LikeRequest likeRequest);

    /**
     * Sign, delete and bookmark share the post ChangeRequest body and differ only by route.
     */
    @POST(PATH + "post/sign")
    Call<ApiResponse> sign(@Body ChangeRequest changeRequest);

    @POST(PATH + "post/delete")
    Call<ApiResponse> deletePost(@Body ChangeRequest changeRequest);

    @POST(PATH + "post/bookmark")
    Call<ApiResponse> addBookmark(@Body ChangeRequest changeRequest);

    @POST(PATH + "post/add-comment")
    Call<ApiResponse> addComment(@Body CommentAddRequest commentAddRequest);

    /**
     * Blocking is a GET keyed by the profile id alone.
     */
    @GET(PATH + "profile/block/{profile_id}")
    Call<ApiResponse> blockUser(@Path("profile_id") String profile_id);

    @POST(PATH + "post/petition/add-update")
    Call<ApiResponse> addPetitionUpdate(@Body PetitionUpdateRequest petitionUpdateRequest);
}
