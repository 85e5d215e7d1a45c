// Stand-in for the QuickBlox SDK (not served here): SDK log level.
package com.quickblox.core;

public enum LogLevel {
    DEBUG
}
