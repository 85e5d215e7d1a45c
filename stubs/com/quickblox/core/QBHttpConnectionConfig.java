// Stand-in for the QuickBlox SDK (not served here): HTTP timeouts (kept; the in-memory service answers at once).
package com.quickblox.core;

public final class QBHttpConnectionConfig {
    private static int connectTimeout;
    private static int readTimeout;

    private QBHttpConnectionConfig() {
    }

    public static void setConnectTimeout(int timeout) {
        connectTimeout = timeout;
    }

    public static void setReadTimeout(int timeout) {
        readTimeout = timeout;
    }
}
