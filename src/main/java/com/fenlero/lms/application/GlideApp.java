/*
 * Static entry points that pass each call unchanged to Glide's own static methods. The with
 * overloads cast the RequestManager that Glide returns to GlideRequests. That cast relies on Glide
 * having been set up to create GlideRequests as its managers; otherwise it throws
 * ClassCastException at the call site.
 */
package com.fenlero.lms.application;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static entry points that delegate to {@link com.bumptech.glide.Glide} and return
 * {@link GlideRequests} from the {@code with} methods.
 *
 * @see com.bumptech.glide.Glide
 * @see com.bumptech.glide.RequestManager
 * @see GlideRequests
 * @see GlideRequest
 */
public final class GlideApp {
    /**
     * Private so the class is reached only through its static members.
     */
    private GlideApp() {
    }

    public static File getPhotoCacheDir(Context context) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context);
    }

    public static File getPhotoCacheDir(Context context, String cacheName) {
        return com.bumptech.glide.Glide.getPhotoCacheDir(context, cacheName);
    }

    public static com.bumptech.glide.Glide get(Context context) {
        return com.bumptech.glide.Glide.get(context);
    }

    @Deprecated
    public static void init(com.bumptech.glide.Glide glide) {
        com.bumptech.glide.Glide.init(glide);
    }

    /**
     * Hands a custom GlideBuilder to Glide, which uses it to build the Glide singleton in place of
     * the default settings.
     */
    public static void init(Context context, GlideBuilder builder) {
        com.bumptech.glide.Glide.init(context, builder);
    }

    public static void enableHardwareBitmaps() {
        com.bumptech.glide.Glide.enableHardwareBitmaps();
    }

    /**
     * Clears the Glide singleton; the next get or with call builds a new one.
     */
    public static void tearDown() {
        com.bumptech.glide.Glide.tearDown();
    }

    /**
     * The manager returned here follows the lifecycle of the given context, so pass an activity or
     * fragment when requests should stop with that screen.
     */
    public static GlideRequests with(Context context) {
        return (GlideRequests) com.bumptech.glide.Glide.with(context);
    }

    public static GlideRequests with(Activity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }

    public static GlideRequests with(FragmentActivity activity) {
        return (GlideRequests) com.bumptech.glide.Glide.with(activity);
    }

    public static GlideRequests with(Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    @Deprecated
    public static GlideRequests with(android.app.Fragment fragment) {
        return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
    }

    /**
     * Glide looks for the fragment or activity that contains the view and scopes the requests to
     * it.
     */
    public static GlideRequests with(View view) {
        return (GlideRequests) com.bumptech.glide.Glide.with(view);
    }
}
