/*
 * Exercises StartActivity's home and tag feeds and the actions on feed cards against
 * BackendServer; users() creates bob and signs ann in before each test, and start() builds the
 * activity only after a test has seeded its posts. The helpers re-find views on every call: feed()
 * idles the main looper and returns the current screen's list, feed(int) waits for an adapter
 * count, and row and tap address a card by adapter position. Backend effects are checked either
 * through the API with call and newest, or by reading BackendServer fields reflectively with stub
 * and storedPost.
 */
package com.alteto.accented;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.alteto.accented.stubs.BackendServer;
import com.alteto.accented.utils.FeedType;
import com.alteto.accented.view.ui.activities.NewPhoto;
import com.alteto.accented.view.ui.activities.StartActivity;
import com.alteto.accented.view.ui.fragments.PetitionInfo;
import com.alteto.accented.view.ui.fragments.PostViewFragment;
import com.alteto.accented.view.ui.fragments.ThreeDotFragment;
import com.alteto.accented.view.ui.fragments.VideoPlayerFragment;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The main screen, the home and tag feeds and the feed card actions, from StartActivity
 * against the backend stand-in; ann is signed in, bob posts. A tall screen shows several cards.
 */
@Config(qualifiers = "h2400dp")
public class FeedTest extends AppTest {

    /**
     * Bob's token comes from user without signing in, ann's from signIn, so the app runs as ann
     * while bob only creates content.
     */
    String ann, annId, bob, bobId;
    /**
     * Set by start() or by a test that builds its own controller; every helper reads it.
     */
    StartActivity activity;

    @Before
    public void users() throws Exception {
        JsonObject login = user("bob");
        bob = token(login);
        bobId = id(login);
        login = user("ann");
        ann = signIn(login);
        annId = id(login);
    }

    void start() {
        activity = Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /** The feed list of the screen shown, after a frame, laid out. */
    RecyclerView feed() {
        // Advancing the main looper by 100 ms lets pending layout and posted work run, so child
        // views and view holders exist when the list is returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return screen(activity).findViewById(R.id.RvPost);
    }

    RecyclerView feed(int posts) {
        // Polls the adapter's item count rather than laid-out children, so cards below the screen
        // count too.
        waitFor(posts + " posts", () -> feed().getAdapter().getItemCount() == posts);
        return feed();
    }

    View row(int i) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, which
        // throws here; tests scroll to a row before using it.
        return feed().findViewHolderForAdapterPosition(i).itemView;
    }

    void tap(int row, int id) {
        click(row(row).findViewById(id));
    }

    void back(int to) {
        activity.onBackPressed();
        // Polls the nav destination until it equals the expected id.
        waitFor("going back", () -> destination() == to);
    }

    <T> T shown(Class<T> type) {
        // Searches the whole fragment tree, so nested and dialog fragments are found; fails naming
        // the type when none is shown.
        T found = find(activity.getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName() + " shown", found);
        return found;
    }

    static <T> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            // Depth-first: a fragment of the type is returned at once, otherwise its child
            // fragments are searched; the first match in getFragments order wins, and null means
            // none anywhere.
            T found = type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A field of the backend stand-in's state (owner null: a static one). */
    static Object stub(Object owner, String name) {
        try {
            // A null owner reads a static field of BackendServer; otherwise the field is looked up
            // on the owner's own class, and getDeclaredField does not search superclasses.
            Field field = (owner == null ? BackendServer.class : owner.getClass()).getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure fails the test instead of yielding null.
            throw new AssertionError(e);
        }
    }

    static Object storedPost(String id) {
        // The static posts map is keyed by post id; null means no post with that id is stored.
        return ((Map<?, ?>) stub(null, "posts")).get(id);
    }

