/*
 * Hosts the main bottom-navigation screens and sets up session-wide state when created. It copies
 * the stored access token, refresh token and user id into public static fields, which are also
 * read outside this class. It schedules a periodic token refresh and sends the Firebase messaging
 * token to the server. It also registers two notification channels, hides the bottom bar on the
 * comment screen, and opens a single post when launched with an "id" extra.
 */
package com.alteto.accented.view.ui.activities;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.alteto.accented.R;
import com.alteto.accented.service.managers.TokenRefreshManager;
import com.alteto.accented.utils.FeedType;
import com.alteto.accented.view.viewmodels.LoginViewModel;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.TimeUnit;

public class StartActivity extends AppCompatActivity {

    /**
     * Static so code outside this activity can navigate. It is reassigned each time the activity
     * is created.
     */
    public static NavController navController;

    /**
     * The plain token fields hold a ready "Bearer " header value, and the _check fields hold the
     * raw stored value. With no stored token, the header field becomes "Bearer null" through
     * string concatenation, while the _check field is null.
     */
    public static String refresh_token = "";
    public static String refresh_token_check = "";
    public static String access_token = "";
    public static String access_token_check;
    public static String user_id = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        BottomNavigationView bottomNavigationView = findViewById(R.id.bottomNavigation);

        refresh_token = "Bearer "+getSharedPreferences("alteto_accented", MODE_PRIVATE)
                .getString("refresh_token", null);

        refresh_token_check = getSharedPreferences("alteto_accented", MODE_PRIVATE).
                getString("refresh_token", null);

        access_token = "Bearer "+getSharedPreferences("alteto_accented", MODE_PRIVATE)
                .getString("access_token", null);

        access_token_check = getSharedPreferences("alteto_accented", MODE_PRIVATE)
                .getString("access_token", null);
        user_id = getSharedPreferences("alteto_accented", MODE_PRIVATE)
                .getString("id", null);

        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupWithNavController(bottomNavigationView, navController);

        LoginViewModel loginViewModel = new LoginViewModel(this);

        setupChannel();

        // Thirty minutes is above WorkManager's minimum period. Under the unique name "refresh"
        // with REPLACE, each onCreate replaces the existing schedule, so one refresh job exists
        // and its timer restarts.
        PeriodicWorkRequest refresh = new PeriodicWorkRequest.Builder(TokenRefreshManager.class, 30, TimeUnit.MINUTES)
                .build();

        WorkManager.getInstance(getApplicationContext()).enqueueUniquePeriodicWork("refresh", ExistingPeriodicWorkPolicy.REPLACE, refresh);

        // The token arrives asynchronously and is sent with the static access token as it stands
        // when the callback runs. A failure is only logged.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("ContentValues", "Fetching FCM registration token failed", task.getException());
                            return;
                        }

                        String token = task.getResult();

                        Log.d("FCM ID", token);
                        loginViewModel.updateDeviceId(access_token, token);

                    }
                });

        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {

                // The bottom bar is hidden only on the comment screen and shown again on every
                // other destination.
                if (destination.getId() == R.id.commentFragment) {
                    bottomNavigationView.setVisibility(View.GONE);
                } else {
                    bottomNavigationView.setVisibility(View.VISIBLE);
                }
            }
        });

        // A notification tap arrives with an "id" extra, forwarded by splash. That post opens on
        // its own through the tag screen with FeedType.SINGLE, once: a recreated activity gets it
        // back with the rest of its restored back stack.
        if (savedInstanceState == null && getIntent().hasExtra("id")){ // Opening single post from the notification
            Bundle bundle = new Bundle();
            bundle.putString("id", getIntent().getExtras().getString("id")); //Pass extras to the fragment
            bundle.putSerializable("type", FeedType.SINGLE);
            navController.navigate(R.id.action_homeFragment_to_tagFragment, bundle);

        }
    }

    /**
     * Registers the post and profile channels from API 26, where channels exist. Registering an
     * existing id again leaves the user's settings unchanged.
     */
    public void setupChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);

            NotificationChannel postChannel = new NotificationChannel(
                    "NOTI_POST_01", "Post Updates", NotificationManager.IMPORTANCE_DEFAULT
            );
            postChannel.setDescription("Likes, comments and petition signs");

            notificationManager.createNotificationChannel(postChannel);

            NotificationChannel profileChannel = new NotificationChannel(
                    "NOTI_PROFILE_01", "Profile Updates", NotificationManager.IMPORTANCE_DEFAULT
            );
            profileChannel.setDescription("Follows");

            notificationManager.createNotificationChannel(profileChannel);

        }
    }
}
