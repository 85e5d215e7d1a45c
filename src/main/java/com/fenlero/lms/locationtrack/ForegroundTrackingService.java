/*
 * Runs as a foreground service that keeps reporting a truck's position to its Firestore document
 * over the REST API while location permission is granted. When the service is created it shows an
 * ongoing notification, subscribes to GPS fixes every 30 s and network fixes every 120 s, and
 * registers a default-network callback. Each fix, while a non-empty token and a truck are stored
 * in the app's shared preferences, is sent by UpdateLocation as a PATCH carrying position, times,
 * speed, battery, traffic, network quality and appStatus 1. Provider on/off events and network
 * availability are sent out as broadcasts, which the two nested receivers turn into dialog or
 * snackbar state. onDestroy removes every registration and then sends appStatus 0 patches. The
 * preferences field is shared state: the listeners and getUserLogin reassign it, and getLoginModel
 * reads it without setting it.
 */
package com.fenlero.lms.locationtrack;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.GnssStatusCompat;
import androidx.core.location.LocationListenerCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.location.LocationRequestCompat;

import com.fenlero.lms.R;
import com.fenlero.lms.application.CheckPermissions;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.components.networkStrentgh.NetworkStrength;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.helpers.Battery;
import com.fenlero.lms.locationtrack.trackingPara.AppStatus;
import com.fenlero.lms.locationtrack.trackingPara.GeoPointLastUpdateTime;
import com.fenlero.lms.locationtrack.trackingPara.GeoPointValue;
import com.fenlero.lms.locationtrack.trackingPara.LastModifiedAt;
import com.fenlero.lms.locationtrack.trackingPara.Latlng;
import com.fenlero.lms.locationtrack.trackingPara.MainTrackingModel;
import com.fenlero.lms.locationtrack.trackingPara.NetworkStatus;
import com.fenlero.lms.locationtrack.trackingPara.TrackingFields;
import com.fenlero.lms.locationtrack.trackingPara.Traffic;
import com.fenlero.lms.locationtrack.trackingPara.Velocity;
import com.cynevex.support.security.obfuscation.Obfuscation;
import com.cynevex.support.security.obfuscation.android.Base64Obfuscation;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.here.android.mpa.guidance.NavigationManager;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Clients bind through LocalBinder, and the service stops itself when the last client unbinds.
 */
public class ForegroundTrackingService extends Service {

    /**
     * Reassigned on every fix and in getUserLogin, always to the same file. getLoginModel assumes
     * one of those has run first.
     */
    private SharedPreferences preferences;
    /**
     * The same id is passed to startForeground and to the notify call in buildNotification, so
     * both refer to one notification.
     */
    private static final int NOTIFICATION_ID = 101;

    /**
     * Created at the start of onCreate, before any listener or getLoginModel can read the stored
     * user.
     */
    private Obfuscation obfuscation;
    /**
     * Kept so onDestroy can remove exactly these registrations. All three stay null when
     * permission was missing, because LocationManagerTracking never ran.
     */
    private LocationListenerCompat gpsListener;
    private LocationListenerCompat networkListener;
    private GnssStatusCompat.Callback gnssCallback;
    // Binder given to clients.
    private final IBinder mBinder = new LocalBinder();


