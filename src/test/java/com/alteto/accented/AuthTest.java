/*
 * Drives first-run routing, onboarding, sign-up, log-in, password reset and token renewal through
 * the app's own screens, checking each result in several places. These include the next started
 * intent, toasts and alert dialogs, the shared preferences, and the backend's state read back by
 * direct HTTP calls. The helpers build on one another. loginScreen marks the first run done,
 * routes splash to login and waits for data binding. signupScreen opens sign-up from that screen.
 * logIn, type and fill then operate on the bound forms. The token tests create "ann" with an
 * access token that is already expired and wait for the app's background renewal to replace it in
 * the preferences.
 */
package com.alteto.accented;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.alteto.accented.databinding.ActivityLoginBinding;
import com.alteto.accented.service.managers.TokenRefreshManager;
import com.alteto.accented.service.models.user.LoginResponse;
import com.alteto.accented.service.repo.RetrofitClient;
import com.alteto.accented.stubs.BackendServer;
import com.alteto.accented.view.adapters.OnboardingAdapter;
import com.alteto.accented.view.ui.activities.OnBoarding;
import com.alteto.accented.view.ui.activities.Signup;
import com.alteto.accented.view.ui.activities.StartActivity;
import com.alteto.accented.view.ui.activities.login;
import com.alteto.accented.view.ui.activities.splash;
import com.alteto.accented.view.ui.fragments.AlertDisplayFragment;
import com.alteto.accented.view.ui.fragments.VerifyFragment;
import com.alteto.accented.view.viewmodels.LoginViewModel;
import com.auth0.jwt.JWT;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * First run, sign-up, log-in, password reset and token refresh, each from splash against
 * the backend stand-in.
 */
public class AuthTest extends AppTest {

    /**
     * Alert text that both invalid sign-up forms must produce.
     */
    static final String MANDATORY = "All fields are mandatory / enter a valid email address";

    @Test
    public void splashRoutesFirstRunToOnboardingNoTokenToLoginAndATokenToTheMainScreen() throws Exception {
        // With no first_load preference splash goes to onboarding; once it is "1" and no token is
        // stored, it goes to login.
        splashTo(OnBoarding.class, null);
        prefs().edit().putString("first_load", "1").commit();
        splashTo(login.class, null);
        signIn(user("ann"));
        // An "id" extra alone is not passed on to the main screen; with "isPost" as well, both
        // extras are carried over.
        assertFalse(splashTo(StartActivity.class, new Intent().putExtra("id", "7")).hasExtra("id"));
        Intent note = splashTo(StartActivity.class, new Intent().putExtra("id", "7").putExtra("isPost", "1"));
        assertEquals("7", note.getStringExtra("id"));
        assertEquals("1", note.getStringExtra("isPost"));
        // The main screen opened from splash's intent shows the home destination first.
        open(StartActivity.class, splashTo(StartActivity.class, null));
        assertEquals(R.id.homeFragment, destination());
    }

    @Test
    public void onboardingShowsFourPagesWhoseSkipAndNextReturnToSplashWhichThenGoesToLogin() {
        OnBoarding onBoarding = open(OnBoarding.class, splashTo(OnBoarding.class, null));
        ViewPager2 pager = onBoarding.findViewById(R.id.viewPager);
        assertTrue(pager.getAdapter() instanceof OnboardingAdapter);
        assertEquals(4, pager.getAdapter().getItemCount());
        // On the first page cv is hidden, and tapping textView68 returns to splash.
        View first = page(onBoarding, pager, 0);
        assertEquals(View.GONE, first.findViewById(R.id.cv).getVisibility());
        click(first.findViewById(R.id.textView68));
        assertEquals(splash.class.getName(), nextStarted(onBoarding).getComponent().getClassName());
        // Jumps without smooth scrolling, so page 3 binds on the next layout without animation
        // frames.
        pager.setCurrentItem(3, false);
        View last = page(onBoarding, pager, 3);
        assertEquals(View.GONE, last.findViewById(R.id.textView68).getVisibility());
        click(last.findViewById(R.id.cv));
        Intent back = nextStarted(onBoarding);
        assertEquals(splash.class.getName(), back.getComponent().getClassName());
        // Splash now goes to login, which holds only if the onboarding tap stored the first-run
        // marker.
        splashTo(login.class, back);
    }

