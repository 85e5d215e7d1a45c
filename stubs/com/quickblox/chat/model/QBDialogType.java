// Stand-in for the QuickBlox SDK (not served here): kind of dialog.
package com.quickblox.chat.model;

public enum QBDialogType {
    PRIVATE,
    GROUP
}
