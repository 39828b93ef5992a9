/*
 * Shows the signed-in user's profile header and own post feed. The email saved in shared
 * preferences drives everything: a background thread makes five blocking JSON POSTs in a fixed
 * order (feed, account details, follower, following and post counts) and stores each result in a
 * field. A runnable on the UI thread then binds those fields to the views. A swipe refresh repeats
 * the same sequence, stops the spinner and reloads the avatar past Glide's caches. The static
 * loadProducts1, getdata and followers methods can run outside an instance, while posts and
 * following read this activity's constant field.
 */
package com.alteto.accented.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alteto.accented.R;
import com.alteto.accented.service.models.post.FeedResponse;
import com.alteto.accented.service.models.post.PostInfo;
import com.alteto.accented.utils.Constant;
import com.alteto.accented.view.adapters.FeedsAdapter;
import com.alteto.accented.view.callbacks.FeedClickListener;
import com.alteto.accented.view.ui.activities.StartActivity;
import com.google.android.gms.ads.AdView;
import com.google.firebase.perf.network.FirebasePerfHttpClient;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class MyAccount extends AppCompatActivity {


    /**
     * Name of the preferences file holding the saved login; Email is the key read from it in
     * onCreate.
     */
    public static final String mypreference = "alteto_accented";
    public static final String Email = "email";
    private static final String HI = Constant.legacy_url + "post_fetch2.php";
    List<PostInfo> feedList = new ArrayList<PostInfo>();
    /**
     * Written by the loader thread and read by the UI runnable. data holds [username, dp, bio]
     * from getdata; the other three hold one count string each at index 0.
     */
    List<String> followerss, followingg, data, postss;
    /**
     * Built entirely on the loader thread, then attached to the list on the UI thread.
     */
    FeedsAdapter adapterbg;
    String mail;
    RecyclerView recyclerView;
    Constant constant = new Constant();
    private CardView edit, loading;
    private SwipeRefreshLayout refresh;
    private SharedPreferences sharedPreferences;
    private LinearLayout lvflowrs, lvflong;
    private TextView usernametxt, noposts, nofollowing, nofollowers, bio_account;
    private ImageView dp, menu;
    private AdView mAdView;
    private LinearLayout lvntfound;

    @SuppressLint("WrongConstant")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaccount);

        usernametxt = findViewById(R.id.usernameaccounta);
        noposts = findViewById(R.id.nopostaccount);
        nofollowing = findViewById(R.id.nofollowingaccount);
        nofollowers = findViewById(R.id.nofollowersaccount);
        dp = findViewById(R.id.dpaccount);
        menu = findViewById(R.id.iconMenu);
        lvntfound = findViewById(R.id.lnvp23);
        edit = findViewById(R.id.editaccount);
        lvflowrs = findViewById(R.id.lvfollowers1);
        lvflong = findViewById(R.id.lvfollowing1);
        loading = findViewById(R.id.cv_loading_myaccount);
        refresh = findViewById(R.id.swiperefresh_myaccount);
        bio_account = findViewById(R.id.textView54);

        sharedPreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // Null when no email was ever saved; the value is then still put into every request body.
        mail = sharedPreferences.getString(Email, null);

        recyclerView = findViewById(R.id.rvaccount);
        // The list's own size does not change with its contents, which lets RecyclerView skip
        // re-measuring on adapter updates.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);

        feedList = new ArrayList<PostInfo>();

        menu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(MyAccount.this, UserSettings.class);
                startActivity(intent);

            }
        });

        lvflong.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });
        lvflowrs.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                feedList.clear();
                // Each fetch below blocks on the network, so the whole sequence runs off the main
                // thread and only the binding goes back to it.
                new Thread() {

                    public void run() {

                        try {
                            adapterbg = loadProducts1(mail);
                            data = getdata(mail);
                            followerss = followers(mail);
                            followingg = following(mail);
                            postss = posts(mail);


                        } catch (JSONException | IOException e) {
                            e.printStackTrace();

                        }

                        runOnUiThread(new Runnable() {
                            @SuppressLint("WrongConstant")
                            public void run() {

                                // The loading card hides whether or not the fetches succeeded.
                                loading.setVisibility(View.GONE);
                                // postss is loaded last: while it is null, a load failed and
                                // left lists unset, so there is nothing to show yet.
                                if (postss == null) {
                                    // The spinner is stopped on failure too, so the user can pull
                                    // to retry.
                                    refresh.setRefreshing(false);
                                    return;
                                }
                                recyclerView.setAdapter(adapterbg);

                                // With no posts, the empty-state panel shows in place of the list.
                                if (adapterbg.getItemCount() == 0) {
                                    lvntfound.setVisibility(View.VISIBLE);

                                } else {

                                    lvntfound.setVisibility(LinearLayout.GONE);
                                }

                                // Index 0, 1 and 2 follow the order in which getdata builds its
                                // list: username, picture URL, bio.
                                usernametxt.setText(data.get(0));
                                // Unlike the first load, both Glide caches are bypassed here, so a
                                // picture replaced at the same URL shows after a refresh.
                                Glide.with(MyAccount.this).load(data.get(1)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).override(200,200).into(dp);
                                bio_account.setText(data.get(2));
                                nofollowers.setText(followerss.get(0));
                                nofollowing.setText(followingg.get(0));
                                noposts.setText(postss.get(0));
                                refresh.setRefreshing(false);

                            }
                        });
                    }
                }.start();
            }
        });

        // The first load runs the same five fetches in the same order as a refresh, but it has no
        // spinner to stop and lets Glide cache the avatar.
        new Thread() {

            public void run() {
                try {
                    adapterbg = loadProducts1(mail);
                    data = getdata(mail);
                    followerss = followers(mail);
                    followingg = following(mail);
                    postss = posts(mail);

                } catch (JSONException | IOException e) {
                    // On failure, fields that were never assigned stay null, and the UI runnable
                    // then shows nothing.
                    e.printStackTrace();

                }

                runOnUiThread(new Runnable() {
                    @SuppressLint("WrongConstant")
                    public void run() {
                        loading.setVisibility(View.GONE);
                        // postss is loaded last: while it is null, a load failed and left lists
                        // unset, so there is nothing to show.
                        if (postss == null) {
                            return;
                        }
                        recyclerView.setAdapter(adapterbg);

                        if (adapterbg.getItemCount() == 0) {
                            lvntfound.setVisibility(View.VISIBLE);
                        } else {
                            lvntfound.setVisibility(LinearLayout.GONE);
                        }

                        usernametxt.setText(data.get(0));
                        Glide.with(MyAccount.this).load(data.get(1)).override(200,200).into(dp);
                        bio_account.setText(data.get(2));
                        nofollowers.setText(followerss.get(0));
                        nofollowing.setText(followingg.get(0));
                        noposts.setText(postss.get(0));

                    }
                });
            }
        }.start();

        edit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            }
        });
    }


    /**
     * super is not called, so Back does not finish this screen; it opens StartActivity on top of
     * it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(MyAccount.this, StartActivity.class);
        startActivity(intent);
    }


    /**
     * Posts {"email": mail} to this class's feed endpoint.
     */
    public FeedsAdapter loadProducts1(String mail) throws JSONException, IOException {
        return loadProducts1(this, HI, "email", mail);
    }

    /**
     * Posts {key: value} to url and returns an adapter holding the posts under "data"; a missing
     * "data" gives an empty adapter. PeopleView loads its list through this too.
     */
    public static FeedsAdapter loadProducts1(Context context, String url, String key, String value) throws JSONException, IOException {
        // The body is a one-field JSON object, for example {"key": "value"} for key "key" and
        // value "value", sent with a JSON content type through Firebase Performance's wrapper so
        // the request is timed.
        HttpClient client = new DefaultHttpClient();
        HttpPost post = new HttpPost(url);
        post.addHeader("content-type", "application/json");
        JSONObject json = new JSONObject();
        json.put(key, value);
        post.setEntity(new StringEntity(json.toString()));
        HttpResponse response = FirebasePerfHttpClient.execute(client, post);
        org.apache.http.HttpEntity entity = response.getEntity();

        // The adapter exists before any parsing, so a missing entity, an empty body (which Gson
        // turns into null) or a response without "data" all return it empty rather than null.
        FeedsAdapter feedsAdapter = new FeedsAdapter(context, NO_CLICKS);
        if (entity != null) {
            FeedResponse feeds = new Gson().fromJson(EntityUtils.toString(entity), FeedResponse.class);
            if (feeds != null && feeds.getData() != null) {
                feedsAdapter.addData(feeds.getData());
            }
        }
        return feedsAdapter;
    }

    /**
     * Card taps on these lists change only what the adapter itself changes on the card.
     */
    private static final FeedClickListener NO_CLICKS = new FeedClickListener() {
        public void like(List<PostInfo> data, int position) {}
        public void likeCount(String postId) {}
        public void comment(String postId) {}
        public void profile(String userId) {}
        public void tag(String tag) {}
        public void threeDot(List<PostInfo> data, int position) {}
        public void videoPlay(String url) {}
        public void petitionSign(List<PostInfo> data, int position) {}
        public void petitionCard(String postId) {}
    };

    /**
     * Posts {"user": mail} to the account-detail URL and returns [username, dp, bio] in that fixed
     * order. With no entity all three are null. A missing key makes getString throw JSONException,
     * which the callers treat as a failed load.
     */
    public static  List<String> getdata(String mail) throws JSONException, IOException {

        // Lifts every StrictMode check for the calling thread, including the one that stops
        // network access on the main thread; posts, following and followers do the same.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        String result = "";
        Constant constant = new Constant();
        String HI = constant.myaccountdetail_fetch_url;

        HttpClient client = new DefaultHttpClient();
        HttpPost post = new HttpPost(HI);
        post.addHeader("content-type", "application/json");
        JSONObject json = new JSONObject();
        json.put("user", mail);
        String messageJSON = json.toString();

        StringEntity se = new StringEntity(messageJSON);

        post.setEntity(se);
        HttpResponse response = FirebasePerfHttpClient.execute(client, post);
        org.apache.http.HttpEntity entity = response.getEntity();

        String username = null,bio = null, dp = null;

        if (entity != null) {
            //if content from HTTP response is not empty
            result = EntityUtils.toString(entity);
            System.out.println("&&&&&&&&&&&&&&&&&&&&&&&" + result);
            JSONObject jsonObject = new JSONObject(result);
            username = jsonObject.getString("username");
            dp = jsonObject.getString("dp");
            bio = jsonObject.getString("bio");


        }

        // Arrays.asList gives a fixed-size list, so callers can read and set entries but not add
        // or remove them.
        return Arrays.asList(username,dp,bio);
    }

    /**
     * Posts {"people": mail} to the post-count URL and returns a one-element list holding the
     * "posts" value. The list is never null, even with no entity, when its element is null; so
     * postss stays null in the activity only when an exception stops the sequence before this call
     * finishes.
     */
    public  List<String> posts(String mail) throws JSONException, IOException {

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        String result = "";

        // Uses the instance's Constant, so this method, unlike getdata and followers, needs an
        // activity instance.
        String HI = constant.post_count_url;

        HttpClient client = new DefaultHttpClient();
        HttpPost post = new HttpPost(HI);
        post.addHeader("content-type", "application/json");
        JSONObject json = new JSONObject();
        json.put("people", mail);
        String messageJSON = json.toString();

        StringEntity se = new StringEntity(messageJSON);

        post.setEntity(se);
        HttpResponse response = FirebasePerfHttpClient.execute(client, post);
        org.apache.http.HttpEntity entity = response.getEntity();

        String posts = null;

        if (entity != null) {

            result = EntityUtils.toString(entity);
            System.out.println("&&&&&&&&&&&&&&&&&&&&&&&" + result);
            JSONObject jsonObject = new JSONObject(result);

             posts = jsonObject.getString("posts");
        }

        return Arrays.asList(posts);
    }

    /**
     * Same request shape as posts, sent to the following-count URL; the count is read from the
     * response's "posts" key too.
     */
    public List<String> following(String mail) throws JSONException, IOException {

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        String result = "";
        String HI = constant.following_count_url;

        HttpClient client = new DefaultHttpClient();
        HttpPost post = new HttpPost(HI);
        post.addHeader("content-type", "application/json");
        JSONObject json = new JSONObject();
        json.put("people", mail);
        String messageJSON = json.toString();

        StringEntity se = new StringEntity(messageJSON);

        post.setEntity(se);
        HttpResponse response = FirebasePerfHttpClient.execute(client, post);
        org.apache.http.HttpEntity entity = response.getEntity();

        // The local is named posts but carries the following count.
        String posts = null;

        if (entity != null) {

            result = EntityUtils.toString(entity);
            System.out.println("&&&&&&&&&&&&&&&&&&&&&&&" + result);
            JSONObject jsonObject = new JSONObject(result);

            posts = jsonObject.getString("posts");

        }

        return Arrays.asList(posts);
    }

    /**
     * Static twin of following for the follower-count URL, building its own Constant; the count
     * also comes from the "posts" key.
     */
    public static List<String> followers(String mail) throws JSONException, IOException {
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        String result = "";
        Constant constant = new Constant();
        String HI = constant.followers_count_url;

        HttpClient client = new DefaultHttpClient();
        HttpPost post = new HttpPost(HI);
        post.addHeader("content-type", "application/json");
        JSONObject json = new JSONObject();
        json.put("people", mail);
        String messageJSON = json.toString();

        StringEntity se = new StringEntity(messageJSON);

        post.setEntity(se);
        HttpResponse response = FirebasePerfHttpClient.execute(client, post);
        org.apache.http.HttpEntity entity = response.getEntity();

        String posts = null;

        if (entity != null) {

            result = EntityUtils.toString(entity);
            System.out.println("&&&&&&&&&&&&&&&&&&&&&&&" + result);
            JSONObject jsonObject = new JSONObject(result);

            posts = jsonObject.getString("posts");

        }

        // One-element list; the UI reads the count with get(0).
        return Arrays.asList(posts);
    }

}
