// Stand-in for the QuickBlox SDK (not served here): push environment.
package com.quickblox.messages.model;

public enum QBEnvironment {
    DEVELOPMENT
}
