// Stand-in for the QuickBlox SDK (not served here): file upload and download, contents kept in memory.
package com.quickblox.content;

import android.os.Bundle;

import com.quickblox.content.model.QBFile;
import com.quickblox.core.QBProgressCallback;
import com.quickblox.core.server.ChatServer;
import com.quickblox.core.server.Performer;

import java.io.File;
import java.io.InputStream;

public final class QBContent {
    private QBContent() {
    }

    public static Performer<QBFile> uploadFileTask(File file, Boolean isPublic, String tags, QBProgressCallback progressCallback) {
        return new Performer<>(params -> {
            QBFile uploaded = ChatServer.upload(file, isPublic, tags);
            if (progressCallback != null) {
                ChatServer.post(() -> progressCallback.onProgressUpdate(100));
            }
            return uploaded;
        });
    }

    /** The file's contents; its length goes into params as "content_length". */
    public static Performer<InputStream> downloadFileById(int fileId, Bundle params, QBProgressCallback progressCallback) {
        return new Performer<>(p -> {
            InputStream stream = ChatServer.download(fileId, p);
            if (progressCallback != null) {
                ChatServer.post(() -> progressCallback.onProgressUpdate(100));
            }
            return stream;
        }, params);
    }
}
