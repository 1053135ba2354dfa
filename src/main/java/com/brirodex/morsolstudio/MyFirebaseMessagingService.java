/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications on the "Thermometer"
 * channel. onMessageReceived picks one of two builders. Messages without a data payload use the
 * notification title and body and open the body as a VIEW URI. Data messages read the "title",
 * "body" and "data" keys and open SplashActivity carrying them. Both post under notification id 0,
 * so each new notification replaces the one before. On Android 13 and later, both return without
 * posting when notification permission is missing.
 */
package com.brirodex.morsolstudio;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brirodex.morsolstudio.activities.SplashActivity;
import com.brirodex.room.temperature.checker.R;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);

        // Channels exist only from Android O. Creating the channel on every message does not make
        // duplicates, because creating an existing channel id again does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("Thermometer", "Thermometer", NotificationManager.IMPORTANCE_DEFAULT);
            getSystemService(NotificationManager.class).createNotificationChannel(notificationChannel);
        }

        // The data map decides the path: an empty map means only the notification part of the
        // message is used.
        if (message.getData().isEmpty()) {
            Log.d("Exception", "simple: " + message.getNotification().getTitle());
            showSimpleNotification(message.getNotification().getTitle(), message.getNotification().getBody());
        } else {
            Log.d("Exception", "Data: " + message.getData().get("data"));
            showDataNotification(message.getData());
        }

    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // The token is only logged; nothing here sends it anywhere.
        Log.d("MyFirebaseMessaging", "onNewToken: " + token);
    }

    public void showSimpleNotification(String title, String message) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Thermometer")
                .setContentTitle(title)
                .setSmallIcon(R.drawable.baseline_notifications_24)
                .setAutoCancel(true)
                .setContentText(message);

        // Tapping opens the message body itself, where there is one, as an ACTION_VIEW URI.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (message != null) intent.setData(Uri.parse(message));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_IMMUTABLE is used from API 23 onward; older versions get only FLAG_UPDATE_CURRENT.
        // That flag updates the extras of a matching pending intent already held under request
        // code 0.
        PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                : PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(pendingIntent);
        // From Android 13 (TIRAMISU), posting needs the runtime POST_NOTIFICATIONS grant. Without
        // it, the notification is dropped here with no log.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            if (ContextCompat.checkSelfPermission(MyFirebaseMessagingService.this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED)
                return;

        NotificationManagerCompat.from(this).notify(0, builder.build());
    }

    public void showDataNotification(Map<String, String> data) {

        if (data != null) {
            // Missing keys come back as null and are passed on as null, both to the builder and to
            // the intent extras.
            String title = data.get("title");
            String body = data.get("body");
            String dataParam = data.get("data");

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "Thermometer")
                    .setContentTitle(title)
                    .setSmallIcon(R.drawable.baseline_notifications_24)
                    .setAutoCancel(true)
                    .setContentText(body);

            // Any exception while building the intent or posting is printed, and no notification
            // is posted.
            try {
                // A tap goes through SplashActivity, so consent and ads run first. The "data"
                // value, where there is one, is passed both as the intent URI and as an extra.
                Intent intent = new Intent(this, SplashActivity.class);
                if (dataParam != null) intent.setData(Uri.parse(dataParam));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("title", title);
                intent.putExtra("body", body);
                intent.putExtra("data", dataParam);


                PendingIntent pendingIntent = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                        PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                        : PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                builder.setContentIntent(pendingIntent);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    if (ContextCompat.checkSelfPermission(MyFirebaseMessagingService.this, Manifest.permission.POST_NOTIFICATIONS)
                            != PackageManager.PERMISSION_GRANTED)
                        return;
                NotificationManagerCompat.from(this).notify(0, builder.build());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


}
