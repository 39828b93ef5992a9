/*
 * Exercises the profile area inside StartActivity's navigation: the user's own profile and other
 * users' profiles, their paging and pull-to-refresh, the options sheet, the edit-profile form and
 * the lists of followers, followed users and likers. Each test seeds users, posts or likes on the
 * server, starts the app signed in, navigates by clicking views and then checks both the views and
 * the server's state through direct calls. Static helpers re-read the nav host's current screen on
 * every lookup, wait for texts, and reach into ViewTreeObserver through reflection to fire and
 * count scroll listeners, because the profile loads further pages on window scrolls that are never
 * dispatched here without help.
 */
package com.alteto.accented;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alteto.accented.utils.FeedType;
import com.alteto.accented.view.ui.activities.StartActivity;
import com.alteto.accented.view.ui.activities.login;
import com.alteto.accented.view.ui.fragments.ProfileFragment;
import com.alteto.accented.view.ui.fragments.ProfileOptionsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;

/**
 * The profile screen, its options sheet, the edit-profile form and the user lists,
 * reached from the app's start (bottom bar and feed cards).
 */
public class ProfileTest extends AppTest {

    /**
     * The screen the nav host shows now, laid out after a frame on a low (landscape) window, where
     * a profile's header and first page of posts overflow and scroll.
     */
    protected static View screen(FragmentActivity activity) {
        return screen(activity, 480);
    }

    /**
     * Looks the list up anew from the current screen each time, so callers get the view that
     * replaces it after navigation or refresh.
     */
    static RecyclerView list(FragmentActivity activity, int id) {
        return screen(activity).findViewById(id);
    }

    /**
     * Tells the window's scroll listeners of a scroll, as a device's next drawn frame does (no
     * surface is drawn here).
     */
    static void scrolled(View view) throws Exception {
        // dispatchOnScrollChanged is not public, so it is called through reflection; it runs every
        // OnScrollChangedListener registered on the observer.
        Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        dispatch.setAccessible(true);
        dispatch.invoke(view.getViewTreeObserver());
    }

    /** How many of the window's scroll listeners a profile screen registered. */
    static long profileScrollListeners(FragmentActivity activity) throws Exception {
        // Reads the observer's private listener collection; it is null until a scroll listener has
        // ever been added, which counts as zero.
        Field field = ViewTreeObserver.class.getDeclaredField("mOnScrollChangedListeners");
        field.setAccessible(true);
        Object listeners = field.get(activity.getWindow().getDecorView().getViewTreeObserver());
        if (listeners == null) {
            return 0;
        }
        // The collection keeps its listeners in a list field named mData, reached by reflection on
        // the collection's concrete class.
        Field data = listeners.getClass().getDeclaredField("mData");
        data.setAccessible(true);
        // Counts listeners whose class name starts with ProfileFragment's, which also matches its
        // nested and anonymous classes.
        return ((List<?>) data.get(listeners)).stream()
                .filter(l -> l.getClass().getName().startsWith(ProfileFragment.class.getName())).count();
    }

    /** From the home feed, opens the profile of the first card's author through its avatar. */
    static void openAuthor(FragmentActivity activity) {
        // Waits for the first card to be attached; dplist is the author's avatar on it.
        waitFor("the feed card", () -> list(activity, R.id.RvPost).getChildCount() > 0);
        click(list(activity, R.id.RvPost).getChildAt(0).findViewById(R.id.dplist));
        assertEquals(R.id.profileFragment, destination());
    }

