// Stand-in for the QuickBlox SDK (not served here): upload/download progress callback (percent).
package com.quickblox.core;

public interface QBProgressCallback {
    void onProgressUpdate(int progress);
}
