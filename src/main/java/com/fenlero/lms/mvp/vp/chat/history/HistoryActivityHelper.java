/*
 * Ties QuickBloxInitializer to HistoryActivity. The base class's progress, connectivity, user id
 * and loaded dialog and user lists are passed on to the activity. Login, dialog retrieval, user
 * lookup, message sending and access to the chat service stay in the base class and are exposed
 * again here. initForChat does nothing on this screen.
 */
package com.fenlero.lms.mvp.vp.chat.history;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.fenlero.lms.components.QuickBlox.ChatCallbacks;
import com.fenlero.lms.components.QuickBlox.QuickBloxInitializer;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.quickblox.chat.QBChatService;
import com.quickblox.chat.listeners.QBChatDialogMessageListener;
import com.quickblox.chat.listeners.QBChatDialogMessageSentListener;
import com.quickblox.chat.model.QBChatDialog;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.MessageListener;
import org.jivesoftware.smack.chat.ChatMessageListener;

/**
 * Connects the QuickBlox base class to HistoryActivity: progress, connectivity and the loaded
 * dialogs go to the activity, and the chat operations it needs are exposed as wrappers around the
 * base implementation.
 */
public class HistoryActivityHelper extends QuickBloxInitializer<HistoryActivity> {

    HistoryActivity historyActivity;

    public HistoryActivityHelper(Activity activity, SendSearchLoad sendSearchLoad, Fragment fragment, ConnectionListener connectionListener, MessageListener messageListener, ChatMessageListener chatMessageListener, QBChatDialogMessageListener qbChatDialogMessageListener, QBChatDialogMessageSentListener messageSentListener, ChatCallbacks chatCallbacks) {
        super(activity, sendSearchLoad, fragment, connectionListener, messageListener, chatMessageListener, qbChatDialogMessageListener, messageSentListener, chatCallbacks);
        // The cast throws ClassCastException if activity is not a HistoryActivity; every method
        // that passes calls on to the activity relies on this field.
        this.historyActivity = (HistoryActivity) activity;
    }

    @Override
    public void showProgress() {
        historyActivity.showProgress();
    }

    @Override
    public void hideProgress() {
        historyActivity.hideProgress();
    }

    @Override
    public void showInternetIssue() {
        historyActivity.showInternetIssue();
    }

    @Override
    public void hideInternetIssue() {
        historyActivity.hideInternetIssue();
    }

    @Override
    public void setUserLoginId(int userLoginId) {
        historyActivity.setUserLoginId(userLoginId);
    }

    /**
     * The body is empty, so any QBChatDialog the base class passes here is ignored on this screen.
     */
    @Override
    public void initForChat(QBChatDialog qbChatDialog) {
    }

    /**
     * This override and the next two only call the base implementation, so their behaviour is the
     * same as in QuickBloxInitializer.
     */
    @Override
    protected void login(QBUser user) {
        super.login(user);
    }

    @Override
    protected void retreiveDialogs() {
        super.retreiveDialogs();
    }

    /**
     * Dialogs and their users come through separate callbacks, so the activity gets the dialog
     * list and the user list on their own calls.
     */
    @Override
    protected void renderDialogues(ArrayList<QBChatDialog> qbChatDialogs) {
        historyActivity.renderDialogues(qbChatDialogs);
    }

    @Override
    protected void renderDialoguesUsers(ArrayList<QBUser> qbUsers) {
        historyActivity.renderDialoguesUsers(qbUsers);
    }

    @Override
    protected void getUsersByIds(ArrayList<Integer> userIds) {
        super.getUsersByIds(userIds);
    }

    /**
     * These wrappers make sendMessageInDialogue and getQbChatService reachable under these names
     * from other classes in this package, such as HistoryActivity.
     */
    protected void sendMessage(String message) {
        super.sendMessageInDialogue(message);
    }

    protected QBChatService getChatService() {
        return super.getQbChatService();
    }
}