    /** Opens the signed-in user's own profile through the bottom bar. */
    static void openOwn(FragmentActivity activity) {
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.profileFragment);
        // Runs the queued main-thread work so the navigation started by the selection completes
        // before the destination is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.profileFragment, destination());
    }

    static void waitForText(FragmentActivity activity, int id, String text) {
        // Re-reads the current screen on every poll, so it still works while navigation or a
        // reload replaces the screen.
        waitFor(text, () -> text.equals(text(screen(activity), id)));
    }

    /** Opens the profile's options sheet; returns its view. */
    static View options(FragmentActivity activity) {
        click(screen(activity).findViewById(R.id.iconMenu));
        // The sheet is added to the profile fragment's parent manager, beside the profile; it is
        // returned only once its view exists.
        for (Fragment f : fragment(activity).getParentFragmentManager().getFragments()) {
            if (f instanceof ProfileOptionsFragment && f.getView() != null) {
                return f.getView();
            }
        }
        throw new AssertionError("no options sheet");
    }

    static boolean sheetShown(FragmentActivity activity) {
        // Idles first so a pending dismissal is carried out before scanning; any
        // ProfileOptionsFragment still in the manager counts as shown.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : fragment(activity).getParentFragmentManager().getFragments()) {
            if (f instanceof ProfileOptionsFragment) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void ownProfileShowsHeaderPagesRefreshesAndOpensAPost() throws Exception {
        JsonObject ann = user("ann");
        // Seventeen posts: a first page of 15 and a second page holding the other 2, as the counts
        // below check.
        for (int i = 1; i <= 17; i++) {
            post(token(ann), "t" + i);
        }
        FragmentActivity activity = start(ann);
        openOwn(activity);
        waitForText(activity, R.id.username, "ann");
        View profile = screen(activity);
        assertEquals("17", text(profile, R.id.nopostaccount));
        assertEquals("0", text(profile, R.id.nofollowersaccount));
        assertEquals(View.GONE, profile.findViewById(R.id.follow).getVisibility());
        waitFor("the first page", () -> list(activity, R.id.profileRV).getChildCount() == 15);

        View scroll = screen(activity).findViewById(R.id.scroll);
        // Moves the scroll view far down, then fires the window's scroll listeners, since no frame
        // is drawn to do it.
        scroll.scrollTo(0, 100000);
        scrolled(scroll);
        waitFor("the next page", () -> list(activity, R.id.profileRV).getChildCount() == 17);

        // An 18th post made after the screen loaded, so only a refresh can show it.
        post(token(ann), "t18");
        // A pull refreshes only from the top of the screen.
        scroll.scrollTo(0, 0);
        SwipeRefreshLayout refresh = screen(activity).findViewById(R.id.swiperefresh);
        pull(refresh);
        waitForText(activity, R.id.nopostaccount, "18");
        // A refresh resets the list to a fresh first page of 15, dropping the second page loaded
        // before.
        waitFor("the fresh first page", () -> list(activity, R.id.profileRV).getChildCount() == 15);
        assertFalse(refresh.isRefreshing());

        // imageView5 in a profile row opens that post alone on tagFragment with feed type SINGLE.
        click(list(activity, R.id.profileRV).getChildAt(0).findViewById(R.id.imageView5));
        assertEquals(R.id.tagFragment, destination());
        Bundle args = StartActivity.navController.getCurrentBackStackEntry().getArguments();
        assertEquals(FeedType.SINGLE, args.getSerializable("type"));
        // The first row is the newest of ann's posts, matched against the id of the newest post
        // the server lists on her profile.
        assertEquals(newest(token(ann), "profile/posts/").get("id").getAsString(), args.getString("id"));
        // Left behind, the profile screen listens to the window's scrolls no more.
        assertEquals(0, profileScrollListeners(activity));
    }

    @Test
    public void profileWithoutPostsShowsTheEmptyStateAndRefreshEnds() throws Exception {
        FragmentActivity activity = start(user("ann"));
        openOwn(activity);
        // With no posts, the empty-state view is shown and the post count reads 0.
        waitFor("the empty state", () -> screen(activity).findViewById(R.id.nodatafound).getVisibility() == View.VISIBLE);
        waitForText(activity, R.id.nopostaccount, "0");
        assertEquals(0, list(activity, R.id.profileRV).getChildCount());
        SwipeRefreshLayout refresh = screen(activity).findViewById(R.id.swiperefresh);
        pull(refresh);
        waitFor("the refresh to end", () -> !refresh.isRefreshing());
        // The paging spinner stays hidden, as there is no further page to load.
        assertEquals(View.GONE, screen(activity).findViewById(R.id.loadMore).getVisibility());
    }

    /** The usernames a user list shows, joined by ",". */
    static String names(RecyclerView rv) {
        StringBuilder s = new StringBuilder();
        // Reads only attached children, so it lists the rows laid out on screen, not the whole
        // adapter.
        for (int i = 0; i < rv.getChildCount(); i++) {
            s.append(i == 0 ? "" : ",").append(text(rv.getChildAt(i), R.id.usernamelist2));
        }
        return s.toString();
    }

    @Test
    public void followsThenUnfollowsAnotherUser() throws Exception {
        JsonObject bob = user("bob");
        // bob's post gives ann's home feed a card by bob, from which openAuthor reaches his
        // profile.
        post(token(bob), "river");
        JsonObject ann = user("ann");
        FragmentActivity activity = start(ann);
        openAuthor(activity);
        waitForText(activity, R.id.username, "bob");
        assertEquals(View.VISIBLE, screen(activity).findViewById(R.id.follow).getVisibility());
        assertText("Follow", screen(activity), R.id.follow);
        assertText("0", screen(activity), R.id.nofollowersaccount);

        // The button text and follower count are asserted right after the click, while the
        // server's is_following flag is polled for afterwards.
        click(screen(activity).findViewById(R.id.follow));
        assertText("Unfollow", screen(activity), R.id.follow);
        assertText("1", screen(activity), R.id.nofollowersaccount);
        String info = "profile/info/" + id(bob);
        waitFor("the follow", () -> uncheckedCall(info, token(ann)).get("is_following").getAsBoolean());

        // The followers count opens the user list, which for bob now holds only ann.
        click(screen(activity).findViewById(R.id.lvfollowers1));
        assertEquals(R.id.userlistFragment, destination());
        waitFor("the follower", () -> "ann".equals(names(list(activity, R.id.user_list))));
        // Going back returns to bob's profile, which still shows the followed state.
        activity.onBackPressed();
        waitForText(activity, R.id.follow, "Unfollow");

        click(screen(activity).findViewById(R.id.follow));
        assertText("Follow", screen(activity), R.id.follow);
        assertText("0", screen(activity), R.id.nofollowersaccount);
        waitFor("the unfollow", () -> !uncheckedCall(info, token(ann)).get("is_following").getAsBoolean());
    }

    /**
     * Wraps the checked exception so it can be used inside waitFor's lambda; returns the data
     * object of a GET with the given token.
     */
    static JsonObject uncheckedCall(String path, String token) {
        try {
            return call("GET", path, null, token).getAsJsonObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void ownOptionsOpenEditAndLogOut() throws Exception {
        FragmentActivity activity = start(user("ann"));
        openOwn(activity);
        waitForText(activity, R.id.username, "ann");
        View sheet = options(activity);
        // Report and block are hidden on the user's own profile, just as edit and logout are
        // hidden on another user's.
        assertEquals(View.GONE, sheet.findViewById(R.id.report).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.block).getVisibility());
        click(sheet.findViewById(R.id.edit));
        assertEquals(R.id.editProfileFragment, destination());
        // Choosing an option also dismisses the sheet.
        assertFalse(sheetShown(activity));
        activity.onBackPressed();
        waitForText(activity, R.id.username, "ann");

        // Logout clears the tokens and id from the app's preferences, sets first_load to "1" and
        // starts the login screen.
        click(options(activity).findViewById(R.id.logout));
        SharedPreferences prefs = context().getSharedPreferences("alteto_accented", Context.MODE_PRIVATE);
        assertNull(prefs.getString("access_token", null));
        assertNull(prefs.getString("refresh_token", null));
        assertNull(prefs.getString("id", null));
        assertEquals("1", prefs.getString("first_load", null));
        assertEquals(login.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void othersOptionsReportAndBlock() throws Exception {
        JsonObject bob = user("bob");
        post(token(bob), "river");
        JsonObject ann = user("ann");
        FragmentActivity activity = start(ann);
        openAuthor(activity);
        waitForText(activity, R.id.username, "bob");
        View sheet = options(activity);
        assertEquals(View.GONE, sheet.findViewById(R.id.edit).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.logout).getVisibility());
        // Clicking privacy must dismiss the sheet.
        click(sheet.findViewById(R.id.privacy));
        assertFalse(sheetShown(activity));

        click(options(activity).findViewById(R.id.report));
        waitFor("the report", () -> "Reported".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sheetShown(activity));

        click(options(activity).findViewById(R.id.block));
        waitFor("the block", () -> "User blocked".equals(ShadowToast.getTextOfLatestToast()));
        // After the block, ann's home feed has no data, so bob's post no longer reaches it.
        assertFalse(call("GET", "feed/home", null, token(ann)).has("data"));
    }

    @Test
    public void editSendsNothingWithABlankFieldThenSavesWithAPicture() throws Exception {
        // Grants storage read so the edit form's gallery list is allowed to query the media store.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        JsonObject ann = user("ann");
        FragmentActivity activity = start(ann);
        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.Media.DISPLAY_NAME, "x.png");
        image.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // Inserts an image row into Robolectric's media store so the form's gallery lists one
        // picture.
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        // The gallery lists the file where the picture's bytes are.
        try (Cursor row = activity.getContentResolver().query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null)) {
            // Writes a few bytes at the path the row reports, so the gallery entry has a real file
            // behind it to upload.
            row.moveToFirst();
            File picture = new File(row.getString(0));
            picture.getParentFile().mkdirs();
            Files.write(picture.toPath(), new byte[] {1, 2, 3});
        }
        openOwn(activity);
        waitForText(activity, R.id.username, "ann");
        click(options(activity).findViewById(R.id.edit));
        View form = screen(activity);
        ((EditText) form.findViewById(R.id.fullname)).setText("Ann Lee");
        ((EditText) form.findViewById(R.id.phone)).setText("5550100");
        ((EditText) form.findViewById(R.id.about)).setText("  ");
        click(form.findViewById(R.id.save));
        assertEquals("All fields are mandatory", ShadowToast.getTextOfLatestToast());
        // The refused save leaves the form open and sends nothing.
        assertEquals(R.id.editProfileFragment, destination());

        ((EditText) form.findViewById(R.id.about)).setText("Painter");
        // Picks the first gallery image as the new profile picture.
        click(((RecyclerView) screen(activity).findViewById(R.id.imagesRV)).getChildAt(0).findViewById(R.id.imageView6));
        click(form.findViewById(R.id.save));
        // Save shows a toast and returns to the profile at once, while the picture uploads in the
        // background.
        assertEquals("Updating profile", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.profileFragment, destination());
        waitFor("the upload", () -> uploads() > 0);
        // Exactly one upload completes, the picture.
        assertEquals(1, uploads());
        JsonObject stored = call("GET", "profile/info/", null, token(ann)).getAsJsonObject("data");
        assertEquals("Ann Lee", stored.get("fullname").getAsString());
        assertEquals("Painter", stored.get("about").getAsString());
        // dp now points at a file the test server serves under its files path.
        assertTrue(stored.get("dp").getAsString().startsWith(server + "files/"));
    }

    /** The uploads that the upload service has completed. */
    static long uploads() {
        // ShadowLog captures android.util.Log calls; entries tagged UploadService that mention
        // "completed" are counted.
        return ShadowLog.getLogsForTag("UploadService").stream().filter(l -> l.msg.contains("completed")).count();
    }

    @Test
    public void likesListPagesOpensAProfileAndFollowingShowsEmpty() throws Exception {
        JsonObject bob = user("bob");
        String postId = post(token(bob), "river");
        // Seven other users like bob's post, u1 first and u7 last.
        for (int i = 1; i <= 7; i++) {
            call("POST", "post/like", "{\"post_id\":\"" + postId + "\"}", token(user("u" + i)));
        }
        FragmentActivity activity = start(user("ann"));
        waitFor("the feed card", () -> list(activity, R.id.RvPost).getChildCount() > 0);
        // Tapping the like count opens the list of users who liked the post.
        click(list(activity, R.id.RvPost).getChildAt(0).findViewById(R.id.like_count));
        assertEquals(R.id.userlistFragment, destination());
        waitFor("the first page", () -> list(activity, R.id.user_list).getChildCount() == 5);
        // The first page holds five likers, latest like first: u7 down to u3.
        assertEquals("u7,u6,u5,u4,u3", names(list(activity, R.id.user_list)));

        // A downward fling reaches the end of the list and triggers loading the next page.
        list(activity, R.id.user_list).fling(0, 8000);
        // Checks the adapter's count, since only rows on screen are attached as children.
        waitFor("the next page", () -> list(activity, R.id.user_list).getAdapter().getItemCount() == 7);
        waitFor("the spinner to go", () -> screen(activity).findViewById(R.id.loadMore).getVisibility() == View.GONE);
        // Scrolls row 6 into view so it has a view holder to read.
        list(activity, R.id.user_list).scrollToPosition(6);
        View last = list(activity, R.id.user_list).findViewHolderForAdapterPosition(6).itemView;
        assertText("u1", last, R.id.usernamelist2);

        click(last.findViewById(R.id.layout));
        assertEquals(R.id.profileFragment, destination());
        waitForText(activity, R.id.username, "u1");
        // u1 follows nobody, so the following list opens on its empty state.
        click(screen(activity).findViewById(R.id.lvfollowing1));
        waitFor("the empty state", () -> screen(activity).findViewById(R.id.nodatafound).getVisibility() == View.VISIBLE);
        assertEquals(0, list(activity, R.id.user_list).getChildCount());
    }
}
