/*
 * Robolectric tests of how MyFirebaseMessagingService turns incoming messages into posted
 * notifications. Each test builds a RemoteMessage and hands it to a freshly created service
 * through receive. It then inspects what the application's notification manager recorded, and the
 * intent each notification fires when tapped. Messages built with gcm.n. keys are expected to open
 * their body as a view intent. Plain title, body and data keys are expected to open SplashActivity
 * with those values as extras. Each test grants the notification permission itself, except the one
 * that checks nothing is posted without it.
 */
package com.brirodex.morsolstudio;

import static com.brirodex.morsolstudio.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.brirodex.morsolstudio.activities.SplashActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import topics.TopicsProvider;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Calls the service's handler directly, not through message delivery, then returns what the
     * shadow NotificationManager has recorded.
     */
    private static List<Notification> receive(RemoteMessage message) {
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(message);
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static RemoteMessage notificationMessage() {
        return new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("gcm.n.e", "1")
                .addData("gcm.n.title", "Frost tonight")
                .addData("gcm.n.body", "https://example.com/frost")
                .build();
    }

    /**
     * The body is expected both as the notification text and as the data of the ACTION_VIEW intent
     * the tap opens, on the channel named Thermometer.
     */
    @Test
    public void notificationMessageIsPostedAndOpensItsBody() {
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        List<Notification> posted = receive(notificationMessage());
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Thermometer", notification.getChannelId());
        assertEquals("Frost tonight", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("https://example.com/frost", notification.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent unwraps the PendingIntent to the Intent it was created from.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://example.com/frost", tap.getDataString());
    }

    @Test
    public void dataMessageOpensTheSplashScreenWithItsData() {
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Without gcm.n. keys the message holds only data pairs, and the title pair is still
        // expected to become the notification title.
        List<Notification> posted = receive(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Heat")
                .addData("body", "Stay cool")
                .addData("data", "https://example.com/heat")
                .build());
        Notification notification = posted.get(0);
        assertEquals("Heat", notification.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // The tap targets SplashActivity by component and passes each data value as an extra of
        // the same name.
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("Heat", tap.getStringExtra("title"));
        assertEquals("Stay cool", tap.getStringExtra("body"));
        assertEquals("https://example.com/heat", tap.getStringExtra("data"));
    }

    @Test
    public void messagesWithoutABodyOrDataAreStillPosted() {
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Each half leaves out one field, the gcm.n. message its body and the data message its
        // data value, and a title is still expected.
        List<Notification> posted = receive(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("gcm.n.e", "1")
                .addData("gcm.n.title", "Frost tonight")
                .build());
        assertEquals("Frost tonight", posted.get(0).extras.getString(Notification.EXTRA_TITLE));

        posted = receive(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Heat")
                .addData("body", "Stay cool")
                .build());
        assertEquals("Heat", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void nothingIsPostedWithoutTheNotificationPermission() {
        // No permission is granted in this test, so an empty list is expected.
        assertTrue(receive(notificationMessage()).isEmpty());
    }

    @Test
    public void topicsProviderIsMissingWhereTheTopicsApiIs() {
        // getInstance is expected to return null on the test application.
        assertNull(TopicsProvider.getInstance(app()));
    }
}