    /**
     * Every client gets the same LocalBinder instance.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        obfuscation = new Base64Obfuscation();
        // Without location permission the service stops itself before any location listener or
        // GNSS callback is registered.
        if (CheckPermissions.checkLocationPermissionGranted(this)) {
            // Promotes the service to the foreground with the notification from buildNotification
            // before location updates are requested.
            startForeground(NOTIFICATION_ID, buildNotification(this));
            LocationManagerTracking();
        } else {
            stopSelf();
        }

        ConnectivityManager connectivityManager =
                getSystemService(ConnectivityManager.class);
        Network currentNetwork = connectivityManager.getActiveNetwork();
        NetworkCapabilities caps = connectivityManager.getNetworkCapabilities(
                currentNetwork);
        LinkProperties linkProperties = connectivityManager.getLinkProperties(
                currentNetwork);

        // Registered in both permission branches; onDestroy unregisters it.
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    /**
     * Returning true asks the system to call onRebind, not onBind, for clients that bind again.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        stopSelf();
        return true;
    }


    /**
     * Registers a GPS listener, a network-provider listener and a GNSS status callback. All three
     * deliver on the main executor, so UpdateLocation builds its request on the main thread and
     * relies on OkHttp's enqueue to keep the network call off it.
     */
    private void LocationManagerTracking() {
        final LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GPS request: 30000 ms interval and 30000 ms minimum interval at high accuracy, so at
        // most about two fixes a minute reach the listener.
        LocationManagerCompat.requestLocationUpdates(
                locationManager,
                LocationManager.GPS_PROVIDER,
                new LocationRequestCompat.Builder(30000).setMinUpdateIntervalMillis(30000).setQuality(LocationRequestCompat.QUALITY_HIGH_ACCURACY).build(),
                ContextCompat.getMainExecutor(this),
                gpsListener = new LocationListenerCompat() {
                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                        Timber.i("onStatusChanged() called with: provider = [" + provider + "], status = [" + status + "], extras = [" + extras + "]");
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                        Timber.i("onProviderEnabled %s", provider);
                        // Tells the GnssStatus receiver the provider is on, which dismisses its
                        // dialog.
                        Intent intent = new Intent().setAction(GnssStatus.ACTION).putExtra("status", true);
                        sendBroadcast(intent);
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                        Timber.i("onProviderDisabled %s", provider);
                        // Tells the GnssStatus receiver the provider is off, which shows its
                        // dialog.
                        Intent intent = new Intent().setAction(GnssStatus.ACTION).putExtra("status", false);
                        sendBroadcast(intent);
                    }


                    @Override
                    public void onLocationChanged(Location location) {
                        // The file name is the package of LocalPreference, so this reads the same
                        // file the rest of the app writes the token and user to.
                        preferences = getApplicationContext().getSharedPreferences(LocalPreference.class.getPackage().getName(), Context.MODE_PRIVATE);
                        // Only reports when a token is stored and the parsed user has a truck.
                        // Each getUserLogin call re-reads and re-parses the stored user.
                        if (preferences != null && !preferences.getString("AUTHORIZATION_TOKEN", "").equals("") && getUserLogin().getTruck() != null) {

                            // getSpeed is in metres per second and the int cast truncates, so 4.9
                            // m/s is sent as 4. The date is the device time at callback, not the
                            // fix time.
                            UpdateLocation(getUserLogin().getTruck().getId(), location, Calendar.getInstance().getTime(), LmsApplication.truckStatus,
                                    LmsApplication.trafficStatus, NetworkStrength.ConnectionQuality(getApplicationContext()), (int) location.getSpeed(), Battery.getBatteryCapacity(getApplicationContext()));

                        }


                    }

                }
        );


        // Network-provider request at 120000 ms. Both listeners feed the same UpdateLocation, so
        // the document holds whichever fix arrived last.
        LocationManagerCompat.requestLocationUpdates(
                locationManager,
                LocationManager.NETWORK_PROVIDER,
                new LocationRequestCompat.Builder(120000).setMinUpdateIntervalMillis(120000).setQuality(LocationRequestCompat.QUALITY_HIGH_ACCURACY)
                        .build(),
                ContextCompat.getMainExecutor(this),
                networkListener = new LocationListenerCompat() {
                    @Override
                    public void onStatusChanged(String provider, int status, Bundle extras) {
                        Timber.i("onStatusChanged() Network called with: provider = [" + provider + "], status = [" + status + "], extras = [" + extras + "]");
                    }

                    @Override
                    public void onProviderEnabled(String provider) {
                        Timber.i("onProviderEnabled %s Network ", provider);
                        // Same broadcast as the GPS listener, so a network-provider change also
                        // shows or dismisses the same dialog.
                        Intent intent = new Intent().setAction(GnssStatus.ACTION).putExtra("status", true);
                        sendBroadcast(intent);
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                        Timber.i("onProviderDisabled %s", provider);
                        Intent intent = new Intent().setAction(GnssStatus.ACTION).putExtra("status", false);
                        sendBroadcast(intent);
                    }


                    @Override
                    public void onLocationChanged(Location location) {
                        preferences = getApplicationContext().getSharedPreferences(LocalPreference.class.getPackage().getName(), Context.MODE_PRIVATE);
                        if (preferences != null && !preferences.getString("AUTHORIZATION_TOKEN", "").equals("") && getUserLogin().getTruck() != null) {

                            UpdateLocation(getUserLogin().getTruck().getId(), location, Calendar.getInstance().getTime(), LmsApplication.truckStatus,
                                    LmsApplication.trafficStatus, NetworkStrength.ConnectionQuality(getApplicationContext()), (int) location.getSpeed(), Battery.getBatteryCapacity(getApplicationContext()));

                        }


                    }

                }
        );

