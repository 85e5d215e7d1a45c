// Stand-in for the HERE SDK (not served here): the voice catalog.
package com.here.android.mpa.guidance;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * No voice can be fetched here: the catalog is empty, a download succeeds at once (on the main thread) and marks
 * the voice as local.
 */
public class VoiceCatalog {

    public enum Error {
        NONE
    }

    public interface OnDownloadDoneListener {
        void onDownloadDone(Error error);
    }

    private static final VoiceCatalog INSTANCE = new VoiceCatalog();

    private final List<VoicePackage> catalog = new ArrayList<>();
    private final Set<Long> local = new HashSet<>();

    public static VoiceCatalog getInstance() {
        return INSTANCE;
    }

    public boolean downloadCatalog(OnDownloadDoneListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onDownloadDone(Error.NONE));
        return true;
    }

    public List<VoicePackage> getCatalogList() {
        return new ArrayList<>(catalog);
    }

    public boolean downloadVoice(long id, OnDownloadDoneListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            local.add(id);
            listener.onDownloadDone(Error.NONE);
        });
        return true;
    }

    public boolean isLocalVoiceSkin(long id) {
        return local.contains(id);
    }

    /** The downloaded voice of that id, or null when it has not been downloaded. */
    public VoiceSkin getLocalVoiceSkin(long id) {
        return local.contains(id) ? new VoiceSkin(id) : null;
    }
}
