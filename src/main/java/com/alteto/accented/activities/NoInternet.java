package com.alteto.accented.activities;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.alteto.accented.R;

/**
 * This screen has a retry button. Back is disabled, so the back button cannot leave this screen.
 */
public class NoInternet extends AppCompatActivity {

    private CardView retry;

    @SuppressLint("WrongConstant")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nointernet);

        retry = findViewById(R.id.retry_nointernet);

        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Back online: the screen closes, back to where it was opened from
                if (isInternetOn()) {
                    finish();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

    /**
     * Returns true when mobile data or Wi-Fi is CONNECTED or CONNECTING, so a network still being
     * set up counts as on. Every other combination of states returns false, whichever branch is
     * reached.
     */
    public final boolean isInternetOn() {

        // get Connectivity Manager object to check connection
        ConnectivityManager connec =
                (ConnectivityManager) getSystemService(getBaseContext().CONNECTIVITY_SERVICE);

        // Check for network connections
        if (state(connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)) == NetworkInfo.State.CONNECTED ||
                state(connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)) == NetworkInfo.State.CONNECTING ||
                state(connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI)) == NetworkInfo.State.CONNECTING ||
                state(connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI)) == NetworkInfo.State.CONNECTED) {
            // if connected with internet
            return true;

        } else if (
                state(connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)) == NetworkInfo.State.DISCONNECTED ||
                        state(connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI)) == NetworkInfo.State.DISCONNECTED) {

            // This branch returns the same result as the fall-through below. A DISCONNECTED state
            // and any other state both give false.
            return false;
        }
        return false;
    }

    /**
     * The state of one network type. A type the device lacks, such as mobile data on a Wi-Fi-only
     * tablet, has no info and counts as DISCONNECTED.
     */
    public static NetworkInfo.State state(NetworkInfo info) {
        return info == null ? NetworkInfo.State.DISCONNECTED : info.getState();
    }
}