    @Test
    public void signupFromLoginCreatesTheAccountThenOpensLogin() throws Exception {
        Signup signup = signupScreen();
        fill(signup, "Ann Lee", "ann", "ann@mail.example", "secret1");
        click(signup.findViewById(R.id.button4));
        // The sign-up request completes off the click, so the test waits for its success toast.
        waitFor("the account", () -> "Account created, login to continue".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(login.class.getName(), nextStarted(signup).getComponent().getClassName());
        // Logs in with the email as the username and checks the stored full name and user name.
        JsonObject ann = call("POST", "user/login", "{\"username\":\"ann@mail.example\",\"password\":\"secret1\"}", null);
        assertEquals("ann", ann.getAsJsonObject("user").get("username").getAsString());
        assertEquals("Ann Lee", ann.getAsJsonObject("user").get("fullname").getAsString());
    }

    @Test
    public void signupRefusesATakenNameABadEmailAndAnEmptyFieldAndOpensTheTerms() throws Exception {
        // Creates "ann" first so the same user name is taken.
        user("ann");
        Signup signup = signupScreen();
        fill(signup, "Ann Two", "ann", "other@mail.example", "secret1");
        click(signup.findViewById(R.id.button4));
        assertEquals("Username/Email already exist", alert(signup));
        // The stand-in takes "bob@mail.c"; the form must not send it.
        fill(signup, "Bob", "bob", "bob@mail.c", "secret1");
        click(signup.findViewById(R.id.button4));
        assertEquals(MANDATORY, alert(signup));
        // A full name of one space counts as empty.
        fill(signup, " ", "bob", "bob@mail.example", "secret1");
        click(signup.findViewById(R.id.button4));
        assertEquals(MANDATORY, alert(signup));
        // Neither rejected form reached the backend, so no account "bob" exists.
        assertFalse(call("POST", "user/login", "{\"username\":\"bob\",\"password\":\"secret1\"}", null).has("access_token"));
        // textView27 opens the terms page as a VIEW intent.
        click(signup.findViewById(R.id.textView27));
        Intent terms = nextStarted(signup);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://www.sample-maker.example/products/accented/", terms.getDataString());
    }

    @Test
    public void loginShowsTheLoaderStoresTheTokensAndOpensTheMainScreen() throws Exception {
        String id = id(user("ann"));
        login screen = loginScreen();
        logIn(screen, "ann", "secret1");
        // The loader is already added because logIn runs pending transactions before the answer is
        // handled. It is removed once the main screen starts.
        assertTrue(screen.getLoadingFragment().isAdded());
        assertEquals(StartActivity.class.getName(), started(screen).getComponent().getClassName());
        assertFalse(screen.getLoadingFragment().isAdded());
        LoginResponse response = model(screen).loginResponse.getValue();
        assertEquals("ann", response.getUser().getUsername());
        assertEquals(id, prefs().getString("id", null));
        assertEquals(response.getAccess(), prefs().getString("access_token", null));
        assertEquals(response.getRefersh(), prefs().getString("refresh_token", null));
        // The stored access token's subject is the user id.
        assertEquals(id, JWT.decode(prefs().getString("access_token", null)).getSubject());
    }

    @Test
    public void aWrongPasswordPublishesNullAndShowsTheMessage() throws Exception {
        user("ann");
        login screen = loginScreen();
        List<LoginResponse> published = new ArrayList<>();
        // observeForever records every value set, so a single null means the failure was published
        // exactly once.
        model(screen).loginResponse.observeForever(published::add);
        logIn(screen, "ann", "wrong");
        assertEquals("Incorrect username or password", alert(screen));
        assertEquals(Collections.singletonList(null), published);
        assertFalse(screen.getLoadingFragment().isAdded());
        // No screen is started and no token is stored after the refusal.
        assertNull(nextStarted(screen));
        assertNull(prefs().getString("access_token", null));
    }

    @Test
    public void forgotPasswordSendsACodeThenSetsTheNewPasswordThatLogsIn() throws Exception {
        user("ann");
        login screen = loginScreen();
        View verify = verifyDialog(screen);
        type(verify, R.id.email, "ann@mail.example");
        click(verify.findViewById(R.id.send));
        waitFor("the code section", () -> verify.findViewById(R.id.otpLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, verify.findViewById(R.id.emailLayout).getVisibility());
        // lastOtp reads the code the backend issued for this email.
        type(verify, R.id.otp, BackendServer.lastOtp("ann@mail.example"));
        type(verify, R.id.password, "newpass1");
        click(verify.findViewById(R.id.update));
        waitFor("the update", () -> "Password updated, login to continue".equals(ShadowToast.getTextOfLatestToast()));
        // The dialog closes after the success toast and must be gone before logging in with the
        // new password.
        waitFor("the dialog to close", () -> find(screen, VerifyFragment.class) == null);
        logIn(screen, "ann", "newpass1");
        assertEquals(StartActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    @Test
    public void passwordResetFailuresAreShownAndKeepTheOldPassword() throws Exception {
        user("ann");
        login screen = loginScreen();
        View verify = verifyDialog(screen);
        type(verify, R.id.email, "nobody@mail.example");
        click(verify.findViewById(R.id.send));
        waitFor("the refusal", () -> "No account with this email".equals(ShadowToast.getTextOfLatestToast()));
        // After an unknown email the code section stays hidden.
        assertEquals(View.GONE, verify.findViewById(R.id.otpLayout).getVisibility());
        type(verify, R.id.email, "ann@mail.example");
        click(verify.findViewById(R.id.send));
        waitFor("the code section", () -> verify.findViewById(R.id.otpLayout).getVisibility() == View.VISIBLE);
        type(verify, R.id.otp, "wrong");
        type(verify, R.id.password, "newpass1");
        click(verify.findViewById(R.id.update));
        waitFor("the refusal", () -> "Invalid code".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code keeps the dialog open and leaves the old password working.
        assertTrue(find(screen, VerifyFragment.class) != null);
        assertTrue(call("POST", "user/login", "{\"username\":\"ann\",\"password\":\"secret1\"}", null).has("access_token"));
    }

    @Test
    public void anExpiredAccessTokenIsTradedForNewTokensAndTheDeviceIsRegistered() throws Exception {
        // Splash still routes to the main screen with an expired access token stored.
        String expired = signIn(expiredUser());
        String oldRefresh = prefs().getString("refresh_token", null);
        open(StartActivity.class, splashTo(StartActivity.class, null));
        // Renewal is asynchronous, so the test waits until the stored access token changes.
        waitFor("new tokens", () -> !expired.equals(prefs().getString("access_token", null)));
        String fresh = prefs().getString("access_token", null);
        assertTrue(JWT.decode(fresh).getExpiresAt().after(new Date()));
        assertNotEquals(oldRefresh, prefs().getString("refresh_token", null));
        // StartActivity's static fields hold the new token as a Bearer header value and in raw
        // form.
        assertEquals("Bearer " + fresh, StartActivity.access_token);
        assertEquals(fresh, StartActivity.access_token_check);
        // The device's messaging token must end up stored at the backend for ann's email.
        String device = FirebaseMessaging.getInstance().getToken().getResult();
        waitFor("the device id", () -> device.equals(deviceOf("ann@mail.example")));
    }

    @Test
    public void aCallWithAnExpiredAccessTokenRenewsThePairAndGoesOutWithTheNewAccessToken() throws Exception {
        String expired = signIn(expiredUser());
        // Expects this call, made with the expired token, to trigger renewal before it reaches the
        // backend.
        new LoginViewModel(context()).updateDeviceId(null, "device-1");
        waitFor("the device id", () -> "device-1".equals(deviceOf("ann@mail.example")));
        waitFor("new tokens", () -> !expired.equals(prefs().getString("access_token", null)));
        assertTrue(JWT.decode(prefs().getString("access_token", null)).getExpiresAt().after(new Date()));
    }

    @Test
    public void aCallWhileSignedOutGoesOutWithoutATokenAndIsRefused() throws Exception {
        // With no token stored, the home feed request is refused with 401.
        assertEquals(401, RetrofitClient.getInstance(context()).getMyApi().homeFeed().execute().code());
    }

    @Test
    public void theRefreshWorkerRenewsAnExpiredAccessToken() throws Exception {
        String expired = signIn(expiredUser());
        // Seeds StartActivity's static token with the expired one, as it would hold after sign-in.
        StartActivity.access_token_check = expired;
        // doWork is called directly rather than scheduled; Runnable::run runs any task handed to
        // the executor on the calling thread.
        TokenRefreshManager worker = new TokenRefreshManager(context(), new WorkerParameters(UUID.randomUUID(),
                Data.EMPTY, Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run,
                null, null, null, null));
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        waitFor("new tokens", () -> !expired.equals(prefs().getString("access_token", null)));
        assertTrue(JWT.decode(prefs().getString("access_token", null)).getExpiresAt().after(new Date()));
        assertEquals("Bearer " + prefs().getString("access_token", null), StartActivity.access_token);
    }

    // ---------------------------------------------------------------- helpers

    static SharedPreferences prefs() {
        // The same preferences file that AppTest.signIn writes.
        return context().getSharedPreferences("alteto_accented", Context.MODE_PRIVATE);
    }

    /** Starts splash (with the extras of start, if any) and checks where it goes. */
    static Intent splashTo(Class<?> expected, Intent start) {
        Intent intent = new Intent(context(), splash.class);
        // Only the extras are copied, so the target stays splash whatever component the given
        // intent names.
        if (start != null && start.getExtras() != null) {
            intent.putExtras(start.getExtras());
        }
        splash activity = Robolectric.buildActivity(splash.class, intent).setup().get();
        Intent next = nextStarted(activity);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // Splash finishes itself after routing.
        assertTrue(activity.isFinishing());
        return next;
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // The condition is always true, so this runs exactly one idle pass of the main looper.
        waitFor("the screen", () -> true);
        return activity;
    }

    static Intent started(Activity activity) {
        // A one-element array lets the lambda keep the intent. getNextStartedActivity removes it,
        // so the first non-null result must be stored.
        Intent[] next = new Intent[1];
        waitFor("the next screen", () -> (next[0] = nextStarted(activity)) != null);
        return next[0];
    }

    static login loginScreen() {
        // Marks the first run done, so splash goes to login rather than onboarding.
        prefs().edit().putString("first_load", "1").commit();
        login screen = open(login.class, splashTo(login.class, null));
        // Waits until data binding has flushed, so typed text reaches a bound form.
        bound(screen.findViewById(R.id.username));
        return screen;
    }

    static Signup signupScreen() {
        login screen = loginScreen();
        click(screen.findViewById(R.id.signupButton));
        Intent next = nextStarted(screen);
        assertEquals(Signup.class.getName(), next.getComponent().getClassName());
        Signup signup = open(Signup.class, next);
        bound(signup.findViewById(R.id.button4));
        return signup;
    }

    static void bound(View view) {
        ViewDataBinding binding = DataBindingUtil.findBinding(view);
        waitFor("the bindings", () -> !binding.hasPendingBindings());
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Takes the decor view as the root for the fields found by id.
     */
    static void fill(Signup signup, String fullname, String username, String email, String password) {
        type(signup.getWindow().getDecorView(), R.id.editTextTextPersonName3, fullname);
        type(signup.getWindow().getDecorView(), R.id.editTextTextPersonName5, username);
        EditText mail = signup.findViewById(R.id.editTextTextPersonName);
        ViewGroup form = (ViewGroup) mail.getParent();
        ((EditText) form.getChildAt(form.indexOfChild(mail) + 1)).setText(password);
        mail.setText(email);
    }

    /** Types into the login form and taps log in; the loader's transaction runs, the answer waits. */
    static void logIn(login screen, String username, String password) {
        type(screen.getWindow().getDecorView(), R.id.username, username);
        type(screen.getWindow().getDecorView(), R.id.password, password);
        // performClick does not idle the looper, unlike click, so the login answer is handled only
        // during a later wait.
        screen.findViewById(R.id.loginButton).performClick();
        // Adds the loading fragment now, so callers can check it before the answer arrives.
        screen.getSupportFragmentManager().executePendingTransactions();
    }

    static LoginViewModel model(login screen) {
        // The login view model is read from the binding attached to the username field.
        return ((ActivityLoginBinding) DataBindingUtil.findBinding(screen.findViewById(R.id.username))).getLoginViewModel();
    }

    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Searches only the activity's top-level fragments and returns the first match, or null.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** Waits for the alert dialog, returns its text and closes it with OK. */
    static String alert(FragmentActivity activity) {
        waitFor("an alert", () -> find(activity, AlertDisplayFragment.class) != null);
        View view = find(activity, AlertDisplayFragment.class).requireView();
        String text = text(view, R.id.alertText);
        click(view.findViewById(R.id.alertOk));
        // Tapping OK dismisses the alert within the idle that click runs.
        assertNull(find(activity, AlertDisplayFragment.class));
        return text;
    }

    static View verifyDialog(login screen) {
        click(screen.findViewById(R.id.forgot));
        return find(screen, VerifyFragment.class).requireView();
    }

    static View page(Activity activity, ViewPager2 pager, int position) {
        // ViewPager2's first child is its internal RecyclerView, which holds the page views.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        View root = activity.getWindow().getDecorView();
        waitFor("page " + position, () -> {
            // Lays out again on each try, because view holders appear only after layout.
            layout(root, 1920);
            return pages.findViewHolderForAdapterPosition(position) != null;
        });
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A user "ann" whose access token has already expired at login. */
    static JsonObject expiredUser() throws Exception {
        // A lifetime of -60 seconds makes the access token issued at login expire a minute in the
        // past.
        System.setProperty("accented.stub.accessSeconds", "-60");
        try {
            return user("ann");
        } finally {
            // Cleared even if sign-up fails, so users created later get normal tokens.
            System.clearProperty("accented.stub.accessSeconds");
        }
    }

    /** The messaging token the backend holds for this user, read through the legacy endpoint. */
    static String deviceOf(String email) {
        // The legacy endpoint sits at the server root, not under accented/public.
        Request request = new Request.Builder().url(server + "tag_token_fetch.php")
                .post(RequestBody.create("{\"email\":\"" + email + "\"}", MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("android_token").getAsString();
        } catch (Exception e) {
            // Any failure, including a missing field, becomes an AssertionError, which waitFor
            // does not retry.
            throw new AssertionError(e);
        }
    }
}
