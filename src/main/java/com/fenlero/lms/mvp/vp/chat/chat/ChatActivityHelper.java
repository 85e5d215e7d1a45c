/*
 * Connects the shared QuickBlox chat base class to the chat screen. The base class's view hooks
 * for progress, connectivity, the logged-in user id, dialog lists, dialog users and a dialog ready
 * for chat are overridden to call the matching ChatActivity methods. In the other direction, the
 * activity's send, history and typing actions are passed down to the base class. The helper also
 * attaches typing and sent listeners to the current dialog and a status listener to the chat
 * service, turning their events into ChatActivity updates. initWritingListeners and
 * initMessageSentListener dereference getChatDialogue() without a check, so the base class must
 * already hold a dialog when they run.
 */
package com.fenlero.lms.mvp.vp.chat.chat;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.fenlero.lms.components.QuickBlox.ChatCallbacks;
import com.fenlero.lms.components.QuickBlox.QuickBloxInitializer;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.QBMessageStatusesManager;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.listeners.QBChatDialogMessageSentListener;
import com.quickblox.chat.listeners.QBChatDialogTypingListener;
import com.quickblox.chat.listeners.QBMessageStatusListener;
import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.chat.model.QBChatMessage;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.Objects;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.chat.ChatMessageListener;

import timber.log.Timber;

public class ChatActivityHelper extends QuickBloxInitializer<ChatActivity> {

    /**
     * The same activity object that was passed to the base class, kept here with its concrete type
     * so the view hooks can call ChatActivity methods.
     */
    ChatActivity chatActivity;
    /**
     * Assigned only in initMessageDeliveredListener, just before messageStatusListener, so it is
     * non-null whenever that listener is.
     */
    private QBMessageStatusesManager messageStatusesManager;
    QBChatDialogTypingListener typingListener;
    /**
     * Separate from the constructor's messageSentListener argument, which goes only to the base
     * class; this field is filled only by initMessageSentListener.
     */
    QBChatDialogMessageSentListener messageSentListener;
    QBMessageStatusListener messageStatusListener;


    public ChatActivityHelper(Activity activity, SendSearchLoad SendSearchLoad, Fragment fragment, ConnectionListener connectionListener, MessageListener messageListener, ChatMessageListener chatMessageListener, QBChatDialogMessageListener qbChatDialogMessageListener, QBChatDialogMessageSentListener messageSentListener, ChatCallbacks chatCallbacks) {
        super(activity, SendSearchLoad, fragment, connectionListener, messageListener, chatMessageListener, qbChatDialogMessageListener, messageSentListener, chatCallbacks);

        // The cast throws ClassCastException unless the activity passed in is a ChatActivity.
        this.chatActivity = (ChatActivity) activity;
    }

    @Override
    public void showProgress() {
        chatActivity.showProgress();
    }

    @Override
    public void hideProgress() {
        chatActivity.hideProgress();
    }

    @Override
    public void showInternetIssue() {
        chatActivity.showInternetIssue();
    }

    @Override
    public void hideInternetIssue() {
        chatActivity.hideInternetIssue();
    }

    /**
     * This override and the others that only call super leave the base class behaviour unchanged.
     */
    @Override
    protected void setQbChatService() {
        super.setQbChatService();
    }

    @Override
    protected void login(QBUser user) {
        super.login(user);
    }

    @Override
    public void setUserLoginId(int userLoginId) {
        chatActivity.setUserLoginId(userLoginId);
    }

    @Override
    protected void renderDialogues(ArrayList<QBChatDialog> qbChatDialogs) {
        chatActivity.renderDialogues(qbChatDialogs);
    }

    @Override
    protected void renderDialoguesUsers(ArrayList<QBUser> qbUsers) {
        chatActivity.renderDialoguesUsers(qbUsers);
    }

    @Override
    protected void retreiveDialogs() {
        super.retreiveDialogs();
    }

    /**
     * A createDialogue call on this helper only stores the dialog through setQBChatDialog. The
     * base class's own createDialogue is reached only through createDialogueForFirstTime.
     */
    @Override
    protected void createDialogue(QBChatDialog dialog) {
        super.setQBChatDialog(dialog);
    }

    protected void createDialogueForFirstTime(QBChatDialog dialog) {
        super.createDialogue(dialog);
    }

    protected void sendMessage(String message) {
        super.sendMessageInDialogue(message);
    }

    /**
     * The text sent into the dialog is pushText, not message. The message argument, together with
     * the users, login id and dialog, goes only to pushToUser, which is called after
     * sendMessageInDialogue returns.
     */
    protected void sendMessageWithPush(String pushText, QBUser sender, QBUser otherUsers, Integer qbUserLoginId, String message, QBChatDialog QBChatDialog) {
        super.sendMessageInDialogue(pushText);
        super.pushToUser(sender, pushText, otherUsers, qbUserLoginId, message, QBChatDialog);
    }

    protected void sendMessageAttachment(String attachmentURL, QBAttachment qbAttachment) {
        super.sendMessageAttachmentInDialogue(attachmentURL, qbAttachment);
    }

