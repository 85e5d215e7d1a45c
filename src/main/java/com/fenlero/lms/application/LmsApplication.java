/*
 * Application subclass that builds the dependency component and injects into itself. It publishes
 * itself and the application context through static fields, and plants a Timber tree that forwards
 * error logs to Crashlytics. Static flags and values keep process-wide state: activity visibility,
 * navigation state, traffic and truck status, and a pending search load. Any code can read or
 * overwrite these, and the last write wins. The static instance and context stay null until
 * onCreate has run.
 */
package com.fenlero.lms.application;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.app.BaseApplication;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

public final class LmsApplication extends BaseApplication<LmsPresenter> {

    /**
     * Set to the running application in onCreate.
     */
    @Nullable
    private static LmsApplication lmsApp;

    /**
     * Application context, filled in during onCreate.
     */
    public static Context context;
    private LmsComponent component;

    private static boolean activityVisible;

    private boolean isNavigationRunning = false;
    /**
     * Stays 0 until setTruckId runs; the setter takes a primitive, so once set it is never null.
     */
    private Long truckId = 0L;


    /**
     * Returns the instance stored by onCreate; if called earlier, it builds and caches a new one
     * whose onCreate has not run, so its component is null.
     */
    public static LmsApplication getInstance() {
        if (lmsApp == null)
            lmsApp = new LmsApplication();
        return lmsApp;
    }

    public static SharedLanguage getLanguage() {
        return SharedLanguage.getSharedLanguage();
    }


    public static String trafficStatus = "";
    public static String truckStatus = "MOVING";

    public static Boolean _fromChatToNavigation = false;
    public static SendSearchLoad _sendSearchLoad;
    public static boolean navigationNow = false;

    public static Boolean getFromChatToNavigation() {
        return _fromChatToNavigation;
    }

    public static void setFromChatToNavigation(Boolean _fromChatToNavigation) {
        LmsApplication._fromChatToNavigation = _fromChatToNavigation;
    }

    public static SendSearchLoad getSendSearchLoad() {
        return _sendSearchLoad;
    }

    public static void setSendSearchLoad(SendSearchLoad sendSearchLoad) {
        LmsApplication._sendSearchLoad = sendSearchLoad;
    }

    @Override
    public void onCreate() {
        // The component is built and injected, and the static context and instance are set, all
        // before super.onCreate, so anything the base class starts can already use them.
        component = DaggerService.createComponent(LmsComponent.class, new LmsModule(this));
        component.inject(this);
        context = getApplicationContext();
        lmsApp = this;

        super.onCreate();

        // Error-level logs are forwarded to Crashlytics.
        Timber.plant(new TimberRemoteTree(
                TimberRemoteTree.DeviceDetails
                        .builder()
                        .appVersionCode(52)
                        .appVersionName("1.2.52")
                        .build(),
                log -> {
                    // Only ERROR-priority logs are sent on. A log with a cause records that
                    // throwable, while one without a cause wraps its message in a new Throwable,
                    // whose stack trace then points into the logging path.
                    if (log.getPriority() == TimberRemoteTree.Priority.ERROR) {
                        if (log.getCause() != null) {
                            FirebaseCrashlytics.getInstance().recordException(log.getCause());
                        } else {
                            FirebaseCrashlytics.getInstance().recordException(new Throwable(log.getMessage()));
                        }
                    }

                }));


    }

    public Context getContext() {
        return context;
    }

    public LmsComponent getComponent() {
        return component;
    }

    public void scaleDialogue(Dialog dialog, Activity activity) {
        // Stretches the dialog to the full display width with wrap-content height, so on a display
        // 1080 pixels wide the dialog becomes 1080 pixels wide.
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void makeToastShort(String text, Context context2) {
        // Inflates with the static application context, while context2 must be an Activity;
        // anything else throws ClassCastException when the decor view is looked up.
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.toast,
                (ViewGroup) ((Activity) context2).getWindow().getDecorView().findViewById(R.id.toast_layout_root));
        ((TextView) layout.findViewById(R.id.text)).setText(text);
        Toast overalToast = new Toast(context2);
        overalToast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,
                0);
        overalToast.setDuration(Toast.LENGTH_SHORT);
        overalToast.setView(layout);
        overalToast.show();

    }

    /**
     * Holds whatever the last activityResumed or activityPaused call set; it does not count
     * activities.
     */
    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }

    public boolean isNavigationRunning() {
        return isNavigationRunning;
    }

    public void setNavigationRunning(boolean navigationRunning) {
        isNavigationRunning = navigationRunning;
    }

    public Long getTruckId() {
        return truckId;
    }

    public void setTruckId(long truckId) {
        this.truckId = truckId;
    }
}
