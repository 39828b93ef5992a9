package com.alteto.accented;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alteto.accented.view.ui.activities.StartActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Issue 8: the comment screen, reached from a home feed card's comment action.
 */
public class CommentTest extends AppTest {

    String ann;
    String postId;

    /** Creates a post as the given user, as the new-post upload does; returns its id. */
    static String post(String token, String tag, boolean petition) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("description", "about " + tag).addFormDataPart("tag", tag)
                .addFormDataPart("is_petition", petition ? "1" : "0").addFormDataPart("category", "Nature")
                .addFormDataPart("target", "100")
                .addFormDataPart("image", "x.png", RequestBody.create(new byte[] {1, 2, 3}, MediaType.get("image/png")))
                .build();
        Request request = new Request.Builder().url(server + "accented/public/post/new")
                .header("Authorization", "Bearer " + token).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        return call("GET", "feed/tag/" + tag, null, token).getAsJsonArray("data").get(0).getAsJsonObject()
                .get("id").getAsString();
    }

    /** The screen the nav host shows now, laid out on a phone-sized window. */
    static View screen(FragmentActivity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        // Rows bind on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
    }

    /** The texts of the rows a list shows, each row's texts joined by "|". */
    static String rows(RecyclerView rv) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            s.append(i == 0 ? "" : ", ").append(texts(rv.getChildAt(i)));
        }
        return s.toString();
    }

    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder s = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = texts(((ViewGroup) view).getChildAt(i));
                s.append(s.length() > 0 && !t.isEmpty() ? "|" : "").append(t);
            }
        }
        return s.toString();
    }

    /** Starts the app signed in as ann, on the home feed; bob's post has the given comments. */
    FragmentActivity openComments(String... comments) throws Exception {
        String bob = user("bob").get("access_token").getAsString();
        postId = post(bob, "river", false);
        for (String c : comments) {
            call("POST", "post/add-comment", "{\"post_id\":\"" + postId + "\",\"comment\":\"" + c + "\"}", bob);
        }
        ann = signIn(user("ann"));
        FragmentActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor("the feed card", () -> ((RecyclerView) screen(activity).findViewById(R.id.RvPost)).getChildCount() > 0);
        click(((RecyclerView) screen(activity).findViewById(R.id.RvPost)).getChildAt(0).findViewById(R.id.comment));
        assertEquals(R.id.commentFragment, StartActivity.navController.getCurrentDestination().getId());
        return activity;
    }

    RecyclerView list(FragmentActivity activity) {
        return screen(activity).findViewById(R.id.commentRV);
    }

    @Test
    public void listsCommentsNewestFirstAndPagesOnScroll() throws Exception {
        FragmentActivity activity = openComments("c1", "c2", "c3", "c4", "c5", "c6", "c7");
        assertEquals(View.GONE, activity.findViewById(R.id.bottomNavigation).getVisibility());
        waitFor("the first page", () -> list(activity).getChildCount() == 5);
        assertEquals("bob|c7, bob|c6, bob|c5, bob|c4, bob|c3", rows(list(activity)));
        assertEquals(View.GONE, screen(activity).findViewById(R.id.nodatafound).getVisibility());

        list(activity).fling(0, 8000);
        waitFor("the next page", () -> list(activity).getChildCount() == 7);
        assertEquals("bob|c7, bob|c6, bob|c5, bob|c4, bob|c3, bob|c2, bob|c1", rows(list(activity)));

        activity.onBackPressed();
        waitFor("home", () -> activity.findViewById(R.id.bottomNavigation).getVisibility() == View.VISIBLE);
    }

    @Test
    public void addsACommentToAnEmptyPost() throws Exception {
        FragmentActivity activity = openComments();
        waitFor("the empty state", () -> screen(activity).findViewById(R.id.nodatafound).getVisibility() == View.VISIBLE);
        EditText input = screen(activity).findViewById(R.id.commentText);

        input.setText("   ");
        click(screen(activity).findViewById(R.id.send));
        assertEquals(View.VISIBLE, screen(activity).findViewById(R.id.nodatafound).getVisibility());

        input.setText("Lovely view");
        click(screen(activity).findViewById(R.id.send));
        waitFor("the new comment", () -> list(activity).getChildCount() == 1);
        assertEquals("ann|Lovely view", rows(list(activity)));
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

        click(list(activity).getChildAt(1).findViewById(R.id.threeDot));
        assertEquals("You can only delete your own comments", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        click(list(activity).getChildAt(0).findViewById(R.id.threeDot));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("the row to go", () -> list(activity).getChildCount() == 1);
        assertEquals("bob|from bob", rows(list(activity)));
        assertEquals(1, call("GET", "post/comments/" + postId, null, ann).getAsJsonArray("data").size());
    }
}
