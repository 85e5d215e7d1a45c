/*
 * Robolectric tests that call the app's Firebase messaging service directly with built
 * RemoteMessages or a new token. They check the posted notification, the intent behind its content
 * PendingIntent, the unread badge and the fcmTokens the backend stores. A message with contents is
 * an ordinary notification that opens HomeActivity; one with message, user_id and dialog_id is a
 * chat push that opens ChatActivity. shown reads notification id 0, so each check sees the last
 * one posted under that id.
 */
package com.fenlero.lms.notifications;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.fenlero.lms.R;
import com.fenlero.lms.chat.ChatJobsCase;
import com.fenlero.lms.components.firebase.MyFirebaseMessagingService;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.chat.chat.ChatActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Receiving push notifications and registering the device's FCM token. */
public class PushTest extends ChatJobsCase {

    /**
     * Returns the notification posted with id 0, or null when none has been posted.
     */
    static Notification shown() {
        NotificationManager m = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(m).getNotification(0);
    }

    @Test
    public void aPushShowsItsNotificationAndRaisesTheBadge() {
        HomeActivity home = openHome("sed@fenlero.test", "sed12345");
        waitUntil("the unread badge", () -> home.findViewById(R.id.tv_notifications_count) != null
                && "2".equals(((TextView) home.findViewById(R.id.tv_notifications_count)).getText().toString()));
        // setupService creates the service and runs its onCreate, so onMessageReceived can be
        // called as the system would call it.
        MyFirebaseMessagingService fcm = Robolectric.setupService(MyFirebaseMessagingService.class);
        fcm.onMessageReceived(new RemoteMessage.Builder("lms@fcm").addData("contents", "Your bid on load 104 was accepted").build());
        // Checked without waiting: the badge must read 3, one more than the seeded 2, as soon as
        // the call returns.
        assertEquals("3", ((TextView) home.findViewById(R.id.tv_notifications_count)).getText().toString());
        Notification n = shown();
        assertEquals("Your bid on load 104 was accepted", shadowOf(n).getContentText().toString());
        // getSavedIntent gives the Intent wrapped in the notification's PendingIntent.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());

        // The chat push is posted under the same id, so shown now returns it instead of the first.
        fcm.onMessageReceived(new RemoteMessage.Builder("lms@fcm").addData("message", "Are you there?")
                .addData("user_id", "9002").addData("dialog_id", "d1").build());
        Intent chat = shadowOf(shown().contentIntent).getSavedIntent();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("9002", chat.getStringExtra("recipientId"));
    }

    @Test
    public void aNewTokenIsRegisteredForTheLoggedInUser() {
        openHome("sed@fenlero.test", "sed12345");
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("device-token-1");
        waitUntil("the token stored", () -> Backend.state().getAsJsonArray("fcmTokens").toString().contains("device-token-1"));
        // The newest entry in fcmTokens must carry user id 1, the SED user that is logged in.
        assertEquals(1, Backend.state().getAsJsonArray("fcmTokens").get(Backend.state().getAsJsonArray("fcmTokens").size() - 1)
                .getAsJsonObject().get("userId").getAsInt());
    }

    @Test
    public void aChatPushWithoutItsDialogShowsNothing() {
        openHome("sed@fenlero.test", "sed12345");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(
                new RemoteMessage.Builder("lms@fcm").addData("message", "Hi").addData("user_id", "9002").build());
        // Without a dialog_id a chat push posts no notification at all.
        assertEquals(null, shown());
    }

    @Test
    public void aSecondChatPushOpensItsOwnConversation() {
        // No user is logged in here; the service is used on its own.
        MyFirebaseMessagingService fcm = Robolectric.setupService(MyFirebaseMessagingService.class);
        fcm.onMessageReceived(new RemoteMessage.Builder("lms@fcm").addData("message", "Load is ready")
                .addData("user_id", "9002").addData("dialog_id", "d1").build());
        fcm.onMessageReceived(new RemoteMessage.Builder("lms@fcm").addData("message", "Truck is late")
                .addData("user_id", "9003").addData("dialog_id", "d2").build());
        // Only the second push is read back, and its intent must carry the second dialog and
        // sender rather than the first.
        Intent chat = shadowOf(shown().contentIntent).getSavedIntent();
        assertEquals("d2", chat.getStringExtra("dialogue_id"));
        assertEquals("9003", chat.getStringExtra("recipientId"));
    }
}
