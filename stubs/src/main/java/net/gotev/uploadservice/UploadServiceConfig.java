// Stand-in for Android Upload Service 4.x (net.gotev:uploadservice): only initialize(), which the
// app calls before uploading. The stand-in shows no notifications, so it keeps nothing.
package net.gotev.uploadservice;

import android.app.Application;

public class UploadServiceConfig {

    public static void initialize(Application context, String defaultNotificationChannel, boolean debug) {
    }
}
