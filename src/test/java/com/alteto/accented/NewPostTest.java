/*
 * Drives the new-post flow end to end under Robolectric: before each test a user signs in and the
 * media store is backed by a temp PNG, then NewPhoto is opened from the home screen, its media
 * chooser is answered and its form is submitted. The helpers must run in order: open follows the
 * intent the home screen started, pick answers the chooser NewPhoto started, and only after the
 * submit click does awaitNewest poll the server's home feed and homeFeedRow follow NewPhoto's next
 * intent back home. The token field set in setup is shared by every server read.
 */
package com.alteto.accented;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alteto.accented.view.ui.activities.NewPhoto;
import com.alteto.accented.view.ui.activities.StartActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

/**
 * New post: from the home screen's new-post controls through NewPhoto's media chooser
 * and form to the upload, the server and the home feed.
 */
public class NewPostTest extends AppTest {

    /** A 1x1 PNG. */
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /**
     * Session token of the user signed in for the current test; awaitNewest and the empty-feed
     * check read that user's home feed with it.
     */
    String token;

    /**
     * Runs before every test, so the picked content URI always resolves to a real file holding the
     * PNG bytes; deleteOnExit removes the temp file when the JVM exits.
     */
    @Before
    public void signInAndProvideMedia() throws Exception {
        token = signIn(user("ann"));
        Media.file = File.createTempFile("picked", ".png");
        Media.file.deleteOnExit();
        Files.write(Media.file.toPath(), PNG);
        // Registers Media as the provider for the media store authority, so content URIs built by
        // pick are answered by it and not by Robolectric's default.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    @Test
    public void photoPostWithSuggestedTagReachesServerAndHomeFeed() throws Exception {
        // Another user posts with this tag first, so a tag exists for the autocomplete to suggest
        // once the prefix is typed.
        post(token(user("bob")), "nature");
        NewPhoto screen = open(R.id.newPhoto);
        pick(screen, "image/*", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // The screen resolved the picked content URI back to the temp file's path.
        assertEquals(Media.file.getPath(), screen.getFilePath());

        AutoCompleteTextView tag = screen.findViewById(R.id.tag);
        tag.setText("nat");
        // Suggestions arrive asynchronously; exactly one is expected because the other user's tag
        // is the only one posted with that prefix.
        waitFor("tag suggestions", () -> tag.getAdapter() != null && tag.getAdapter().getCount() == 1);
        assertEquals("nature", tag.getAdapter().getItem(0));
        // Sets the full tag, as choosing the suggestion would.
        tag.setText("nature");
        ((TextView) screen.findViewById(R.id.description)).setText("Sunset over the bay");
        // The petition target field stays hidden until the petition control is clicked.
        assertEquals(View.GONE, screen.findViewById(R.id.target).getVisibility());
        // button6 submits the form; the upload then continues in the background, so the server is
        // polled next.
        click(screen.findViewById(R.id.button6));

        // Waits until the newest home-feed post carries this description, then checks the fields
        // the server stored.
        JsonObject post = awaitNewest("Sunset over the bay");
        assertEquals("nature", post.get("tag_1").getAsString());
        // is_petition comes back as the string "0" for a plain post and "1" for a petition, as the
        // next test checks.
        assertEquals("0", post.get("is_petition").getAsString());
        View row = homeFeedRow(screen);
        assertText("Sunset over the bay", row, R.id.descriptionlist);
        assertText("nature", row, R.id.tag1list);
    }

    @Test
    public void petitionPostReachesServerAndHomeFeed() throws Exception {
        NewPhoto screen = open(R.id.newPhoto);
        pick(screen, "image/*", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ((TextView) screen.findViewById(R.id.description)).setText("Save the park");
        ((TextView) screen.findViewById(R.id.tag)).setText("park");
        // Clicking the petition control reveals the target and category fields; the wait covers
        // the reveal landing after the click.
        click(screen.findViewById(R.id.ispetition));
        waitFor("the petition fields", () -> screen.findViewById(R.id.target).getVisibility() == View.VISIBLE);
        Spinner category = screen.findViewById(R.id.category);
        assertEquals(View.VISIBLE, category.getVisibility());
        // Selects the third category; the later assertion compares with whatever label sits at
        // that position, so the test doesn't depend on the list's wording.
        category.setSelection(2);
        ((TextView) screen.findViewById(R.id.target)).setText("500");
        click(screen.findViewById(R.id.button6));

        JsonObject post = awaitNewest("Save the park");
        assertEquals("1", post.get("is_petition").getAsString());
        JsonObject petition = post.getAsJsonObject("petition");
        assertEquals("500", petition.get("target").getAsString());
        assertEquals(category.getSelectedItem().toString(), petition.get("category").getAsString());
        View row = homeFeedRow(screen);
        // A petition row shows its petition block with the target that was entered.
        assertEquals(View.VISIBLE, row.findViewById(R.id.petitionLayout).getVisibility());
        assertText("500", row, R.id.petition_target_count);
    }

    @Test
    public void emptyFieldShowsAllFieldsAreMandatory() throws Exception {
        NewPhoto screen = open(R.id.newPhoto);
        pick(screen, "image/*", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        ((TextView) screen.findViewById(R.id.tag)).setText("park");
        // The description is still empty here, so the submit is refused with a toast and nothing
        // is uploaded.
        click(screen.findViewById(R.id.button6));
        assertEquals("All fields are mandatory", ShadowToast.getTextOfLatestToast());

        // A petition needs its target too.
        ShadowToast.reset();
        ((TextView) screen.findViewById(R.id.description)).setText("Save the park");
        // Turns on petition mode with the target left blank, so the target is now the only empty
        // field.
        click(screen.findViewById(R.id.ispetition));
        click(screen.findViewById(R.id.button6));
        assertEquals("All fields are mandatory", ShadowToast.getTextOfLatestToast());
        // Every intent the screen started must be component-less, so neither refused submit
        // navigated to StartActivity as a successful post does.
        for (Intent started; (started = nextStarted(screen)) != null; ) {
            assertNull(started.getComponent());
        }
        // The home feed has no data at all: no post reached the server.
        assertFalse(call("GET", "feed/home", null, token).has("data"));
    }

    @Test
    public void videoPostPreviewsThePickedVideo() throws Exception {
        NewPhoto screen = open(R.id.newVideo);
        // The video table is used and the returned URI is kept to compare with the player's item.
        Uri video = pick(screen, "video/*", MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        waitFor("the video preview", () -> screen.findViewById(R.id.video).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.image).getVisibility());
        assertEquals(Media.file.getPath(), screen.getFilePath());
        // The view shows the screen's own player, and its current item is the picked content URI
        // itself rather than the resolved file path.
        assertSame(screen.exoPlayer, screen.playerView.getPlayer());
        assertEquals(video, screen.exoPlayer.getCurrentMediaItem().localConfiguration.uri);
    }

    @Test
    public void aPickedVideoTheMediaStoreLacksLeavesNoFileToPost() {
        NewPhoto screen = open(R.id.newVideo);
        // Answers the chooser with item 8 instead of the 7 that pick uses; the screen is expected
        // to resolve no file path for it.
        shadowOf(screen).receiveResult(nextStarted(screen), Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 8)));
        assertNull(screen.getFilePath());
        ((TextView) screen.findViewById(R.id.description)).setText("Waves");
        ((TextView) screen.findViewById(R.id.tag)).setText("sea");
        // With description and tag filled, only the missing file can cause the mandatory-fields
        // toast.
        click(screen.findViewById(R.id.button6));
        assertEquals("All fields are mandatory", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closingTheScreenReleasesItsPlayer() throws Exception {
        // Builds NewPhoto directly with isVideo false, skipping the home screen; setup drives it
        // through create, start and resume, and even this image screen has a player.
        ActivityController<NewPhoto> controller = Robolectric.buildActivity(NewPhoto.class,
                new Intent(context(), NewPhoto.class).putExtra("isVideo", false)).setup();
        // Captures the player's playback thread before teardown; that thread belongs to the
        // player's own looper and ends only once the player is released.
        Thread playback = controller.get().exoPlayer.getPlaybackLooper().getThread();
        controller.pause().stop().destroy();
        // Waits up to five seconds for the thread to end; if it is still alive, destroy did not
        // release the player.
        playback.join(5000);
        assertFalse(playback.isAlive());
    }

    /** Opens the home screen, clicks the given new-post control and starts the screen it names. */
    static NewPhoto open(int control) {
        StartActivity home = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The control is looked up by id once the home screen has inflated it, which may happen
        // after setup returns.
        waitFor("the home screen", () -> home.findViewById(control) != null);
        click(home.findViewById(control));
        // Under Robolectric the click only records the intent; building NewPhoto from that same
        // intent carries its extras, such as the video flag.
        Intent intent = nextStarted(home);
        assertEquals(NewPhoto.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(NewPhoto.class, intent).setup().get();
    }

    /** Answers the screen's chooser with the media store's item 7, the temp file. */
    static Uri pick(NewPhoto screen, String type, Uri table) {
        // NewPhoto starts its chooser while being set up, so it is the first intent it started;
        // the wrapped EXTRA_INTENT carries the requested MIME type.
        Intent chooser = nextStarted(screen);
        assertEquals(type, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        Uri item = ContentUris.withAppendedId(table, 7);
        // Delivers the result straight to the screen's activity-result handling, as if the user
        // had chosen the item.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(item));
        return item;
    }

    /** Waits for the upload to reach the server; returns the newest post of the home feed. */
    JsonObject awaitNewest(String description) {
        // A one-element array lets the lambda store the feed item it last read, since captured
        // locals must be effectively final.
        JsonObject[] newest = new JsonObject[1];
        waitFor("the upload to reach the server", () -> {
            try {
                JsonArray data = call("GET", "feed/home", null, token).getAsJsonArray("data");
                // A feed without data counts as not yet posted; otherwise the first entry is taken
                // as the newest.
                newest[0] = data == null ? null : data.get(0).getAsJsonObject();
            } catch (Exception e) {
                // The condition lambda can't throw checked exceptions, so a failed request is
                // wrapped and fails the test.
                throw new AssertionError(e);
            }
            // Matching the description keeps polling past any older post already in the feed until
            // this upload is the newest.
            return newest[0] != null && description.equals(newest[0].get("description").getAsString());
        });
        return newest[0];
    }

    /** Follows the screen back to the home feed and returns the feed's first row. */
    static View homeFeedRow(NewPhoto screen) {
        // After a successful upload the screen starts StartActivity; the new home screen is built
        // from that intent.
        Intent next = nextStarted(screen);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        StartActivity home = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        RecyclerView feed = home.findViewById(R.id.RvPost);
        waitFor("the home feed", () -> feed.getAdapter().getItemCount() > 0);
        // Lays the feed out so its first row gets a bound view holder; without a layout pass
        // findViewHolderForAdapterPosition returns null.
        layout(feed, 1920);
        return feed.findViewHolderForAdapterPosition(0).itemView;
    }
}
