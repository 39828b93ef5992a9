/*
 * Starts each older activity directly with Robolectric, from a built intent or a stored e-mail,
 * and checks its views, toasts, started activities and the backend state it leaves behind. Backend
 * effects are read back through call and the feed helper, which returns alice's home feed, and
 * direct uploads go through multipart. Connectivity is set through shadow ConnectivityManager
 * entries for the Post and NoInternet screens, a content provider serves a small image for picker
 * results, and pinch gestures are built with touch.
 */
package com.alteto.accented;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alteto.accented.activities.FullScreenImage;
import com.alteto.accented.activities.MyAccount;
import com.alteto.accented.activities.NoInternet;
import com.alteto.accented.activities.PeopleView;
import com.alteto.accented.activities.UserSettings;
import com.alteto.accented.view.ui.activities.Post;
import com.alteto.accented.view.ui.activities.Signup;
import com.alteto.accented.view.ui.activities.StartActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The older screens (MainActivity, MyAccount, PeopleView, Post, UserSettings, FullScreenImage,
 * NoInternet), each started by intent against the legacy endpoints of the backend stand-in.
 */
public class LegacyScreensTest extends AppTest {

    /** Sends a multipart form to the API as the given user. */
    static void multipart(String path, String token, String... fields) throws Exception {
        // Fields are name and value pairs in order; an odd count throws an index exception on the
        // last name.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < fields.length; i += 2) {
            body.addFormDataPart(fields[i], fields[i + 1]);
        }
        // The response is closed without reading, so its status is not checked.
        Request request = new Request.Builder().url(server + "accented/public/" + path)
                .header("Authorization", "Bearer " + token).post(body.build()).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    /** A user signed up at the backend whose e-mail is stored as the legacy login does; returns the login. */
    static JsonObject legacyUser(String name) throws Exception {
        context().getSharedPreferences("alteto_accented", Context.MODE_PRIVATE).edit()
                .putString("email", name + "@mail.example").commit();
        return user(name);
    }

