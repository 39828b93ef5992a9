/*
 * Shows one user's profile, chosen by the launching intent. onCreate binds the views, requests a
 * banner ad and calls load. load fetches the feed adapter, profile details, three counts and the
 * bite count on a new thread, then passes them to the UI thread through shared fields and
 * runOnUiThread. The follow card flips followState between 0 and 1 and updates its look at once. A
 * worker thread then posts the follow or unfollow and re-reads the follower count; a follow also
 * fetches the followed profile's token and posts a notification first. Each network helper builds
 * its own DefaultHttpClient, sends one JSON POST and, where it reads a reply, takes string fields
 * from a single JSON object.
 */
package com.alteto.accented.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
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

import com.alteto.accented.R;
import com.alteto.accented.service.models.post.PostInfo;
import com.alteto.accented.utils.Constant;
import com.alteto.accented.view.adapters.FeedsAdapter;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.perf.network.FirebasePerfHttpClient;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows another user's profile, identified by the "id" extra, and lets the signed-in user, whose
 * email comes from the "alteto_accented" preferences, follow or unfollow them. Every server call
 * is a blocking JSON POST.
 */
public class PeopleView extends AppCompatActivity {

    /**
     * Feed endpoint passed to MyAccount.loadProducts1 along with the "people" mode and the profile
     * id, which builds the adapter for this profile's posts.
     */
    private static final String HI = Constant.legacy_url + "post_fetch_acc.php";
    /**
     * Name of the preferences file read in onCreate for the signed-in email; notify reads the same
     * file again by its literal name.
     */
    public static final String mypreference = "alteto_accented";
    public static final String Email = "email";
    RecyclerView recyclerView;
    /**
     * Instance whose fields supply most endpoint URLs; HI and notify build theirs from the static
     * legacy_url instead.
     */
    Constant constant = new Constant();
    List<PostInfo> feedList = new ArrayList<>();
    FeedsAdapter adapter;
    private CardView follow, loading;
    private String id,email;
    private LinearLayout lvntfound;
    private TextView followtxt,usrname,noposts,nofollowers,nofollowing,bio_peopleview,bites;
    private LinearLayout folng,flowr;
    /**
     * Built on load's worker thread and attached to recyclerView only on the UI thread, so the
     * view is never touched off the main thread.
     */
    FeedsAdapter adapterbg;
    private ImageView dpusr,share;
    /**
     * Results of load's fetches, written on the worker thread and read in the UI runnable. data
     * holds username, picture URL, following flag and bio in that order; the others are
     * one-element lists.
     */
    List<String> postss,data,followerss,followingg,bitedata;
    /**
     * 0 while the signed-in user does not follow this profile, 1 while they do. load sets it to 1
     * from the server's flag, and each tap on the follow card flips it before any request
     * completes.
     */
    private int followState = 0;
    private SwipeRefreshLayout refresh;
    private SharedPreferences sharedPreferences;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_peopleview);

        Bundle extras = getIntent().getExtras();
        // getExtras returns null when the intent carries no extras, so the activity must be
        // started with an "id" extra or this line throws.
        id = extras.getString("id");

        recyclerView = (RecyclerView) findViewById(R.id.rvaccount1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        feedList = new ArrayList<>();

        follow = (CardView) findViewById(R.id.cvfollowpv);
        lvntfound = (LinearLayout) findViewById(R.id.lvntacpv);
        followtxt = (TextView) findViewById(R.id.textView13);
        noposts = (TextView) findViewById(R.id.nopostaccount1);
        nofollowers = (TextView) findViewById(R.id.nofollowersaccount1);
        nofollowing = (TextView) findViewById(R.id.nofollowingaccount1);
        usrname = (TextView) findViewById(R.id.usernameaccount1);
        folng = (LinearLayout) findViewById(R.id.lvfollowing);
        dpusr = (ImageView) findViewById(R.id.dpaccount1);
        flowr = (LinearLayout) findViewById(R.id.lvfollowers);
        loading = (CardView) findViewById(R.id.cv_loading_peopleview);
        bio_peopleview = (TextView) findViewById(R.id.textView54p);
        bites = (TextView) findViewById(R.id.bite_get_text_pv);
        refresh = (SwipeRefreshLayout) findViewById(R.id.swiperefresh_peopleview);
        share = (ImageView) findViewById(R.id.imageView13);

        sharedPreferences = getSharedPreferences(mypreference, Context.MODE_PRIVATE);
        // Null when no email was saved; that null is then passed to every request below that takes
        // the signed-in user.
        email = sharedPreferences.getString(Email,null);

        //ADS
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // The banner request is sent right after initialize, without waiting for the empty
        // completion callback.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Follow Click Listener
        follow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card changes before the request is sent; nothing below changes it back,
                // whatever the request's outcome.
                if (followState == 0) {
                    followState = 1;
                    // Same colour and label that load applies when the server reports the user
                    // already follows, so both paths show one look for the followed state.
                    follow.setCardBackgroundColor(Color.parseColor("#4A4A4A"));
                    followtxt.setText("- Unfollow");

                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                // A failure here is only logged; the token fetch, notification and
                                // count refresh below still run.
                                people_follow(email, id);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            // The token fetch, the notification and the count refresh run here,
                            // off the main thread; only the new count is shown on it.
                            String to = null;
                            try {
                                // The token is fetched for the profile being followed, so the
                                // notification request carries that profile's token.
                                to = gettoken(id);
                                // The qualifier is required. Inside this anonymous Thread an
                                // unqualified notify resolves to Object.notify(), which takes no
                                // arguments, so the call would not compile.
                                PeopleView.this.notify(to);
                                // Re-read after the follow request so the shown count can include
                                // it. If the token fetch or notify throws, this step is skipped
                                // and the old count stays.
                                String count = followers(id).get(0);
                                // count is effectively final, which lets the anonymous Runnable
                                // capture it.
                                PeopleView.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        nofollowers.setText(count);
                                    }
                                });
                            } catch (IOException e) {
                                e.printStackTrace();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    thread.start();

                } else if (followState == 1) {
                    followState= 0;
                    // Back to the not-following look, the state followState 0 stands for.
                    follow.setCardBackgroundColor(Color.parseColor("#FFBB00"));
                    followtxt.setText("Follow");

                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            try {
                                // Unfollowing sends no notification. Only the follower count is
                                // refreshed afterwards, and that refresh runs even when this
                                // request failed.
                                people_unfollow(email, id);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            try {
                                String count = followers(id).get(0);
                                PeopleView.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        nofollowers.setText(count);
                                    }
                                });
                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    thread.start();
                }
            }
        });

        // Pull-to-refresh reruns the whole load; the spinner is stopped inside load's UI runnable.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load();
            }
        });
        // The first load starts here, and the loading card stays visible until its UI runnable
        // runs.
        load();

        //Following Click Listener
        folng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        //Followers Click Listener
        flowr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Loads the profile, its counts, bites and posts on a worker thread, as MyAccount does, and
     * shows them on the UI thread. "Following" is "1" when the signed-in user follows this one.
     */
    private void load() {
        // Each call starts a separate thread. Two quick refreshes therefore run side by side and
        // write the same shared fields.
        new Thread() {
            public void run() {
                try {
                    // The fetches run one after another, and the first exception skips every fetch
                    // after it. The skipped fields keep their previous values, which are null on
                    // the first load.
                    adapterbg = MyAccount.loadProducts1(PeopleView.this, HI, "people", id);
                    data = getdata(email, id);
                    followerss = followers(id);
                    followingg = following(id);
                    postss = posts(id);
                    bitedata = bite_fetch(id);
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                }

                runOnUiThread(new Runnable() {
                    public void run() {
                        // The loading card and the refresh spinner are cleared whether the fetches
                        // succeeded or not.
                        loading.setVisibility(View.GONE);
                        refresh.setRefreshing(false);
                        // bitedata is loaded last: while it is null, a load failed and left lists
                        // unset, so there is nothing to show.
                        if (bitedata == null) {
                            return;
                        }
                        recyclerView.setAdapter(adapterbg);
                        // The empty-state layout is shown only when the fetched feed has zero
                        // items.
                        lvntfound.setVisibility(adapterbg.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                        usrname.setText(data.get(0));
                        // Glide loads the picture URL resized to 200 by 200 pixels into the avatar
                        // view.
                        Glide.with(PeopleView.this).load(data.get(1)).override(200,200).into(dpusr);
                        // Comparing against the literal handles a null flag. Only the followed
                        // case is applied here, so a "0" reply leaves followState and the card as
                        // they were.
                        if ("1".equals(data.get(2))) {
                            followState = 1;
                            follow.setCardBackgroundColor(Color.parseColor("#4A4A4A"));
                            followtxt.setText("- Unfollow");
                        }
                        bio_peopleview.setText(data.get(3));
                        // Each count list has exactly one element, which is null when the server
                        // sent no body; TextView shows null as empty text.
                        nofollowers.setText(followerss.get(0));
                        nofollowing.setText(followingg.get(0));
                        noposts.setText(postss.get(0));
                        bites.setText(bitedata.get(0));
                    }
                });
            }
        }.start();
    }

    /**
     * Posts the signed-in email as "user" and the profile id as "people" to people_follow_url. The
     * reply is not read, so only IO and JSON errors reach the caller.
     */
    public void people_follow(String email, String id) throws JSONException, IOException {

        // A thread policy applies only to the thread that sets it. Each helper therefore sets it
        // again for the worker thread it runs on.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // A fresh client is created per call, so no connections or cookies are shared between
        // requests.
        DefaultHttpClient client = new DefaultHttpClient();
        String location = constant.people_follow_url;
        HttpPost request = new HttpPost(location);
        request.addHeader("content-type", "application/json");

        // add post data
        JSONObject json = new JSONObject();
        // org.json removes a key put with a null value, so with no saved email the body carries
        // only "people".
        json.put("user", email);
        json.put("people", id);

        StringEntity postingString = new StringEntity(json.toString());
        request.setEntity(postingString);

        // Firebase Performance's wrapper times the request and otherwise returns the response as
        // client.execute would.
        HttpResponse response = FirebasePerfHttpClient.execute(client,request);

        response.getEntity();
    }

    /**
     * Same body and flow as people_follow, sent to people_unfollow_url.
     */
    public void people_unfollow(String email, String id) throws JSONException, IOException {

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        DefaultHttpClient client = new DefaultHttpClient();
        String location = constant.people_unfollow_url;
        HttpPost request = new HttpPost(location);
        request.addHeader("content-type", "application/json");

        // add post data
        JSONObject json = new JSONObject();
        json.put("user", email);
        json.put("people", id);

        StringEntity postingString = new StringEntity(json.toString());
        request.setEntity(postingString);

        HttpResponse response = FirebasePerfHttpClient.execute(client,request);

        response.getEntity();
    }

    /**
     * Posts the viewer's email and the profile id to accountdetail_fetch_url and returns four
     * strings in a fixed order. load reads them by index 0 to 3, so this order must stay in step
     * with it. With no response body all four are null, and a missing key makes getString throw
     * JSONException.
     */
    public List<String> getdata(String pemail, String people) throws JSONException, IOException {

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        DefaultHttpClient client = new DefaultHttpClient();
        String location = constant.accountdetail_fetch_url;
        HttpPost request = new HttpPost(location);
        request.addHeader("content-type", "application/json");

        // add post data
        JSONObject json = new JSONObject();
        json.put("user", pemail);
        json.put("people", people);

        StringEntity postingString = new StringEntity(json.toString());
        request.setEntity(postingString);

        HttpResponse response = FirebasePerfHttpClient.execute(client,request);

        HttpEntity entity = response.getEntity();

        String usrname = null,dpurl = null,bio= null,followingcount= null;

        if (entity != null) {

            // The whole body is read into one string, which must parse as a single JSON object or
            // the next line throws.
            String headRes= EntityUtils.toString(entity);
            System.out.println("&&&&&&&&&&&&&&&&&&&&&&&"+headRes);

            JSONObject jsonObject= new JSONObject(headRes);

            usrname = jsonObject.getString("username");
            dpurl = jsonObject.getString("dp");
            followingcount = jsonObject.getString("Following");
            bio = jsonObject.getString("bio");

        }

        // Following is placed third, before bio, unlike the order the keys are read above; index 2
        // is the follow flag load checks.
        return Arrays.asList(usrname,dpurl,followingcount,bio);

    }

    /**
     * Sends the given value as "people" to post_count_url and returns the reply's "posts" value as
     * a one-element list, or a list holding null when there is no body.
     */
    public List<String> posts(String email) throws JSONException, IOException {

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        DefaultHttpClient client = new DefaultHttpClient();
        String location = constant.post_count_url;
        HttpPost request = new HttpPost(location);
        request.addHeader("content-type", "application/json");

        // add post data
        JSONObject json = new JSONObject();
        json.put("people", email);

        StringEntity postingString = new StringEntity(json.toString());
        request.setEntity(postingString);

        HttpResponse response = FirebasePerfHttpClient.execute(client,request);

        HttpEntity entity = response.getEntity();

        String headRes = null;
        String postcount = null;

        if (entity != null) {

            headRes= EntityUtils.toString(entity);
            System.out.println("&&&&&&&&&&&&&&&&&&&&&&&"+headRes);

            JSONObject jsonObject= new JSONObject(headRes);

            postcount = jsonObject.getString("posts");

        }

        return Arrays.asList(postcount);

    }

    /**
     * Same request shape as posts but to following_count_url. The count is read from the reply's
     * "posts" key here too.
     */
    public List<String> following(String email) throws JSONException, IOException {

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        DefaultHttpClient client = new DefaultHttpClient();
        String location = constant.following_count_url;
        HttpPost request = new HttpPost(location);
        request.addHeader("content-type", "application/json");

        // add post data
        JSONObject json = new JSONObject();
        json.put("people", email);

        StringEntity postingString = new StringEntity(json.toString());
        request.setEntity(postingString);

        HttpResponse response = FirebasePerfHttpClient.execute(client,request);

        HttpEntity entity = response.getEntity();

        String headRes = null;
        String postcount = null;

        if (entity != null) {

            headRes= EntityUtils.toString(entity);
            System.out.println("&&&&&&&&&&&&&&&&&&&&&&&"+headRes);

            JSONObject jsonObject= new JSONObject(headRes);

            postcount = jsonObject.getString("posts");

        }

        return Arrays.asList(postcount);

    }

    /**
     * Same shape again, to followers_count_url, with the count also read from "posts". It is
     * called from load and after each follow or unfollow.
     */
    public List<String> followers(String email) throws JSONException, IOException {

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        DefaultHttpClient client = new DefaultHttpClient();
        String location = constant.followers_count_url;
        HttpPost request = new HttpPost(location);
        request.addHeader("content-type", "application/json");

        // add post data
        JSONObject json = new JSONObject();
        json.put("people", email);

        StringEntity postingString = new StringEntity(json.toString());
        request.setEntity(postingString);

        HttpResponse response = FirebasePerfHttpClient.execute(client,request);

        HttpEntity entity = response.getEntity();

        String headRes = null;
        String postcount = null;

        if (entity != null) {

            headRes= EntityUtils.toString(entity);
            System.out.println("&&&&&&&&&&&&&&&&&&&&&&&"+headRes);

            JSONObject jsonObject= new JSONObject(headRes);

            postcount = jsonObject.getString("posts");

        }

        return Arrays.asList(postcount);

    }

    /**
     * Sends the given value under the "email" key to tag_token_fetch and returns the reply's
     * "android_token", or null when there is no body.
     */
    public String gettoken(String email) throws JSONException, IOException {

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        DefaultHttpClient client = new DefaultHttpClient();
        String location = constant.tag_token_fetch;
        HttpPost request = new HttpPost(location);
        request.addHeader("content-type", "application/json");

        // add post data
        JSONObject json = new JSONObject();
        json.put("email", email);

        StringEntity postingString = new StringEntity(json.toString());
        request.setEntity(postingString);

        HttpResponse response = FirebasePerfHttpClient.execute(client,request);

        HttpEntity entity = response.getEntity();

        String headRes = null;

        if (entity != null) {

            headRes= EntityUtils.toString(entity);

            JSONObject jsonObject= new JSONObject(headRes);

            // headRes is reused: it first holds the raw body, then only the token string.
            headRes = jsonObject.getString("android_token");
        }

        return headRes;

    }

    /**
     * Sends the token twice, once in the query string and once as the JSON body, along with the
     * sender's saved "name" in the query. String.valueOf turns a null token or name into the text
     * "null", so a missing value is sent as "null" rather than left out. The name comes from
     * the same preferences file as mypreference.
     */
    public void notify(String token) throws IOException, JSONException {

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        // query values are encoded so names with spaces or '&' keep a valid URL
        String location = Constant.legacy_url + "notification_follow.php?send_notification&token="+URLEncoder.encode(String.valueOf(token),"UTF-8")+"&name="+URLEncoder.encode(String.valueOf(getSharedPreferences("alteto_accented",Context.MODE_PRIVATE).getString("name",null)),"UTF-8");
        DefaultHttpClient client = new DefaultHttpClient();
        HttpPost request = new HttpPost(location);
        request.addHeader("content-type", "application/json");

        // add post data
        JSONObject json = new JSONObject();
        // Since org.json removes keys put with null, a null token leaves the body as an empty
        // object {}.
        json.put("token", token);

        StringEntity postingString = new StringEntity(json.toString());
        request.setEntity(postingString);

        HttpResponse response = FirebasePerfHttpClient.execute(client,request);

        response.getEntity();

    }

    /**
     * Sends the given value under the "email" key to bites_fetch_profile and returns the "bites"
     * value as a one-element list. The returned list itself is never null, even without a body, so
     * load's null check only catches a thrown exception.
     */
    public List<String> bite_fetch(String email) throws JSONException, IOException {

        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        DefaultHttpClient client = new DefaultHttpClient();
        String location = constant.bites_fetch_profile;
        HttpPost request = new HttpPost(location);
        request.addHeader("content-type", "application/json");

        // add post data
        JSONObject json = new JSONObject();
        json.put("email", email);

        StringEntity postingString = new StringEntity(json.toString());
        request.setEntity(postingString);

        HttpResponse response = FirebasePerfHttpClient.execute(client,request);

        HttpEntity entity = response.getEntity();

        String headRes = null;
        String bites = null;

        if (entity != null) {

            headRes= EntityUtils.toString(entity);

            JSONObject jsonObject= new JSONObject(headRes);

            // getString converts numeric JSON values to text, so a numeric bites count still comes
            // back as a string.
            bites = jsonObject.getString("bites");

        }

        return Arrays.asList(bites);

    }

}
