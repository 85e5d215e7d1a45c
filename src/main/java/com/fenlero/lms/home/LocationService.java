/*
 * Runs as a started foreground service that streams GPS fixes into Firestore as the current user's
 * truck position. onCreate starts a background handler thread, goes foreground, then registers a
 * GPS listener on the main thread's looper. Each fix re-reads the stored login from shared
 * preferences and, when the user has a truck and latitude is nonzero, writes the point to that
 * truck's document. Every start request is handed to the handler thread, which calls stopSelf with
 * that start id, while onDestroy removes the GPS listener and quits the thread.
 */
package com.fenlero.lms.home;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.firebase.FireStore;
import com.fenlero.lms.locationtrack.providers.FusedLocationProvider;
import com.cynevex.support.security.obfuscation.Obfuscation;
import com.cynevex.support.security.obfuscation.android.Base64Obfuscation;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.firestore.GeoPoint;
import com.google.gson.Gson;

import java.util.Timer;

import timber.log.Timber;

public class LocationService extends Service {

    Timer timer;
    LocationListener locationListenerGPS;
    LocationManager locationManager;
    FusedLocationProvider locationProvider;
    UserLogin userLogin;
    boolean firstLocationsSendToServer = false;
    Handler handler = new Handler();
    private boolean doubleBackToExitPressedOnce = false;
    private String[] permissions = {Manifest.permission.READ_PHONE_STATE};
    int REQUEST_AUDIO_PERMISSION_RESULT = 11;
    private Dialog dialog;
    SharedPreferences preferences;
    /**
     * Coordinates of the latest fix, written by the GPS listener; both stay 0 until the first fix
     * arrives.
     */
    double lat = 0;
    double lng = 0;

    /**
     * getUserLogin opens the preferences file named after LocalPreference's package.
     */
    String PREFERENCES_NAME = LocalPreference.class.getPackage().getName();
    /**
     * Looper of the background thread built in onCreate; onDestroy quits it, which ends that
     * thread.
     */
    private Looper serviceLooper;
    private ServiceHandler serviceHandler;
    private boolean m_foregroundServiceStarted;
    private Obfuscation obfuscation;
    GeoPoint geoPoint;
    private FusedLocationProviderClient fusedLocationClient;

    public LocationService() {
    }

    /**
     * Returning null means clients can't bind, so the service runs only through start requests.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        // A background-priority thread, so ServiceHandler's work stays off the main thread.
        HandlerThread handlerThread = new HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();
        serviceLooper = handlerThread.getLooper();
        serviceHandler = new ServiceHandler(serviceLooper);
        // API levels O (26) and up get the channel notification. API 25 and below call
        // startForeground with a bare Notification and id 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChanel();
        } else {
            startForeground(1, new Notification());
        }
        requestLocationUpdate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Toast.makeText(this, "service starting", Toast.LENGTH_SHORT).show();
        // arg1 carries startId, and stopSelf(int) only stops the service when that id is the most
        // recent start, so a newer start request keeps it alive.
        Message msg = serviceHandler.obtainMessage();
        msg.arg1 = startId;
        serviceHandler.sendMessage(msg);
        // START_STICKY asks the system to recreate the service after killing it, calling
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Toast.makeText(this, "service destroyed", Toast.LENGTH_SHORT).show();
        // requestLocationUpdate assigns both locationManager and the listener before its
        // permission check, so they are set here even when registration was skipped.
        locationManager.removeUpdates(locationListenerGPS);
        serviceLooper.quit();
    }

    private final class ServiceHandler extends Handler {
        public ServiceHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            stopSelf(msg.arg1);
        }
    }

    /**
     * Reads the "USER" preference, decodes it with the Base64 helper and parses the JSON into
     * UserLogin, storing it in userLogin as well as returning it. The GPS listener calls this on
     * every fix, so each fix sees the latest saved login.
     */
    UserLogin getUserLogin() {

        // The stored login is read as LocalPreference writes it.
        obfuscation = new Base64Obfuscation();

        preferences = getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);

        String str = preferences.getString("USER", "");

        // A missing or empty entry is replaced by the literal "USER" before decoding.
        if (TextUtils.isEmpty(str)) {
            str = "USER";
        }

        userLogin = new Gson().fromJson(obfuscation.deobfuscate(str), UserLogin.class);

        Timber.d("ret send  : " + userLogin.getId());

        return userLogin;
    }


    /**
     * Called only on API 26 and up, since NotificationChannel needs that level. The channel uses
     * IMPORTANCE_NONE, and the ongoing notification's title shows counter as it stands when
     * onCreate runs.
     */
    private void createNotificationChanel() {
        NotificationChannel chan = new NotificationChannel("com.getlocationbackground", "Background Service",
                NotificationManager.IMPORTANCE_NONE);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "com.getlocationbackground");
        Notification notification = notificationBuilder.setOngoing(true)
                .setContentTitle("App is running count::" + counter)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
        // Foreground id 200 here, while older API levels use id 1 in onCreate.
        startForeground(200, notification);
    }


    int counter = 0;

    /**
     * Gets the location manager, builds the GPS listener, and registers it only if fine or coarse
     * location permission is granted. The fused client and provider are created here too, but only
     * the GPS listener feeds Firestore in this method.
     */
    protected void requestLocationUpdate() {

        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        new Runnable() {
            public void run() {
            }
        };


        Timber.d("ret tracking start : ");
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(getApplicationContext());
        locationProvider = new FusedLocationProvider(getApplicationContext());
        locationProvider.setCurrentLocationUpdate(true);
        // Called on the main thread's looper, since registration happens from onCreate without a
        // looper argument.
        locationListenerGPS = location -> {
            lat = location.getLatitude();
            lng = location.getLongitude();

            // A fix with latitude exactly 0 is dropped. For example, (0.0, 32.5) is never sent. So
            // is every fix while the stored user has no truck.
            if (lat != 0 && getUserLogin().getTruck() != null) {
                Timber.d("ret sending to backEnd : %s", lat);
                geoPoint = new GeoPoint(lat, lng);
                // Every fix updates the truck document of the stored user's truck.
                FireStore.getInstance().updateTruckLocation(FireStore.TRUCKS_TABLE, String.valueOf(userLogin.getTruck().getId()), geoPoint);
            }

        };


        // Without either permission, the method returns with the listener built but never
        // registered.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // minTime 0 and minDistance 0 deliver every GPS fix with no time or distance filter.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListenerGPS);


    }



}
