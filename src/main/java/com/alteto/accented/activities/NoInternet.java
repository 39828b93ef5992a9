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
     * Returns true when network type 0 or 1 is CONNECTED or CONNECTING, so a network still being
     * set up counts as on. Every other combination of states returns false, whichever branch is
     * reached.
     */
    public final boolean isInternetOn() {

        // get Connectivity Manager object to check connection
        ConnectivityManager connec =
                (ConnectivityManager) getSystemService(getBaseContext().CONNECTIVITY_SERVICE);

        // Check for network connections
        if (connec.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTED ||
                connec.getNetworkInfo(0).getState() == NetworkInfo.State.CONNECTING ||
                connec.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTING ||
                connec.getNetworkInfo(1).getState() == NetworkInfo.State.CONNECTED) {
            // if connected with internet
            return true;

        } else if (
                connec.getNetworkInfo(0).getState() == NetworkInfo.State.DISCONNECTED ||
                        connec.getNetworkInfo(1).getState() == NetworkInfo.State.DISCONNECTED) {

            // This branch returns the same result as the fall-through below. A DISCONNECTED state
            // and any other state both give false.
            return false;
        }
        return false;
    }
}
