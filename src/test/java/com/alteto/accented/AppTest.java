package com.alteto.accented;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.AppInitializer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.WorkManagerInitializer;

import com.alteto.accented.service.repo.RetrofitClient;
import com.alteto.accented.stubs.BackendServer;
import com.alteto.accented.view.ui.activities.StartActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Base of the app's tests: the backend stand-in runs in-process on a free port of this machine,
 * and both backend settings point at it. Each test starts with an empty backend.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static String server;

    @BeforeClass
    public static void startBackend() {
        if (System.getProperty("accented.api.url") == null) {
            String url = BackendServer.start(0);
            System.setProperty("accented.api.url", url);
            System.setProperty("accented.legacy.url", url);
        }
        server = System.getProperty("accented.api.url");
    }

    @Before
    public void freshState() throws Exception {
        BackendServer.reset();
        // The app keeps its Retrofit client, with the first caller's context, for the process.
        setStatic(RetrofitClient.class, "instance", null);
        // What androidx.startup's provider does at a device's process start; under Robolectric
        // the provider runs before the application context exists and defers it.
        setStatic(AppInitializer.class, "sInstance", null);
        AppInitializer.getInstance(context()).initializeComponent(WorkManagerInitializer.class);
    }

    @After
    public void releaseWorkManager() throws Exception {
        // WorkManager is initialised once per application; each test has a new one.
        Class<?> impl = Class.forName("androidx.work.impl.WorkManagerImpl");
        setStatic(impl, "sDelegatedInstance", null);
        setStatic(impl, "sDefaultInstance", null);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until the condition holds, for ten seconds at most. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the action with StrictMode's network check on for the main thread, and fails if one of
     * the older screens' HTTP helpers, which switch it off (permitAll) on their thread first, ran
     * on the main thread meanwhile.
     */
    protected static void assertNoNetworkOnMainThread(Runnable action) {
        StrictMode.ThreadPolicy detect = new StrictMode.ThreadPolicy.Builder().detectNetwork().build();
        StrictMode.setThreadPolicy(detect);
        action.run();
        assertEquals("the main thread's policy", detect.toString(), StrictMode.getThreadPolicy().toString());
    }

    /** The activity that the given one started last, as the system would create it. */
    protected static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void assertText(String expected, View root, int id) {
        assertEquals(expected, text(root, id));
    }

    /** Calls the backend directly, as another client would; returns the JSON answer. */
    protected static JsonObject call(String method, String path, String json, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(server + "accented/public/" + path);
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        request.method(method, json == null ? null : RequestBody.create(json, MediaType.get("application/json")));
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            String body = response.body().string();
            return body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
        }
    }

    /** Signs a user up and logs them in at the backend; returns the login answer. */
    protected static JsonObject user(String name) throws Exception {
        call("POST", "user/signup", "{\"username\":\"" + name + "\",\"fullname\":\"" + name + " Full\",\"email\":\""
                + name + "@mail.example\",\"password\":\"secret1\"}", null);
        return call("POST", "user/login", "{\"username\":\"" + name + "\",\"password\":\"secret1\"}", null);
    }

    /** Stores a login answer where the app keeps it, as the login screen does. */
    protected static String signIn(JsonObject login) {
        String token = login.get("access_token").getAsString();
        context().getSharedPreferences("alteto_accented", Context.MODE_PRIVATE).edit()
                .putString("first_load", "1")
                .putString("id", login.getAsJsonObject("user").get("user_id").getAsString())
                .putString("access_token", token)
                .putString("refresh_token", login.get("refresh_token").getAsString())
                .commit();
        return token;
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    protected static String token(JsonObject login) {
        return login.get("access_token").getAsString();
    }

    protected static String id(JsonObject login) {
        return login.getAsJsonObject("user").get("user_id").getAsString();
    }

    /** Creates a post as the user, its file named x.png (x.mp4 for a video); returns its id. */
    protected static String post(String token, String tag, boolean petition, String file) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("description", "about " + tag).addFormDataPart("tag", tag)
                .addFormDataPart("is_petition", petition ? "1" : "0").addFormDataPart("category", "Nature")
                .addFormDataPart("target", "100")
                .addFormDataPart("image", file, RequestBody.create(new byte[] {1, 2, 3}, MediaType.get("image/png")))
                .build();
        Request request = new Request.Builder().url(server + "accented/public/post/new")
                .header("Authorization", "Bearer " + token).post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertEquals(200, response.code());
        }
        return newest(token, "feed/tag/" + tag).get("id").getAsString();
    }

    protected static String post(String token, String tag) throws Exception {
        return post(token, tag, false, "x.png");
    }

    protected static JsonObject newest(String token, String feed) throws Exception {
        return call("GET", feed, null, token).getAsJsonArray("data").get(0).getAsJsonObject();
    }

    /** Starts the app signed in with this login. */
    protected static FragmentActivity start(JsonObject login) {
        signIn(login);
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    protected static int destination() {
        return StartActivity.navController.getCurrentDestination().getId();
    }

    protected static String arg(String key) {
        return String.valueOf(StartActivity.navController.getCurrentBackStackEntry().getArguments().get(key));
    }

    /** Measures and lays the view out on a window 1080 pixels wide. */
    protected static void layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /** The screen the nav host shows now, laid out on a phone-sized window. */
    protected static View screen(FragmentActivity activity) {
        return screen(activity, 1920);
    }

    protected static View screen(FragmentActivity activity, int height) {
        layout(activity.getWindow().getDecorView(), height);
        // Rows bind on the next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return fragment(activity).requireView();
    }

    protected static Fragment fragment(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The texts of the rows a list shows, each row's texts joined by "|". */
    protected static String rows(RecyclerView rv) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < rv.getChildCount(); i++) {
            s.append(i == 0 ? "" : ", ").append(texts(rv.getChildAt(i)));
        }
        return s.toString();
    }

    protected static String texts(View view) {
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

    /** A finger's drag down the refresh layout. */
    protected static void drag(SwipeRefreshLayout swipe) {
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 100, 0));
        for (int y = 150; y <= 1500; y += 50) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, 1500, 0));
    }

    /** What a pull on the refresh layout does once its spinner has settled (no frames are drawn here). */
    protected static void pull(SwipeRefreshLayout view) throws Exception {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        view.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
    }

    /** Stands in for the system's media store: item 7 of every table is the file; a picked item names itself. */
    public static class Media extends ContentProvider {
        static File file;

        @Override public boolean onCreate() {
            return true;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA});
            String id = args == null ? uri.getLastPathSegment() : args[0];
            if (args == null || id.equals("7")) {
                cursor.addRow(new Object[] {id, file.getPath()});
            }
            return cursor;
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public String getType(Uri uri) {
            return null;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