        // The GNSS callback only acts in onStarted, where it copies the truck id onto the
        // application singleton. The other overrides just log or call super.
        LocationManagerCompat.registerGnssStatusCallback(locationManager, ContextCompat.getMainExecutor(this), gnssCallback = new GnssStatusCompat.Callback() {
            @Override
            public void onStarted() {
                super.onStarted();
                // The truck can be absent for a user who is logged in, so this guard keeps getId
                // from being called on null.
                if (getUserLogin().getTruck() != null) {
                    LmsApplication.getInstance().setTruckId(getUserLogin().getTruck().getId());
                }
            }

            @Override
            public void onStopped() {
                super.onStopped();
                Timber.i("onStopped() called");

            }

            @Override
            public void onFirstFix(int ttffMillis) {
                super.onFirstFix(ttffMillis);
                Timber.i("onFirstFix() called with: ttffMillis = [" + ttffMillis + "]");
            }

            @Override
            public void onSatelliteStatusChanged(@NonNull GnssStatusCompat status) {
                super.onSatelliteStatusChanged(status);
            }
        });
    }


    /**
     * Builds the ongoing "Tracking" notification. Creating the "tracker" channel again on later
     * calls leaves an existing channel as it is.
     */
    private Notification buildNotification(Context context) {
        String channelId = "tracker";
        // 1- Create notification channel for Android 8.0+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Required on API 26 and above, where a notification posted to a channel that does not
            // exist is not shown.
            NotificationChannel channel = new NotificationChannel(channelId, "tracking", NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("we can track your location");
            final NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }



        // 2- Build a notification
        final NotificationCompat.Builder nBuilder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle("Tracking")
                .setContentText("Tracking is on...").setOngoing(true)
                .setChannelId(channelId)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSmallIcon(R.drawable.ic_logo_notification);

        // 3- Assign your notification to notification manager
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, nBuilder.build());
        // Builds a second Notification from the same builder. Because notify above used the same
        // id, startForeground takes over that notification rather than adding one.
        return nBuilder.build();

    }

    private UserLogin getUserLogin() {
        preferences = getApplicationContext().getSharedPreferences(LocalPreference.class.getPackage().getName(), Context.MODE_PRIVATE);
        String loginModel = getLoginModel();
        return new Gson().fromJson(loginModel, UserLogin.class);
    }


    public String getLoginModel() {
        // Reads the stored user under the key "USER". getUserLogin must have set preferences
        // before this line runs.
        String data = preferences.getString("USER","");
        if (TextUtils.isEmpty(data)) return "USER";
        else return obfuscation.deobfuscate(data);
    }

    /**
     * Wraps each value in its own typed holder (string, integer or geo point), attaches them all
     * to TrackingFields inside a MainTrackingModel, serialises that with Gson and PATCHes the
     * truck document. The request is sent asynchronously and nothing is returned.
     */
    private void UpdateLocation(int id, Location location, Date date, String truckStatus, String trafficStatus, String networkStatus, Integer speed, Long battery) {
        MainTrackingModel model = new MainTrackingModel();
        com.fenlero.lms.locationtrack.trackingPara.Location LocationObject = new com.fenlero.lms.locationtrack.trackingPara.Location();
        GeoPointValue value = new GeoPointValue();
        value.setLatitude(location.getLatitude());
        value.setLongitude(location.getLongitude());

        LocationObject.setGeoPointValue(value);

        LastModifiedAt lastModifiedAt = new LastModifiedAt();
        // Uses Date.toString, so this field is in the device's default zone and format, unlike the
        // UTC ISO string below.
        lastModifiedAt.setStringValue(date.toString());


        //geoPointLastUpdateTime

        GeoPointLastUpdateTime geoPointLastUpdateTime = new GeoPointLastUpdateTime();


        // Whole seconds only, so the SSS part of the result is always 000 (Date.toString() cannot
        // be parsed back in zones such as CET).
        Date d1 = new Date(new Timestamp(date).toDate().getTime() / 1000 * 1000);
        // The 'Z' is a literal, which is why the formatter is pinned to UTC. For example,
        // 10:15:42.789 UTC becomes 10:15:42.000Z after the truncation above.
        DateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        geoPointLastUpdateTime.setStringValue(format.format(d1));

        //Velocity
        Velocity velocity = new Velocity();
        velocity.setIntegerValue(speed);

        //Battery
        com.fenlero.lms.locationtrack.trackingPara.Battery batteryObject = new com.fenlero.lms.locationtrack.trackingPara.Battery();
        batteryObject.setIntegerValue(battery);

        //TrafficStatus
        Traffic trafficStatus1 = new Traffic();
        trafficStatus1.setStringValue(trafficStatus);
        //Network
        NetworkStatus Status = new NetworkStatus();
        Status.setStringValue(networkStatus);

        Latlng latlng = new Latlng();
        // Latitude and longitude joined by a comma, e.g. 12.5 and 77.25 give "12.5,77.25".
        latlng.setStringValue(location.getLatitude() + "," + location.getLongitude());


        TrackingFields fields = new TrackingFields();


        fields.setLocation(LocationObject);
        fields.setLatlng(latlng);
        fields.setLastModifiedAt(lastModifiedAt);
        fields.setGeoPointLastUpdateTime(geoPointLastUpdateTime);
        fields.setBattery(batteryObject);
        fields.setTraffic(trafficStatus1);
        fields.setNetworkStatus(Status);
        fields.setLocation(LocationObject);
        fields.setVelocity(velocity);

        AppStatus appStatus = new AppStatus();
        // 1 marks the app as running. onDestroy writes 0 to the same field.
        appStatus.setIntegerValue(1l);
        fields.setAppStatus(appStatus);


        model.setFields(fields);

        // PATCH to Trucks/{id} in the Firebase project's default database, with the base URL taken
        // from the lms.firestore.url system property. The updateMask lists nine fields, so only
        // those are overwritten and the other fields of the truck document keep their values.
        Request request = new Request.Builder()
                .url(String.format(System.getProperty("lms.firestore.url", "https://firestore.googleapis.com/") + "v1beta1/projects/%s/databases/(default)/documents/Trucks/%s?updateMask.fieldPaths=location&updateMask" +
                                ".fieldPaths=lastModifiedAt&updateMask.fieldPaths=latlng&updateMask.fieldPaths=battery&updateMask.fieldPaths=velocity&updateMask.fieldPaths=traffic&updateMask" +
                                ".fieldPaths=geoPointLastUpdateTime" +
                                "&updateMask.fieldPaths=networkStatus&updateMask.fieldPaths=appStatus",
                        FirebaseFirestore.getInstance().getApp().getOptions().getProjectId(),
                        id))
                .patch(RequestBody.create(new Gson().toJson(model), MediaType.parse("application/json; charset=utf-8")))
                .build();

        // Builds a new client with default timeouts for every fix.
        OkHttpClient client = new OkHttpClient.Builder().build();
        Call call = client.newCall(request);
        // Failures are dropped silently. A successful response is closed so its connection can be
        // released.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, IOException e) {
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                response.close();
            }
        });
    }


    /**
     * Lets a bound client reach the service instance directly.
     */
    public class LocalBinder extends Binder {
        public ForegroundTrackingService getService() {
            // Return this service instance so clients can call public methods.
            return ForegroundTrackingService.this;
        }
    }


    /**
     * Receives the provider broadcasts: status true dismisses the registered dialog and false
     * shows it. It holds the dialog weakly so the receiver does not keep it in memory, and it does
     * nothing until setDialog has been called.
     */
    public static class GnssStatus extends BroadcastReceiver {
        public static String ACTION = "com.fenlero.lms.location.tracing";
        private WeakReference<AlertDialog> dialog;

        public void setDialog(AlertDialog dialog) {

            this.dialog = new WeakReference<>(dialog);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast without the extra counts as false and shows the dialog.
            boolean status = intent.getBooleanExtra("status", false);
            if (dialog != null) {
                if (status) dialog.get().dismiss();
                else dialog.get().show();
            }

        }
    }

    /**
     * Receives the broadcasts sent by networkCallback. The snackbar is held weakly, like the
     * dialog in GnssStatus.
     */
    public static class NetworkMonitorStatus extends BroadcastReceiver {
        public static String ACTION = "com.fenlero.lms.network.monitor";
        private WeakReference<Snackbar> snackbar;

        public void setSnackbar(Snackbar dialog) {

            this.snackbar = new WeakReference<>(dialog);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getBooleanExtra("status", false);
        }
    }


    /**
     * Tracks the system default network. onAvailable and onLost broadcast status true or false to
     * NetworkMonitorStatus, while capability and link changes are only logged.
     */
    private final ConnectivityManager.NetworkCallback networkCallback =
            new ConnectivityManager.NetworkCallback() {
                @Override
                // network is available for use
                public void onAvailable(Network network) {
                    Timber.tag("DefaultNetworkCallback.onAvailable").e("The default network is now: %s", network);
                    Intent intent = new Intent().setAction(NetworkMonitorStatus.ACTION).putExtra("status", true);
                    sendBroadcast(intent);
                }

                @Override
                // lost network connection
                public void onLost(Network network) {
                    Timber.tag("DefaultNetworkCallback.onLost").e("The application no longer has a default network. The last default network was %s", network);
                    Intent intent = new Intent().setAction(NetworkMonitorStatus.ACTION).putExtra("status", false);
                    sendBroadcast(intent);
                }

                @Override
                public void onCapabilitiesChanged(
                        @NonNull Network network,
                        @NonNull NetworkCapabilities networkCapabilities) {
                    Timber.tag("DefaultNetworkCallback.onCapabilitiesChanged").e("The default network changed capabilities: %s", networkCapabilities);
                }

                @Override
                public void onLinkPropertiesChanged(
                        @NonNull Network network,
                        @NonNull LinkProperties linkProperties) {
                    Timber.tag("DefaultNetworkCallback.onLinkPropertiesChanged").e("The default network changed link properties: %s", linkProperties);
                }
            };

    /**
     * Unregisters in the reverse sense of onCreate. The null checks cover the case where
     * permission was missing and no location registrations were made.
     */
    @Override
    public void onDestroy() {

        getSystemService(ConnectivityManager.class).unregisterNetworkCallback(networkCallback);
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (gpsListener != null) LocationManagerCompat.removeUpdates(locationManager, gpsListener);
        if (networkListener != null) LocationManagerCompat.removeUpdates(locationManager, networkListener);
        if (gnssCallback != null) LocationManagerCompat.unregisterGnssStatusCallback(locationManager, gnssCallback);

        // Created on the main thread, so it uses the main looper. The loop posts five identical
        // runnables at 1000, 2000, 3000, 4000 and 5000 ms, each of which runs after the service
        // has been destroyed.
        Handler handler = new Handler();
        for (int i = 1; i <= 5; i++) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Re-reads the stored user each time, so a user logged out before a runnable
                    // runs makes that runnable send nothing.
                    if (getUserLogin().getTruck() != null) {
                        // Stops the navigation session if the navigation manager instance exists.
                        if (NavigationManager.getInstance() != null)
                            NavigationManager.getInstance().stop();

                        MainTrackingModel model = new MainTrackingModel();

                        TrackingFields fields = new TrackingFields();

                        AppStatus appStatus = new AppStatus();
                        appStatus.setIntegerValue(0l);
                        fields.setAppStatus(appStatus);


                        model.setFields(fields);
                        model.setFields(fields);
                        // The mask names only appStatus, so this PATCH sets it to 0 and leaves
                        // location and the other fields as they are.
                        Request request = new Request.Builder()
                                .url(String.format(System.getProperty("lms.firestore.url", "https://firestore.googleapis.com/") + "v1beta1/projects/%s/databases/(default)/documents/Trucks/%s?updateMask.fieldPaths=appStatus",
                                        FirebaseFirestore.getInstance().getApp().getOptions().getProjectId(),
                                        getUserLogin().getTruck().getId()))
                                .patch(RequestBody.create(new Gson().toJson(model), MediaType.parse("application/json; charset=utf-8")))
                                .build();

                        // Unlike the client in UpdateLocation, this one sets explicit 30-second
                        // connect, read and write timeouts.
                        OkHttpClient client = new OkHttpClient.Builder()
                                .connectTimeout(30, TimeUnit.SECONDS)
                                .readTimeout(30, TimeUnit.SECONDS)
                                .writeTimeout(30, TimeUnit.SECONDS).build();
                        Call call = client.newCall(request);
                        call.enqueue(new Callback() {
                            @Override
                            public void onFailure(@NonNull Call call, IOException e) {

                            }

                            @Override
                            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                                response.close();
                            }

                        });
                    }
                }
            }, i * 1000);
        }

    }

}