    @Test
    public void startShowsBarSchedulesRefreshAndSendsDeviceId() throws Exception {
        start();
        assertEquals(R.id.homeFragment, destination());
        Menu bar = ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).getMenu();
        // Three menu items, with search second.
        assertEquals(3, bar.size());
        assertEquals(R.id.searchFragment, bar.getItem(1).getItemId());
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        assertNotNull(notifications.getNotificationChannel("NOTI_POST_01"));
        assertNotNull(notifications.getNotificationChannel("NOTI_PROFILE_01"));
        // get() blocks on the future; exactly one unique refresh work must be queued and not yet
        // finished.
        List<WorkInfo> work = WorkManager.getInstance(context()).getWorkInfosForUniqueWork("refresh").get();
        assertEquals(1, work.size());
        assertTrue(work.get(0).getState().toString(), !work.get(0).getState().isFinished());
        // The messaging token saved in preferences must reach ann's user record as its device
        // field; it is polled since the upload runs asynchronously.
        String token = context().getSharedPreferences("fcm_stand_in", 0).getString("token", null);
        Object me = ((Map<?, ?>) stub(null, "users")).get(annId);
        waitFor("the device id at the server", () -> stub(me, "device").equals(token));

        // Every action that a feed screen builds by name is in the graph.
        for (String from : new String[] {"homeFragment", "tagFragment"}) {
            for (String to : new String[] {"userlistFragment", "commentFragment", "profileFragment"}) {
                // Action ids are resolved by the name pattern action_<from>_to_<to>; a name
                // missing from the resources resolves to id 0, for which getAction finds no action
                // and the assertion fails with the pair.
                int action = activity.getResources().getIdentifier("action_" + from + "_to_" + to, "id",
                        activity.getPackageName());
                int node = activity.getResources().getIdentifier(from, "id", activity.getPackageName());
                assertNotNull(from + " to " + to, StartActivity.navController.getGraph().findNode(node).getAction(action));
            }
        }
    }

    @Test
    public void homeFeedPagesAndRefreshes() throws Exception {
        // Seven posts against a page of five: t7 is newest and t1 comes on the second page.
        for (int i = 1; i <= 7; i++) {
            post(bob, "t" + i);
        }
        start();
        feed(5);
        assertText("t7", row(0), R.id.tag1list);
        assertEquals(View.GONE, screen(activity).findViewById(R.id.loadingView).getVisibility());
        assertEquals(View.GONE, screen(activity).findViewById(R.id.nodatafound).getVisibility());

        // The fast fling reaches the end and loads the second page, giving seven items.
        feed().fling(0, 20000);
        feed(7).scrollToPosition(6);
        assertText("t1", row(6), R.id.tag1list);
        assertText("about t1", row(6), R.id.descriptionlist);

        // t8 is added after the feed loaded, so only the swipe refresh can show it.
        post(bob, "t8");
        feed().scrollToPosition(0);
        feed();
        SwipeRefreshLayout swipe = screen(activity).findViewById(R.id.swiperefresh);
        drag(swipe);
        // The drag starts the spinner; its view animation (which ends by calling the listener)
        // steps only on real frames, so the test ends it as it would.
        assertTrue(swipe.isRefreshing());
        pull(swipe);
        // After the refresh the list holds a first page of five again, with t8 on top.
        feed(5);
        assertText("t8", row(0), R.id.tag1list);
        assertTrue(!swipe.isRefreshing());
    }

    @Test
    public void homeFeedBackFromCommentsShowsEachLoadedPageOnce() throws Exception {
        // Twelve posts leave room for two full pages of five plus two more.
        for (int i = 1; i <= 12; i++) {
            post(bob, "t" + i);
        }
        start();
        feed(5);
        // As the list's end scrolls into view
        find(activity.getSupportFragmentManager(), PostViewFragment.class).loadMore();
        feed(10).scrollToPosition(6);
        tap(6, R.id.comment);
        // After the trip to comments and back the count must still be 10, so pages already loaded
        // are not appended again.
        back(R.id.homeFragment);
        assertEquals(10, feed().getAdapter().getItemCount());
    }

    @Test
    public void emptyHomeFeedShowsNoDataAndOffersNewPosts() {
        start();
        waitFor("the empty state", () -> screen(activity).findViewById(R.id.nodatafound).getVisibility() == View.VISIBLE);
        assertEquals(0, feed().getAdapter().getItemCount());
        assertEquals(View.GONE, screen(activity).findViewById(R.id.loadingView).getVisibility());

        click(screen(activity).findViewById(R.id.newVideo));
        Intent next = nextStarted(activity);
        assertEquals(NewPhoto.class.getName(), next.getComponent().getClassName());
        // The defaults given to getBooleanExtra are the opposite of the expected values, so each
        // assertion also fails when the isVideo extra is missing.
        assertTrue(next.getBooleanExtra("isVideo", false));
        click(screen(activity).findViewById(R.id.newPhoto));
        assertTrue(!nextStarted(activity).getBooleanExtra("isVideo", true));
    }

    @Test
    public void tagFeedPagesAndItsTagOpensItAgain() throws Exception {
        // Six sky posts and then one sea post: sea is newest at row 0, so row 1 is the first sky
        // card.
        for (int i = 0; i < 6; i++) {
            post(bob, "sky");
        }
        post(bob, "sea");
        start();
        feed(5);
        tap(1, R.id.tag1list);
        assertEquals(R.id.tagFragment, destination());
        assertEquals("sky", arg("id"));
        assertEquals(FeedType.TAG.toString(), arg("type"));
        // The tag feed pages by five as well, so the sixth sky post needs the second page.
        feed(5).fling(0, 20000);
        feed(6).scrollToPosition(5);
        assertText("sky", row(5), R.id.tag1list);

        feed().scrollToPosition(0);
        // Tapping the tag inside a tag feed pushes another tagFragment, so the previous back stack
        // entry is a tagFragment too.
        tap(0, R.id.tag1list);
        assertEquals(R.id.tagFragment, destination());
        assertEquals(R.id.tagFragment, StartActivity.navController.getPreviousBackStackEntry().getDestination().getId());
        feed(5);
    }

    @Test
    public void idExtraOpensThatSinglePost() throws Exception {
        String id = post(bob, "sky");
        post(bob, "sea");
        Intent intent = new Intent(context(), StartActivity.class).putExtra("id", id);
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class, intent).setup();
        activity = controller.get();
        assertEquals(R.id.tagFragment, destination());
        // Turning the phone recreates the screen, with the same intent.
        activity = controller.recreate().get();
        assertEquals(R.id.tagFragment, destination());
        // The recreated screen still shows the SINGLE feed with exactly one card, the sky post,
        // not the newer sea post.
        assertEquals(FeedType.SINGLE.toString(), arg("type"));
        feed(1);
        assertText("about sky", row(0), R.id.descriptionlist);
        back(R.id.homeFragment);
    }

    @Test
    public void likeAndUnlikeThenLikeCountOpensLikers() throws Exception {
        String id = post(bob, "sky");
        start();
        feed(1);
        // The count changes in the card at once; the server state is polled afterwards.
        tap(0, R.id.like);
        assertText("1", row(0), R.id.like_count);
        waitFor("the like at the server", () -> liked(true));

        tap(0, R.id.like);
        assertText("0", row(0), R.id.like_count);
        waitFor("the like gone at the server", () -> liked(false));

        tap(0, R.id.like_count);
        assertEquals(R.id.userlistFragment, destination());
        assertEquals(id, arg("id"));
        assertEquals(FeedType.LIKE.toString(), arg("type"));
    }

    /**
     * Reads the newest home-feed post for ann and requires both its liked flag and its likes
     * string to match, "1" when liked and "0" when not; an I/O error fails the test instead of
     * returning false.
     */
    boolean liked(boolean expected) {
        try {
            JsonObject post = newest(ann, "feed/home");
            return post.get("liked").getAsBoolean() == expected && post.get("likes").getAsString().equals(expected ? "1" : "0");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void cardOpensShareCommentsProfileAndTag() throws Exception {
        String id = post(bob, "sky");
        start();
        feed(1);
        tap(0, R.id.share);
        Intent chooser = nextStarted(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text must end with the post's path in the form /post/<id>/SINGLE/.
        assertTrue(text, text.endsWith("/post/" + id + "/SINGLE/"));

        tap(0, R.id.comment);
        assertEquals(R.id.commentFragment, destination());
        assertEquals(id, arg("postID"));
        assertEquals(View.GONE, activity.findViewById(R.id.bottomNavigation).getVisibility());
        back(R.id.homeFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomNavigation).getVisibility());

        feed(1);
        tap(0, R.id.dplist);
        assertEquals(R.id.profileFragment, destination());
        assertEquals(bobId, arg("id"));
        back(R.id.homeFragment);

        feed(1);
        tap(0, R.id.tag1list);
        assertEquals(R.id.tagFragment, destination());
        feed(1);
        // In the tag feed the username opens the same profile, bob's, as the avatar did at home.
        tap(0, R.id.usernamelist);
        assertEquals(R.id.profileFragment, destination());
        assertEquals(bobId, arg("id"));
    }

    @Test
    public void videoPlaysAndExpandsToFullscreenAtItsTime() throws Exception {
        // The .mp4 media makes this post a video card; the plain photo posted after it is newer.
        post(bob, "clip", false, "x.mp4");
        post(bob, "photo");
        // The media URL the server stored for the clip is what both the inline player and the
        // fullscreen intent must carry.
        String url = newest(bob, "feed/tag/clip").get("image").getAsString();
        start();
        feed(2);
        // Row 0 is the newer photo, without a play button; row 1 is the clip, with one.
        assertEquals(View.GONE, row(0).findViewById(R.id.playButton).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.playButton).getVisibility());
        // A refresh with a new photo on top shows a photo in the clip's row.
        post(bob, "photo2");
        pull(screen(activity).findViewById(R.id.swiperefresh));
        feed(3);
        // After the refresh the clip moves to row 2, and row 1, which showed the clip before, must
        // now hide the play button.
        assertEquals(View.GONE, row(1).findViewById(R.id.playButton).getVisibility());
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.playButton).getVisibility());

        tap(2, R.id.playButton);
        View player = shown(VideoPlayerFragment.class).requireView();
        // playing reads the URI of the player's current media item.
        assertEquals(url, playing(((PlayerView) player.findViewById(R.id.videoPlayer)).getPlayer()));
        click(player.findViewById(R.id.expand));
        // Expanding removes the inline player fragment and starts FullscreenVideo with the URL and
        // a time extra.
        assertNull(find(activity.getSupportFragmentManager(), VideoPlayerFragment.class));
        Intent next = nextStarted(activity);
        assertEquals(FullscreenVideo.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getStringExtra("url"));
        assertTrue(next.hasExtra("time"));

        // The time is overwritten with 4000 ms so the fullscreen player's start position can be
        // checked exactly.
        next.putExtra("time", 4000L);
        FullscreenVideo full = Robolectric.buildActivity(FullscreenVideo.class, next).setup().get();
        Player fullPlayer = ((PlayerView) full.findViewById(R.id.videoPlayer)).getPlayer();
        assertEquals(url, playing(fullPlayer));
        assertEquals(4000L, fullPlayer.getCurrentPosition());
    }

    static String playing(Player player) {
        // localConfiguration is null for a media item without a playback URI, which would throw
        // here.
        return player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    @Test
    public void petitionSignIsAppliedOncePerTap() throws Exception {
        post(bob, "park", true, "x.png");
        start();
        feed(1);
        assertText("Sign", row(0), R.id.signtxt);
        // A one-element array lets the anonymous observer count onChanged calls; each server
        // answer is expected to raise it exactly once, so a second apply would show as an extra
        // count.
        int[] answers = {0};
        feed().getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onChanged() {
                answers[0]++;
            }
        });

        tap(0, R.id.cvsign);
        waitFor("the server's answer", () -> answers[0] == 1);
        assertText("Signed", row(0), R.id.signtxt);
        assertText("1", row(0), R.id.petition_count);
        assertEquals("1", newest(ann, "feed/home").getAsJsonObject("petition").get("count").getAsString());

        // A second tap withdraws the signature: the card returns to Sign and 0, and the server
        // reports signed false.
        tap(0, R.id.cvsign);
        waitFor("the server's answer", () -> answers[0] == 2);
        assertText("Sign", row(0), R.id.signtxt);
        assertText("0", row(0), R.id.petition_count);
        assertTrue(!newest(ann, "feed/home").getAsJsonObject("petition").get("signed").getAsBoolean());
    }

    @Test
    public void petitionCardShowsSupportersAndUpdatesNumberedFromOne() throws Exception {
        String id = post(bob, "park", true, "x.png");
        for (String update : new String[] {"Hall booked", "Mayor signed"}) {
            call("POST", "post/petition/add-update", "{\"post_id\":\"" + id + "\",\"update\":\"" + update + "\"}", bob);
        }
        // Bob signing his own petition gives one supporter.
        call("POST", "post/sign", "{\"post_id\":\"" + id + "\"}", bob);
        start();
        feed(1);
        tap(0, R.id.petitionLayout);
        View info = shown(PetitionInfo.class).requireView();
        RecyclerView updates = info.findViewById(R.id.petitionUpdateRV);
        waitFor("the updates", () -> updates.getAdapter().getItemCount() == 2);
        assertText("1 supporters", info, R.id.supporters);
        // The updates list is measured and laid out by hand, 1080 px wide and up to 1920 px tall,
        // so its children exist for the checks below.
        updates.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        updates.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Updates are numbered from 1 in the order they were added, Hall booked first.
        assertText("1", updates.getChildAt(0), R.id.countText);
        assertText("Hall booked", updates.getChildAt(0), R.id.textView53);
        assertText("2", updates.getChildAt(1), R.id.countText);

        click(info.findViewById(R.id.supporters));
        assertEquals(R.id.userlistFragment, destination());
        assertEquals(FeedType.SIGNS.toString(), arg("type"));
        assertEquals(id, arg("id"));
    }

    ThreeDotFragment threeDot(int row) {
        tap(row, R.id.threeDot);
        return shown(ThreeDotFragment.class);
    }

    static void assertShown(View menu, int... visibility) {
        // Visibilities are given in this fixed order: bookmark, report, addPetitionUpdate, delete;
        // the resource entry name labels a failing row.
        int[] rows = {R.id.bookmark, R.id.report, R.id.addPetitionUpdate, R.id.delete};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(menu.getResources().getResourceEntryName(rows[i]), visibility[i], menu.findViewById(rows[i]).getVisibility());
        }
    }

    @Test
    public void threeDotBookmarksAndReportsOthersPosts() throws Exception {
        String id = post(bob, "park", true, "x.png");
        start();
        feed(1);
        View menu = threeDot(0).requireView();
        // On someone else's post only bookmark and report show.
        assertShown(menu, View.VISIBLE, View.VISIBLE, View.GONE, View.GONE);
        click(menu.findViewById(R.id.bookmark));
        // Bookmarks live in the stored post's bookmarks collection, which must gain ann's id.
        waitFor("the bookmark at the server", () -> ((Collection<?>) stub(storedPost(id), "bookmarks")).contains(annId));

        click(threeDot(0).requireView().findViewById(R.id.report));
        // Each stored report is a String array; joined it must read reporter id, post id and the
        // kind post.
        waitFor("the report at the server", () -> ((List<?>) stub(null, "reports")).stream()
                .anyMatch(r -> String.join(",", (String[]) r).equals(annId + "," + id + ",post")));
        assertNull(find(activity.getSupportFragmentManager(), ThreeDotFragment.class));
    }

    @Test
    public void threeDotLetsTheOwnerAddAPetitionUpdateAndDelete() throws Exception {
        // Ann owns both posts; the petition is newer and sits at row 0.
        String photo = post(ann, "sky");
        String petition = post(ann, "park", true, "x.png");
        start();
        feed(2);
        View menu = threeDot(0).requireView();
        // On one's own petition only addPetitionUpdate and delete show.
        assertShown(menu, View.GONE, View.GONE, View.VISIBLE, View.VISIBLE);
        click(menu.findViewById(R.id.addPetitionUpdate));
        assertEquals(R.id.petitionUpdateFragment, destination());
        assertEquals(petition, arg("id"));
        // Sending with empty text stays on the update screen.
        click(screen(activity).findViewById(R.id.sendUpdate));
        assertEquals(R.id.petitionUpdateFragment, destination());
        ((EditText) screen(activity).findViewById(R.id.updateText)).setText("We reached the council");
        click(screen(activity).findViewById(R.id.sendUpdate));
        waitFor("home again", () -> destination() == R.id.homeFragment);
        assertEquals("We reached the council", call("GET", "post/petition/get-update/" + petition, null, ann)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("update_message").getAsString());

        feed(2);
        menu = threeDot(1).requireView();
        // On one's own photo post, now row 1, only delete shows.
        assertShown(menu, View.GONE, View.GONE, View.GONE, View.VISIBLE);
        click(menu.findViewById(R.id.delete));
        // The photo leaves both the feed and the server's posts map, and the petition remains.
        feed(1);
        assertText("park", row(0), R.id.tag1list);
        assertNull(storedPost(photo));
    }
}