    /**
     * Uses the same order as sendMessageWithPush: the attachment is sent with pushText as its
     * text, then pushToUser is called with the separate message argument.
     */
    protected void sendMessageAttachmentWithPush(String pushText, QBAttachment qbAttachment, QBUser sender, QBUser otherUser, Integer qbUserLoginId, String message, QBChatDialog QBChatDialog) {
        super.sendMessageAttachmentInDialogue(pushText, qbAttachment);
        super.pushToUser(sender, pushText, otherUser, qbUserLoginId, message, QBChatDialog);
    }

    protected QBChatService getChatService() {
        return super.getQbChatService();
    }

    /**
     * The dialog, skip offset and callback are passed unchanged to the base class. The results
     * arrive on the callback rather than as a return value.
     */
    @Override
    public void loadChatHistory(QBChatDialog dialog, int skip, QBEntityCallback<ArrayList<QBChatMessage>> callback) {
        super.loadChatHistory(dialog, skip, callback);
    }

    @Override
    protected Boolean isUserOnline(QBUser qbUsers) {
        return super.isUserOnline(qbUsers);
    }

    /**
     * The listener captures qbUserLoginId, so the id it compares against stays fixed for the life
     * of this listener.
     */
    protected void initWritingListeners(Integer qbUserLoginId) {
        // init typing listener; only other users' typing is shown
        typingListener = new QBChatDialogTypingListener() {
            @Override
            public void processUserIsTyping(String dialogID, Integer senderID) {
                Timber.d("ret quick writng : sender id : " + senderID + " myId : " + String.valueOf(qbUserLoginId));
                // Compares unboxed values, so a senderID of 17 against a qbUserLoginId of 17
                // counts as the same user even when they are different Integer objects, and no
                // typing indicator is shown.
                if (senderID.intValue() != qbUserLoginId.intValue()) {
                    chatActivity.updateUserIsWriting();
                }
            }

            @Override
            public void processUserStopTyping(String dialogID, Integer senderID) {
                Timber.d("ret quick writng stop : sender id : " + senderID + " myId : " + String.valueOf(qbUserLoginId));
                // Objects.equals also compares by value, so a stop event sent by this user leaves
                // the view unchanged.
                if (!Objects.equals(senderID, qbUserLoginId)) {
                    chatActivity.updateUserStoppedWriting();
                }
            }
        };
        // getChatDialogue() is used here without a null check, so a dialog must already be set
        // before this method is called.
        super.getChatDialogue().addIsTypingListener(typingListener);
    }

    protected void sendIsTypingNotifications() {
        // With no dialog held yet, nothing is sent; on success a debug log is written, and the
        // error callback does nothing.
        if (super.getChatDialogue() != null) {
            super.getChatDialogue().sendIsTypingNotification(new QBEntityCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid, Bundle bundle) {
                    Timber.d("ret update User sendIsTypingNotification onSuccess ");
                }

                @Override
                public void onError(QBResponseException e) {

                }
            });
        }
    }

    protected void stopIsTypingNotifications() {
        // Uses the same guard as sendIsTypingNotifications, so a stop notification is only
        // attempted when a dialog exists.
        if (super.getChatDialogue() != null) {
            super.getChatDialogue().sendStopTypingNotification(new QBEntityCallback<Void>() {
                @Override
                public void onSuccess(Void aVoid, Bundle bundle) {
                    Timber.d("ret update User stopTypingNotification onSuccess ");
                }

                @Override
                public void onError(QBResponseException e) {

                }
            });
        }
    }

    protected void initMessageSentListener() {
        messageSentListener = new QBChatDialogMessageSentListener() {
            @Override
            public void processMessageSent(String s, QBChatMessage qbChatMessage) {
                // Only successful sends reach the activity, through updateMessageSent with the
                // sent message.
                chatActivity.updateMessageSent(qbChatMessage);
            }

            @Override
            public void processMessageFailed(String s, QBChatMessage qbChatMessage) {

            }
        };
        // getChatDialogue() is dereferenced without a check, so this also requires a dialog to be
        // held already.
        super.getChatDialogue().addMessageSentListener(messageSentListener);
    }

    protected void initMessageDeliveredListener() {
        // The status manager comes from the chat service rather than from the dialog, and
        // getQbChatService() is used unchecked, so the chat service must be set before this call.
        messageStatusesManager = super.getQbChatService().getMessageStatusesManager();
        messageStatusListener = new QBMessageStatusListener() {
            @Override
            public void processMessageDelivered(String s, String s1, Integer integer) {
            }

            @Override
            public void processMessageRead(String s, String s1, Integer integer) {
            }
        };
        messageStatusesManager.addMessageStatusListener(messageStatusListener);
    }

    /**
     * The status listener lives on the long-lived chat service, so it is removed when the
     * activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check covers the case where initMessageDeliveredListener never ran. When the
        // listener is set, the manager was assigned just before it, so the removal always has a
        // manager to call.
        if (messageStatusListener != null) {
            messageStatusesManager.removeMessageStatusListener(messageStatusListener);
        }
    }

    @Override
    protected void initBOSH() {
        super.initBOSH();
    }

    @Override
    protected void subscribeToPushNotifications(String registrationID) {
        super.subscribeToPushNotifications(registrationID);
    }

    @Override
    public void initForChat(QBChatDialog qbChatDialog) {
        // The dialog is handed straight to initDialogueForChat; the helper keeps no copy of it
        // here.
        chatActivity.initDialogueForChat(qbChatDialog);
    }

}