    /** The component of the last activity started, skipping choosers and permission requests. */
    static String lastStarted(Activity activity) {
        String last = null;
        // Drains every queued started intent, so later calls see only newer starts; among those
        // with a component in this app's package the last one wins, and null means none matched.
        for (Intent next; (next = nextStarted(activity)) != null; ) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(activity.getPackageName())) {
                last = next.getComponent().getClassName();
            }
        }
        return last;
    }

    static View row(RecyclerView rv, int position) {
        // The list is laid out first so the view holder for the position is bound before the
        // lookup.
        layout(rv, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static int items(RecyclerView rv) {
        // Gives -1 when no adapter is set yet, so a list not yet loaded can be told apart from an
        // empty one.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    @Test
    public void emailLoginStoresEmailAndOpensStart() throws Exception {
        // Alice is expected to log in with the e-mail and password typed below.
        user("alice");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.emailmain)).setText("alice@mail.example");
        ((EditText) main.findViewById(R.id.passwordmain)).setText("secret1");
        Intent[] next = new Intent[1];
        // The click and the wait for the started activity run inside assertNoNetworkOnMainThread,
        // so the login request must happen off the main thread.
        assertNoNetworkOnMainThread(() -> {
            click(main.findViewById(R.id.loginmain));
            next[0] = AuthTest.started(main);
        });

        assertEquals(StartActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("alice@mail.example", context().getSharedPreferences("alteto_accented", Context.MODE_PRIVATE)
                .getString("email", null));
    }

    @Test
    public void wrongLegacyPasswordShowsToastAndSignupOpensSignup() throws Exception {
        user("alice");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.emailmain)).setText("alice@mail.example");
        ((EditText) main.findViewById(R.id.passwordmain)).setText("wrong12");
        click(main.findViewById(R.id.loginmain));

        waitFor("the refusal", () -> "Wrong credentials !".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login starts nothing and saves no e-mail.
        assertNull(nextStarted(main));
        assertNull(context().getSharedPreferences("alteto_accented", Context.MODE_PRIVATE).getString("email", null));

        click(main.findViewById(R.id.signupmain));
        assertEquals(Signup.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void myAccountShowsProfileCountsAndPostsAndCardTapsWork() throws Exception {
        JsonObject login = legacyUser("alice");
        String alice = token(login);
        // The profile is updated through the multipart endpoint; the about text is what textView54
        // must show.
        multipart("profile/update", alice, "fullname", "Alice A", "phone", "1", "about", "Hello there");
        post(alice, "nature");
        post(alice, "owls", true, "x.png");
        // Bob follows alice, giving her one follower and zero following.
        call("POST", "profile/follow", "{\"user_id\":\"" + id(login) + "\"}", token(user("bob")));

        MyAccount account = Robolectric.buildActivity(MyAccount.class).setup().get();
        View root = account.getWindow().getDecorView();
        waitFor("the profile", () -> text(root, R.id.usernameaccounta).equals("alice"));
        assertText("Hello there", root, R.id.textView54);
        assertText("2", root, R.id.nopostaccount);
        assertText("1", root, R.id.nofollowersaccount);
        assertText("0", root, R.id.nofollowingaccount);
        RecyclerView rv = account.findViewById(R.id.rvaccount);
        assertEquals(2, items(rv));
        assertEquals(View.GONE, account.findViewById(R.id.lnvp23).getVisibility());

        // Newest first: the petition, then the photo post. Taps change the card itself.
        click(row(rv, 0).findViewById(R.id.cvsign));
        assertText("1", row(rv, 0), R.id.petition_count);
        click(row(rv, 1).findViewById(R.id.like));
        assertText("1", row(rv, 1), R.id.like_count);
        // Each remaining action is tapped once; the test only requires that none throws.
        for (int id : new int[] {R.id.comment, R.id.like_count, R.id.tag1list, R.id.dplist, R.id.threeDot, R.id.share}) {
            click(row(rv, 1).findViewById(id));
        }

        click(account.findViewById(R.id.iconMenu));
        // The settings icon opens UserSettings, the last in-app start.
        assertEquals(UserSettings.class.getName(), lastStarted(account));
    }

    @Test
    public void myAccountWithoutPostsShowsEmptyStateAndRefreshReloads() throws Exception {
        String alice = token(legacyUser("alice"));
        MyAccount account = Robolectric.buildActivity(MyAccount.class).setup().get();
        RecyclerView rv = account.findViewById(R.id.rvaccount);
        // A count of 0 rather than -1 shows the feed loaded and came back empty.
        waitFor("the empty feed", () -> items(rv) == 0);
        assertEquals(View.VISIBLE, account.findViewById(R.id.lnvp23).getVisibility());

        post(alice, "nature");
        SwipeRefreshLayout refresh = account.findViewById(R.id.swiperefresh_myaccount);
        pull(refresh);
        // The refresh must both load the new post and stop its spinner.
        waitFor("the reloaded feed", () -> items(rv) == 1 && !refresh.isRefreshing());
        assertText("1", account.getWindow().getDecorView(), R.id.nopostaccount);
        assertEquals(View.GONE, account.findViewById(R.id.lnvp23).getVisibility());
    }

    @Test
    public void accountScreensOfAnAccountTheServerLacksEndTheirLoadsWithoutCrashing() throws Exception {
        // An e-mail for which no user exists at the server.
        context().getSharedPreferences("alteto_accented", Context.MODE_PRIVATE).edit()
                .putString("email", "gone@mail.example").commit();
        MyAccount account = Robolectric.buildActivity(MyAccount.class).setup().get();
        // The loading card must be hidden even though the profile load fails.
        waitFor("the first load", () -> account.findViewById(R.id.cv_loading_myaccount).getVisibility() == View.GONE);
        SwipeRefreshLayout refresh = account.findViewById(R.id.swiperefresh_myaccount);
        pull(refresh);
        waitFor("the reload", () -> !refresh.isRefreshing());

        // An id that belongs to no user.
        PeopleView people = peopleView("404");
        waitFor("the profile's load", () -> people.findViewById(R.id.cv_loading_peopleview).getVisibility() == View.GONE);
    }

    PeopleView peopleView(String id) {
        return Robolectric.buildActivity(PeopleView.class,
                new Intent(context(), PeopleView.class).putExtra("id", id)).setup().get();
    }

    @Test
    public void peopleViewShowsProfileAndFollowsAndUnfollows() throws Exception {
        String alice = token(legacyUser("alice"));
        JsonObject bob = user("bob");
        post(token(bob), "city");
        String bobId = id(bob);

        PeopleView people = peopleView(bobId);
        View root = people.getWindow().getDecorView();
        waitFor("the profile", () -> text(root, R.id.usernameaccount1).equals("bob"));
        assertText("1", root, R.id.nopostaccount1);
        assertText("1", root, R.id.bite_get_text_pv);
        assertText("0", root, R.id.nofollowersaccount1);
        assertEquals(1, items(people.findViewById(R.id.rvaccount1)));
        assertText("Follow", root, R.id.textView13);

        assertNoNetworkOnMainThread(() -> {
            // The label flips at once to Unfollow; the follower count follows once the server
            // answers.
            click(people.findViewById(R.id.cvfollowpv));
            assertText("- Unfollow", root, R.id.textView13);
            // The count is read again after the token fetch and the notification call.
            waitFor("the follower count", () -> text(root, R.id.nofollowersaccount1).equals("1"));
        });
        // The server confirms the follow through is_following.
        assertTrue(call("GET", "profile/info/" + bobId, null, alice).getAsJsonObject("data").get("is_following").getAsBoolean());

        assertNoNetworkOnMainThread(() -> {
            click(people.findViewById(R.id.cvfollowpv));
            assertText("Follow", root, R.id.textView13);
            waitFor("the follower count", () -> text(root, R.id.nofollowersaccount1).equals("0"));
        });
        // And reports it gone after the second tap.
        assertFalse(call("GET", "profile/info/" + bobId, null, alice).getAsJsonObject("data").get("is_following").getAsBoolean());
    }

    @Test
    public void peopleViewOfAFollowedUserOffersUnfollowAndShowsNoPosts() throws Exception {
        String alice = token(legacyUser("alice"));
        String bobId = id(user("bob"));
        call("POST", "profile/follow", "{\"user_id\":\"" + bobId + "\"}", alice);

        PeopleView people = peopleView(bobId);
        View root = people.getWindow().getDecorView();
        waitFor("the profile", () -> text(root, R.id.usernameaccount1).equals("bob"));
        // An existing follow shows Unfollow when the screen opens.
        assertText("- Unfollow", root, R.id.textView13);
        assertText("1", root, R.id.nofollowersaccount1);
        assertEquals(0, items(people.findViewById(R.id.rvaccount1)));
        // Bob has no posts, so the list is empty and the empty-state view shows.
        assertEquals(View.VISIBLE, people.findViewById(R.id.lvntacpv).getVisibility());
    }

    @Test
    public void postWithImageLongTextAndThreeTagsUploads() throws Exception {
        String alice = token(legacyUser("alice"));
        // Alice's existing nature tag is what tag1 is expected to suggest first.
        post(alice, "nature");
        provideMedia();

        Post[] screen = new Post[1];
        // Creating the Post screen loads the tag suggestions, which must not use the network on
        // the main thread.
        assertNoNetworkOnMainThread(() -> {
            screen[0] = Robolectric.buildActivity(Post.class).setup().get();
            waitFor("tag suggestions", () -> ((AutoCompleteTextView) screen[0].findViewById(R.id.tag1)).getAdapter() != null);
        });
        Post post = screen[0];
        AutoCompleteTextView tag1 = post.findViewById(R.id.tag1);
        assertEquals("nature", tag1.getAdapter().getItem(0));

        // The screen starts a picker for result when created; answering with media id 7 stands for
        // picking an image, while the next test's id 8 ends in No file to upload.
        Intent picker = shadowOf(post).getNextStartedActivityForResult().intent;
        shadowOf(post).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // The text is over 50 characters, the minimum the screen checks.
        String text = "A long enough text for the older post screen, fifty characters at least.";
        ((EditText) post.findViewById(R.id.contentpost)).setText(text);
        // noofchar shows the character count, here text.length().
        assertText(String.valueOf(text.length()), post.getWindow().getDecorView(), R.id.noofchar);
        tag1.setText("cats");
        ((EditText) post.findViewById(R.id.tag2)).setText("dogs");
        ((EditText) post.findViewById(R.id.tag3acv)).setText("birds");
        ((EditText) post.findViewById(R.id.link)).setText("https://example.org");
        // Posted over Wi-Fi from a tablet without mobile data
        ConnectivityManager cm = (ConnectivityManager) post.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No mobile entry and a connected Wi-Fi entry describe a Wi-Fi-only device.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        click(post.findViewById(R.id.post));

        assertEquals("Publishing!", ShadowToast.getTextOfLatestToast());
        assertEquals(StartActivity.class.getName(), lastStarted(post));
        // The upload is asynchronous; alice's feed grows from one post to two, newest first.
        waitFor("the upload", () -> feed(alice).size() == 2);
        JsonObject stored = feed(alice).get(0).getAsJsonObject();
        assertEquals(text, stored.get("description").getAsString());
        assertEquals("cats", stored.get("tag_1").getAsString());
    }

    static void provideMedia() throws Exception {
        // A three-byte file in a fresh temporary directory.
        File image = Files.createTempDirectory("legacy").resolve("x.png").toFile();
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        Media.file = image;
        Robolectric.buildContentProvider(Media.class).create("media");
    }

    @Test
    public void postOfAnImageTheMediaStoreHasNotIndexedUploadsNothingAndCanBeRetried() throws Exception {
        String alice = token(legacyUser("alice"));
        provideMedia();
        Post post = Robolectric.buildActivity(Post.class).setup().get();
        Intent picker = shadowOf(post).getNextStartedActivityForResult().intent;
        shadowOf(post).receiveResult(picker, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/8")));
        ((EditText) post.findViewById(R.id.contentpost)).setText("A long enough text for the older post screen, fifty characters at least.");
        ((EditText) post.findViewById(R.id.tag1)).setText("cats");
        ((EditText) post.findViewById(R.id.tag2)).setText("dogs");
        ((EditText) post.findViewById(R.id.tag3acv)).setText("birds");
        click(post.findViewById(R.id.post));

        assertEquals("No file to upload", ShadowToast.getTextOfLatestToast());
        // The failure leaves the button enabled, the progress bar hidden, nothing started and
        // nothing uploaded, so the user can try again.
        assertTrue(post.findViewById(R.id.post).isEnabled());
        assertEquals(View.INVISIBLE, post.findViewById(R.id.progressBar2).getVisibility());
        assertNull(lastStarted(post));
        assertEquals(0, feed(alice).size());
    }

    static JsonArray feed(String token) {
        try {
            JsonObject answer = call("GET", "feed/home", null, token);
            // A reply without data counts as an empty feed.
            return answer.has("data") ? answer.getAsJsonArray("data") : new JsonArray();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void postWithShortTextOrMissingTagsShowsToastAndUploadsNothing() throws Exception {
        String alice = token(legacyUser("alice"));
        Post post = Robolectric.buildActivity(Post.class).setup().get();
        ((EditText) post.findViewById(R.id.contentpost)).setText("Too short");
        click(post.findViewById(R.id.post));
        assertEquals("Content should atleast consist 50 characters!", ShadowToast.getTextOfLatestToast());
        assertTrue(post.findViewById(R.id.post).isEnabled());

        ((EditText) post.findViewById(R.id.contentpost)).setText("Now the text is long enough, fifty characters or more.");
        ((EditText) post.findViewById(R.id.tag1)).setText("cats");
        // With only tag1 filled the tag check fails.
        click(post.findViewById(R.id.post));
        assertEquals("Tags can't be empty", ShadowToast.getTextOfLatestToast());
        assertNull(lastStarted(post));
        assertEquals(0, feed(alice).size());
    }

    @Test
    public void userSettingsToastsForPrivacyAndSwitch() {
        UserSettings settings = Robolectric.buildActivity(UserSettings.class).setup().get();
        click(settings.findViewById(R.id.privacy));
        // Privacy shows a toast, and the switch toasts On and off as it toggles.
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
        click(settings.findViewById(R.id.switch1));
        assertEquals("On", ShadowToast.getTextOfLatestToast());
        click(settings.findViewById(R.id.switch1));
        assertEquals("off", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fullScreenImagePinchZooms() {
        FullScreenImage full = Robolectric.buildActivity(FullScreenImage.class,
                new Intent(context(), FullScreenImage.class).putExtra("id", server + "files/none.png")).setup().get();
        View image = full.findViewById(R.id.imageView17);
        long t = SystemClock.uptimeMillis();
        // The pinch starts with fingers at y 400 and 600, 200 px apart.
        full.onTouchEvent(touch(t, MotionEvent.ACTION_DOWN, 1, 400, 500));
        // ACTION_POINTER_DOWN with pointer index 1 shifted into the action marks the second finger
        // landing.
        full.onTouchEvent(touch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 400, 600));
        // Each of five moves spreads the fingers by 80 px, ending at 200 and 800: 600 px apart,
        // three times the start distance.
        for (int i = 1; i <= 5; i++) {
            full.onTouchEvent(touch(t + 20 * i, MotionEvent.ACTION_MOVE, 2, 400 - 40 * i, 600 + 40 * i));
        }
        // The zoom must exceed 1.5 and stay uniform on both axes.
        assertTrue(image.getScaleX() > 1.5f);
        assertEquals(image.getScaleX(), image.getScaleY(), 0.001f);
    }

    static MotionEvent touch(long time, int action, int fingers, float y0, float y1) {
        // Builds an event with the given number of pointers, all at x 500; pointer 0 sits at y0
        // and any other at y1.
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 500;
            coords[i].y = i == 0 ? y0 : y1;
        }
        // The arguments after the coordinates are metaState 0, buttonState 0, xPrecision 1,
        // yPrecision 1, deviceId 0, edgeFlags 0, source 0 and flags 0.
        return MotionEvent.obtain(time, time, action, fingers, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void noInternetStaysWhileOfflineAndRetryClosesItOnceOnline() {
        NoInternet screen = Robolectric.buildActivity(NoInternet.class).setup().get();
        ConnectivityManager cm = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both mobile and Wi-Fi are reported disconnected.
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        click(screen.findViewById(R.id.retry_nointernet));
        // Retry and back must both leave the screen open while offline.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());

        // Back online over Wi-Fi, on a device without mobile data
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        click(screen.findViewById(R.id.retry_nointernet));
        // Retry finishes the screen once Wi-Fi is connected.
        assertTrue(screen.isFinishing());
    }
}
