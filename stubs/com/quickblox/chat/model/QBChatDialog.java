// Stand-in for the QuickBlox SDK (not served here): a chat dialog of the in-memory chat service.
package com.quickblox.chat.model;

import android.os.Bundle;

import com.quickblox.chat.QBChatService;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.listeners.QBChatDialogMessageSentListener;
import com.quickblox.chat.listeners.QBChatDialogTypingListener;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.server.ChatServer;

import org.jivesoftware.smack.SmackException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QBChatDialog implements Serializable {
    private String dialogId;
    private Integer id;
    private String name;
    private String photo;
    private QBDialogType type;
    private Integer userId;
    private ArrayList<Integer> occupantsIds = new ArrayList<>();
    private String lastMessage;
    private long lastMessageDateSent;
    private Integer lastMessageUserId;
    private Integer unreadMessageCount = 0;
    private transient QBChatService chatService;

    public String getDialogId() {
        return dialogId;
    }

    public void setDialogId(String dialogId) {
        this.dialogId = dialogId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public QBDialogType getType() {
        return type;
    }

    public void setType(QBDialogType type) {
        this.type = type;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public List<Integer> getOccupants() {
        return occupantsIds;
    }

    public void setOccupantsIds(List<Integer> occupantsIds) {
        this.occupantsIds = occupantsIds == null ? new ArrayList<>() : new ArrayList<>(occupantsIds);
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getLastMessageDateSent() {
        return lastMessageDateSent;
    }

    public void setLastMessageDateSent(long lastMessageDateSent) {
        this.lastMessageDateSent = lastMessageDateSent;
    }

    public Integer getLastMessageUserId() {
        return lastMessageUserId;
    }

    public void setLastMessageUserId(Integer lastMessageUserId) {
        this.lastMessageUserId = lastMessageUserId;
    }

    public Integer getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(Integer unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    /**
     * The service kept here is never read, so this stub sends messages and takes listeners without
     * this call, unlike the SDK, which needs the dialog initialized for chat first.
     */
    public void initForChat(QBChatService chatService) {
        this.chatService = chatService;
    }

    public void addMessageListener(QBChatDialogMessageListener listener) {
        ChatServer.addMessageListener(this, listener);
    }

    public void addMessageSentListener(QBChatDialogMessageSentListener listener) {
        ChatServer.addMessageSentListener(this, listener);
    }

    public void addIsTypingListener(QBChatDialogTypingListener listener) {
        ChatServer.addTypingListener(this, listener);
    }

    public void sendMessage(QBChatMessage message) throws SmackException.NotConnectedException {
        ChatServer.sendMessage(this, message);
    }

    public void sendIsTypingNotification(QBEntityCallback<Void> callback) {
        notifyTyping(true, callback);
    }

    public void sendStopTypingNotification(QBEntityCallback<Void> callback) {
        notifyTyping(false, callback);
    }

    private void notifyTyping(boolean typing, QBEntityCallback<Void> callback) {
        QBResponseException error = null;
        try {
            ChatServer.typing(this, typing);
        } catch (QBResponseException e) {
            error = e;
        }
        final QBResponseException failure = error;
        ChatServer.post(() -> {
            if (failure != null) {
                callback.onError(failure);
            } else {
                callback.onSuccess(null, new Bundle());
            }
        });
    }
}
