// Stand-in for the QuickBlox SDK (not served here): how the SDK keeps its session token.
package com.quickblox.core;

public enum StoringMechanism {
    SECURED
}
