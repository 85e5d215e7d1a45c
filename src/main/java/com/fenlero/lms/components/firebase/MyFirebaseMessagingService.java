/*
 * Turns incoming Firebase Cloud Messaging data messages into system notifications, and sends each
 * newly issued device token to the app's server. A payload with a "contents" key becomes a
 * notification that opens HomeActivity. Any other payload is read as a chat message, and its text,
 * user id and dialog id go into an Intent for ChatActivity. A token update reads the saved login
 * model from SharedPreferences, builds a GetFireBase body and posts it with Retrofit under the
 * login's bearer token. The server's reply is only logged.
 */
package com.fenlero.lms.components.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.SharedNotificationsCount;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.FireBaseApiService;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.GetFireBase;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.chat.chat.ChatActivity;
import com.cynevex.support.security.obfuscation.android.Base64Obfuscation;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * SharedPreferences file name, taken from the package name of LocalPreference; it must equal
     * the file the login model was stored in, or the token update has no login to read.
     */
    public static final String PREFERENCES_NAME = LocalPreference.class.getPackage().getName();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The counter is bumped before any parsing, so it grows even for a payload that later
        // fails and shows no notification.
        SharedNotificationsCount.getSharedNotificationsCount().increment(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount());
        try {

            // FCM data payloads map strings to strings, so each value in the JSONObject below is a
            // string. A missing key makes getString throw JSONException, which the catch at the
            // end logs instead of showing a notification.
            Map<String, String> myMap = remoteMessage.getData();

            JSONObject json = new JSONObject(myMap);
            Timber.d(new Gson().toJson(json));

            // Key presence alone picks the branch: a payload with "contents" is a general notice,
            // and everything else is treated as chat, which must then carry message, user_id and
            // dialog_id.
            if (json.has("contents")) {
                String contents = json.getString("contents");
                Timber.d("notificationCenter: %s", json.getString("contents"));
                Intent intent = new Intent(this, HomeActivity.class);
                // HomeActivity receives the extra From = "1". NEW_TASK is required to start an
                // activity from a Service context, and CLEAR_TOP brings an existing HomeActivity
                // forward instead of stacking another.
                intent.putExtra("From", "1");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Request code 1 is shared with the chat branch, but the two Intents target
                // different components, so the system keeps them as separate PendingIntents.
                // FLAG_IMMUTABLE is required for apps targeting Android 12 and higher.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 1 /* Request code */, intent,
                        PendingIntent.FLAG_IMMUTABLE);

                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                NotificationCompat.Builder notificationBuilder =
                        new NotificationCompat.Builder(LmsApplication.context)
                                .setSmallIcon(R.drawable.ic_logo_notification)
                                .setLargeIcon(BitmapFactory.decodeResource(LmsApplication.context.getResources(), R.mipmap.ic_launcher))

                                .setContentTitle("FillFlix")
                                .setContentText(contents)
                                .setAutoCancel(true)
                                .setSound(defaultSoundUri)
                                .setContentIntent(pendingIntent);

                NotificationManager notificationManager =
                        (NotificationManager) LmsApplication.context.getSystemService(Context.NOTIFICATION_SERVICE);

                // NotificationChannel exists only from API 26, and from there a notification must
                // name an existing channel to be shown. Creating a channel whose id already exists
                // does not change its importance, so repeating this for each message keeps the
                // first settings.
                if (Build.VERSION.SDK_INT
                        >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel("Your_channel_id",
                            "Channel human readable title",
                            NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(channel);
                    notificationBuilder.setChannelId("Your_channel_id");
                }

                // Both branches post under the fixed id 0, so each new notification from this
                // service replaces the one shown before rather than stacking.
                notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
            } else {

                // message_id is only logged; it plays no part in the Intent or the notification.
                if (json.has("message_id")) {
                    Timber.d("chat has message_id : %s", json.getString("message_id"));
                }
                Intent intent = new Intent(this, ChatActivity.class);
                intent.putExtra("chat", true);
                // Each getString here throws if its key is absent, which sends the method to the
                // catch with no notification posted.
                intent.putExtra("contents", json.getString("message"));
                intent.putExtra("recipientId", json.getString("user_id"));
                intent.putExtra("dialogue_id", json.getString("dialog_id"));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                String contents = json.getString("message");
                // Intent matching ignores extras, so without FLAG_UPDATE_CURRENT an existing chat
                // PendingIntent with request code 1 would keep an earlier message's extras. The
                // flag overwrites them with this message's ids.
                PendingIntent pendingIntent = PendingIntent.getActivity(this, 1 /* Request code */, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // Unlike the contents branch, this builder sets PRIORITY_HIGH. That priority
                // controls heads-up display below API 26, where channels do not apply.
                NotificationCompat.Builder notificationBuilder =
                        new NotificationCompat.Builder(LmsApplication.context)
                                .setSmallIcon(R.drawable.ic_logo_notification)
                                .setLargeIcon(BitmapFactory.decodeResource(LmsApplication.context.getResources(), R.mipmap.ic_launcher))
                                .setContentTitle("FillFlix")
                                .setContentText(contents)
                                .setAutoCancel(true)
                                .setSound(defaultSoundUri)
                                .setPriority(NotificationCompat.PRIORITY_HIGH)
                                .setContentIntent(pendingIntent);

                NotificationManager notificationManager =
                        (NotificationManager) LmsApplication.context.getSystemService(Context.NOTIFICATION_SERVICE);

                if (Build.VERSION.SDK_INT
                        >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel("Your_channel_id",
                            "Channel human readable title",
                            NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(channel);
                    notificationBuilder.setChannelId("Your_channel_id");
                }

                notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
            }

        } catch (Exception e) {
            // Catching Exception covers JSONException from missing keys and any failure while
            // building or posting the notification; nothing is retried.
            Timber.e(e);
        }

    }

    /**
     * Firebase calls this when a token is first issued or replaced; the token goes straight to the
     * server and no copy is kept in this class.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        updateTokenAtServer(s);
    }

    public void updateTokenAtServer(String deviceToken) {
        SharedPreferences pref = getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        if (pref != null) {
            // The stored login string is decoded and then parsed by Gson into a UserLogin. When
            // that yields null, no request is sent.
            UserLogin userLogin = new Gson().fromJson(new Base64Obfuscation().deobfuscate(pref.getString(LocalPreference.PREF_LGGIN_MODEL, "")), UserLogin.class);
            if (userLogin != null) {
                GetFireBase getFireBase = new GetFireBase();
                getFireBase.setDeviceToken(deviceToken);
                // The body ties the token to the platform label "ANDROID", the login's
                // subscription id and its user id. getSubscription must return non-null here.
                getFireBase.setReceiverType("ANDROID");
                getFireBase.setSubscriptionId(userLogin.getSubscription().getId());
                getFireBase.setUserId(userLogin.getId());


                Map<String, String> mHeaders = new HashMap<>();
                // The header uses the lowercase scheme word "bearer" followed by the token saved
                // with the login.
                mHeaders.put("Authorization", "bearer " + userLogin.getToken());
                // enqueue runs the request off the calling thread and delivers the callbacks
                // later. Both callbacks only log, so nothing in this class retries a rejected or
                // failed update.
                RetrofitSignletone.getInstance().getClient().create(FireBaseApiService.class).updateToken(getFireBase, mHeaders).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (!response.isSuccessful()) {
                            try {
                                // errorBody().string() reads the body stream once and can throw
                                // IOException, which is caught just below.
                                Timber.e(new Throwable(response.errorBody().string()), "Error in refresh token");
                            } catch (IOException e) {
                                Timber.e(e);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Timber.e(t);
                    }
                });

            }
        }

    }
}
