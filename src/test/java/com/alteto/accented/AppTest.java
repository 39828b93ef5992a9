package com.alteto.accented;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.startup.AppInitializer;
import androidx.work.WorkManagerInitializer;

import com.alteto.accented.service.repo.RetrofitClient;
import com.alteto.accented.stubs.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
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
}
