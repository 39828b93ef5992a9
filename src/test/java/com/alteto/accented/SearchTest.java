/*
 * Exercises the explore tab and the search screen it leads to. openSearch has bob publish tagged
 * posts, starts the app as ann and selects the search item in the bottom bar. Each test then polls
 * with waitFor until a RecyclerView reaches an expected child count or adapter type before it
 * reads rows or clicks. The bob field is shared between openSearch and later posts. The Remote
 * Config system property that one test sets is cleared after every test.
 */
package com.alteto.accented;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.SearchView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alteto.accented.utils.FeedType;
import com.alteto.accented.view.adapters.GridPostAdapter;
import com.alteto.accented.view.adapters.TrendingAdapter;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;

/**
 * The explore screen from the bottom bar, and the search view it opens.
 */
public class SearchTest extends AppTest {

    /**
     * Set by openSearch so that a test can post again as bob after the screen is open, as
     * pullToRefreshShowsNewTrends does.
     */
    String bob;

    @After
    public void noRemoteConfig() {
        // updateCardTitleOpensItsLink points the app at a temporary JSON file through this
        // property. Clearing it keeps later tests on the no-config path, where the first test
        // expects zero update cards.
        System.clearProperty("accented.remoteconfig.file");
    }

    /** Signs ann in, lets bob post the given tags (a petition when starting with "p"), opens search. */
    FragmentActivity openSearch(String... tags) throws Exception {
        bob = token(user("bob"));
        // Only tags beginning with "p" become petitions, so "petA" is the one petition in these
        // tests and the Recent tab shows a single row.
        for (String tag : tags) {
            post(bob, tag, tag.startsWith("p"), "x.png");
        }
        // The app opens as ann, so the posts she sees are bob's.
        FragmentActivity activity = start(user("ann"));
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.searchFragment);
        waitFor("the search screen", () -> destination() == R.id.searchFragment);
        return activity;
    }

    /**
     * The list is looked up again on every call, so a lambda given to waitFor reads the list on
     * the screen shown at that moment rather than one held from earlier.
     */
    static RecyclerView list(FragmentActivity activity, int id) {
        return screen(activity).findViewById(id);
    }

    @Test
    public void tabsSwitchBetweenTrendsAndRecentPetitions() throws Exception {
        // sky has two posts and petA one, so sky ranks "Trending 1 • 2 posts" and petA "Trending 2
        // • 1 posts".
        FragmentActivity activity = openSearch("sky", "sky", "petA");
        waitFor("the trends", () -> list(activity, R.id.exploreRV).getChildCount() == 2);
        assertTrue(list(activity, R.id.exploreRV).getAdapter() instanceof TrendingAdapter);
        assertEquals("# sky|Trending 1 • 2 posts, # petA|Trending 2 • 1 posts", rows(list(activity, R.id.exploreRV)));
        assertEquals(View.GONE, screen(activity).findViewById(R.id.loadingView).getVisibility());
        // Without Remote Config values there are no update cards.
        assertEquals(0, list(activity, R.id.updateCardRV).getAdapter().getItemCount());

        click(screen(activity).findViewById(R.id.recent));
        // The wait needs both the adapter type and the count: the count alone might still belong
        // to the trends list.
        waitFor("the petitions", () -> list(activity, R.id.exploreRV).getAdapter() instanceof GridPostAdapter
                && list(activity, R.id.exploreRV).getChildCount() == 1);

        click(screen(activity).findViewById(R.id.trending));
        waitFor("the trends again", () -> list(activity, R.id.exploreRV).getChildCount() == 2);
        assertTrue(list(activity, R.id.exploreRV).getAdapter() instanceof TrendingAdapter);
    }

    @Test
    public void pullToRefreshShowsNewTrends() throws Exception {
        FragmentActivity activity = openSearch("sky");
        waitFor("the trends", () -> list(activity, R.id.exploreRV).getChildCount() == 1);
        // sea is posted after the trends have loaded, so it can only appear through the refresh,
        // which takes the count from 1 to 2.
        post(bob, "sea");

        SwipeRefreshLayout swipe = screen(activity).findViewById(R.id.swiperefresh);
        drag(swipe);
        assertTrue(swipe.isRefreshing());
        // The spinner's animation ends in the window's drawing (View.onAnimationEnd), which
        // Robolectric's animation runner leaves out; deliver that end as the drawing would.
        Field circle = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
        circle.setAccessible(true);
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(circle.get(swipe));
        waitFor("the new trend", () -> list(activity, R.id.exploreRV).getChildCount() == 2);
        // sea and sky each have one post, and the expected order puts the newer tag, sea, first.
        assertEquals("# sea|Trending 1 • 1 posts, # sky|Trending 2 • 1 posts", rows(list(activity, R.id.exploreRV)));
        waitFor("the spinner to stop", () -> !swipe.isRefreshing());
    }

    @Test
    public void updateCardTitleOpensItsLink() throws Exception {
        File config = File.createTempFile("remote", ".json");
        // The updateCard value is itself a JSON string with a "data" array inside it, hence the
        // double escaping. It holds two cards with empty images.
        Files.writeString(config.toPath(), "{\"updateCard\":\"{\\\"data\\\":["
                + "{\\\"title\\\":\\\"News\\\",\\\"image\\\":\\\"\\\",\\\"link\\\":\\\"https://news.example/1\\\"},"
                + "{\\\"title\\\":\\\"Event\\\",\\\"image\\\":\\\"\\\",\\\"link\\\":\\\"https://events.example/2\\\"}]}\"}");
        // The property is set before openSearch starts the activity.
        System.setProperty("accented.remoteconfig.file", config.getPath());
        // No tags are posted, so the trends stay empty and only the cards are checked.
        FragmentActivity activity = openSearch();
        waitFor("the cards", () -> list(activity, R.id.updateCardRV).getChildCount() == 2);
        assertEquals("News, Event", rows(list(activity, R.id.updateCardRV)));

        // Child 1 is the second card, "Event", so the started VIEW intent must carry its link.
        click(list(activity, R.id.updateCardRV).getChildAt(1).findViewById(R.id.remoteTitle));
        Intent intent = nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://events.example/2", intent.getDataString());
    }

    @Test
    public void trendOpensTagFeedAndPetitionItsSinglePost() throws Exception {
        // Both tags have one post and petA is newer, so petA is row 0 and sky is row 1, which the
        // click below relies on.
        FragmentActivity activity = openSearch("sky", "petA");
        waitFor("the trends", () -> list(activity, R.id.exploreRV).getChildCount() == 2);
        click(list(activity, R.id.exploreRV).getChildAt(1).findViewById(R.id.trendLayout));
        assertEquals(R.id.tagFragment, destination());
        assertEquals("sky", arg("id"));
        assertEquals(FeedType.TAG.toString(), arg("type"));
        waitFor("the tag feed", () -> rows(list(activity, R.id.RvPost)).contains("about sky"));

        activity.onBackPressed();
        waitFor("the search screen", () -> destination() == R.id.searchFragment);
        // Returning to the Recent tab shows the single petition, and tapping its image opens a
        // SINGLE feed rather than a TAG feed.
        click(screen(activity).findViewById(R.id.recent));
        waitFor("the petitions", () -> list(activity, R.id.exploreRV).getChildCount() == 1);
        click(list(activity, R.id.exploreRV).getChildAt(0).findViewById(R.id.imageView5));
        assertEquals(R.id.tagFragment, destination());
        assertEquals(FeedType.SINGLE.toString(), arg("type"));
        waitFor("the single post", () -> rows(list(activity, R.id.RvPost)).contains("about petA"));
    }

    @Test
    public void searchOpensProfilesAndTags() throws Exception {
        FragmentActivity activity = openSearch("sunset");
        // sunny is created after the app has started, and only the search results show it. Neither
        // ann nor bob contains "sun".
        user("sunny");
        click(screen(activity).findViewById(R.id.searchView));
        assertEquals(R.id.searchViewFragment, destination());

        ((SearchView) screen(activity).findViewById(R.id.searchView)).setQuery("sun", true);
        waitFor("the results", () -> list(activity, R.id.searchRV).getChildCount() == 2);
        // A profile and a tag both match "sun", and the profile is listed before the tag.
        assertEquals("sunny, sunset", rows(list(activity, R.id.searchRV)));
        // Row 0 is the profile, so it leads to profileFragment.
        click(list(activity, R.id.searchRV).getChildAt(0).findViewById(R.id.layout));
        assertEquals(R.id.profileFragment, destination());
        waitFor("sunny's profile", () -> texts(screen(activity)).contains("sunny"));

        activity.onBackPressed();
        waitFor("the search view", () -> destination() == R.id.searchViewFragment);
        ((SearchView) screen(activity).findViewById(R.id.searchView)).setQuery("sunset", true);
        // "sunset" matches the tag but no username, so exactly one row is shown, and that row
        // opens the tag feed.
        waitFor("the tag result", () -> list(activity, R.id.searchRV).getChildCount() == 1);
        click(list(activity, R.id.searchRV).getChildAt(0).findViewById(R.id.layout));
        assertEquals(R.id.tagFragment, destination());
        assertEquals("sunset", arg("id"));
        waitFor("the tag feed", () -> rows(list(activity, R.id.RvPost)).contains("about sunset"));
    }
}
