/*
 * Runs as a WorkManager task that checks the access token held in StartActivity's static
 * access_token_check field. doWork decodes the token as a JWT and, if its expiry time is already
 * past, asks a new LoginViewModel to update it. It reports success in every case.
 */
package com.alteto.accented.service.managers;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.auth0.jwt.JWT;
import com.auth0.jwt.interfaces.DecodedJWT;
import com.alteto.accented.R;
import com.alteto.accented.view.ui.activities.StartActivity;
import com.alteto.accented.view.viewmodels.LoginViewModel;

import java.util.Date;

public class TokenRefreshManager extends Worker {
    public TokenRefreshManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {


        Log.wtf("IS WORKING","TRUE");


        // JWT.decode throws JWTDecodeException if the string is not a well-formed JWT.
        DecodedJWT token = JWT.decode(StartActivity.access_token_check);


        if (token.getExpiresAt().before(new Date())){
            Log.wtf("JWT","EXPIRED");
            new LoginViewModel(getApplicationContext()).updateToken();
        }

        return Result.success();
    }


    /**
     * Posts on channel NOTI_POST_01 with notification id 1, so each call replaces the previous
     * notification rather than adding another.
     */
    private void sendNotification(String messg, String title){
        NotificationCompat.Builder notification = new NotificationCompat.Builder(getApplicationContext(),"NOTI_POST_01")
                .setSmallIcon(R.drawable.hand_icon).setContentTitle(title).setContentText(messg)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);

        NotificationManagerCompat manager = NotificationManagerCompat.from(getApplicationContext());
        manager.notify(1,notification.build());
    }

}
