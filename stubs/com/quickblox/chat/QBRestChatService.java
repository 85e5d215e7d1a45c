// Stand-in for the QuickBlox SDK (not served here): dialog and history requests to the in-memory chat service.
package com.quickblox.chat;

import android.os.Bundle;

import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.chat.model.QBDialogType;
import com.quickblox.core.request.QBRequestGetBuilder;
import com.quickblox.core.server.ChatServer;
import com.quickblox.core.server.Performer;

import java.util.ArrayList;
import java.util.Set;

public final class QBRestChatService {
    private QBRestChatService() {
    }

    /** Creates the dialog with the signed-in user among its occupants; a private one with the same pair is reused. */
    public static Performer<QBChatDialog> createChatDialog(QBChatDialog dialog) {
        return new Performer<>(params -> ChatServer.createDialog(dialog));
    }

    /** The signed-in user's dialogs of the given type (all types for null), newest message first. */
    public static Performer<ArrayList<QBChatDialog>> getChatDialogs(QBDialogType type, QBRequestGetBuilder requestBuilder) {
        QBRequestGetBuilder request = requestBuilder != null ? requestBuilder : new QBRequestGetBuilder();
        return new Performer<>(params -> ChatServer.dialogs(type, request, params));
    }

    public static Performer<ArrayList<QBChatMessage>> getDialogMessages(QBChatDialog dialog, QBRequestGetBuilder requestBuilder) {
        QBRequestGetBuilder request = requestBuilder != null ? requestBuilder : new QBRequestGetBuilder();
        return new Performer<>(params -> ChatServer.dialogMessages(dialog, request, params));
    }

    public static Performer<Integer> getTotalUnreadMessagesCount(Set<String> dialogIds, Bundle params) {
        return new Performer<>(p -> ChatServer.totalUnread(dialogIds, p), params);
    }
}
