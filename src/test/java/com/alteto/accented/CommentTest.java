/*
 * Drives the comment screen end to end: each test has bob post and comment through the API, signs
 * ann in, opens StartActivity and taps the first home card's comment action through openComments,
 * then checks both the rows shown and what the backend stores. openComments sets postId, which
 * later backend queries read, so it must run first in every test. The list helper looks the
 * RecyclerView up again on each call instead of keeping a reference across page loads.
 */
package com.alteto.accented;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.accented.view.ui.activities.StartActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The comment screen, reached from a home feed card's comment action.
 */
public class CommentTest extends AppTest {

    /**
     * Holds what signIn returned for ann; it is passed as the token for the post/comments checks.
     */
    String ann;
    /**
     * Set by openComments from the id that post returns; the add-comment bodies and the
     * post/comments queries use it.
     */
    String postId;

    /** Starts the app signed in as ann, on the home feed; bob's post has the given comments. */
    FragmentActivity openComments(String... comments) throws Exception {
        String bob = token(user("bob"));
        postId = post(bob, "river");
        // Comments are added in argument order, so the last one given is the newest and is
        // expected at the top of the list.
        for (String c : comments) {
            // The JSON body is built by string concatenation, so comment texts passed here must
            // not contain double quotes or backslashes.
            call("POST", "post/add-comment", "{\"post_id\":\"" + postId + "\",\"comment\":\"" + c + "\"}", bob);
        }
        ann = signIn(user("ann"));
        FragmentActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Waits until at least one card is laid out; bob's post is the only one, so child 0 is the
        // card whose comment action is tapped next.
        waitFor("the feed card", () -> ((RecyclerView) screen(activity).findViewById(R.id.RvPost)).getChildCount() > 0);
        click(((RecyclerView) screen(activity).findViewById(R.id.RvPost)).getChildAt(0).findViewById(R.id.comment));
        // Confirms navigation reached the comment destination before any test looks up that
        // screen's views.
        assertEquals(R.id.commentFragment, destination());
        return activity;
    }

    RecyclerView list(FragmentActivity activity) {
        return screen(activity).findViewById(R.id.commentRV);
    }

    @Test
    public void listsCommentsNewestFirstAndPagesOnScroll() throws Exception {
        // Seven comments against a first page of five: the first load shows c7 to c3, and
        // scrolling to the end fetches the remaining two.
        FragmentActivity activity = openComments("c1", "c2", "c3", "c4", "c5", "c6", "c7");
        assertEquals(View.GONE, activity.findViewById(R.id.bottomNavigation).getVisibility());
        waitFor("the first page", () -> list(activity).getChildCount() == 5);
        assertEquals("bob|c7, bob|c6, bob|c5, bob|c4, bob|c3", rows(list(activity)));
        assertEquals(View.GONE, screen(activity).findViewById(R.id.nodatafound).getVisibility());

        // The downward fling reaches the list end, which must request the next page; the child
        // count then grows from 5 to 7 with c2 and c1 appended in order.
        list(activity).fling(0, 8000);
        waitFor("the next page", () -> list(activity).getChildCount() == 7);
        assertEquals("bob|c7, bob|c6, bob|c5, bob|c4, bob|c3, bob|c2, bob|c1", rows(list(activity)));

        // Leaving the comment screen must bring the bottom bar back, as home shows it.
        activity.onBackPressed();
        waitFor("home", () -> activity.findViewById(R.id.bottomNavigation).getVisibility() == View.VISIBLE);
    }

    @Test
    public void addsACommentToAnEmptyPost() throws Exception {
        FragmentActivity activity = openComments();
        waitFor("the empty state", () -> screen(activity).findViewById(R.id.nodatafound).getVisibility() == View.VISIBLE);
        EditText input = screen(activity).findViewById(R.id.commentText);

        // Whitespace-only text must not be sent, so the empty state stays visible.
        input.setText("   ");
        click(screen(activity).findViewById(R.id.send));
        assertEquals(View.VISIBLE, screen(activity).findViewById(R.id.nodatafound).getVisibility());

        input.setText("Lovely view");
        click(screen(activity).findViewById(R.id.send));
        waitFor("the new comment", () -> list(activity).getChildCount() == 1);
        assertEquals("ann|Lovely view", rows(list(activity)));
        // The input is cleared once the comment is sent.
        assertEquals("", input.getText().toString());
        assertEquals(View.GONE, screen(activity).findViewById(R.id.nodatafound).getVisibility());
        JsonArray stored = call("GET", "post/comments/" + postId, null, ann).getAsJsonArray("data");
        assertEquals(1, stored.size());
        assertEquals("Lovely view", stored.get(0).getAsJsonObject().get("comment").getAsString());
    }

    @Test
    public void deletesOnlyOnesOwnComment() throws Exception {
        FragmentActivity activity = openComments("from bob");
        waitFor("bob's comment", () -> list(activity).getChildCount() == 1);
        EditText input = screen(activity).findViewById(R.id.commentText);
        input.setText("mine");
        click(screen(activity).findViewById(R.id.send));
        waitFor("ann's comment", () -> list(activity).getChildCount() == 2);

        // Rows are newest first, so index 1 is bob's comment and index 0 is ann's "mine".
        click(list(activity).getChildAt(1).findViewById(R.id.threeDot));
        assertEquals("You can only delete your own comments", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // Ann's own comment gets a confirm dialog whose positive button is labelled Delete.
        click(list(activity).getChildAt(0).findViewById(R.id.threeDot));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("the row to go", () -> list(activity).getChildCount() == 1);
        assertEquals("bob|from bob", rows(list(activity)));
        // The backend keeps exactly one comment too, bob's.
        assertEquals(1, call("GET", "post/comments/" + postId, null, ann).getAsJsonArray("data").size());
    }
}
