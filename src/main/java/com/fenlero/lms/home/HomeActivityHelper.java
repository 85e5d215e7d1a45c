/*
 * Builds on QuickBloxInitializer for HomeActivity. The constructor passes every listener through
 * to the base class and keeps the activity, cast to HomeActivity, so progress display and the chat
 * login id can be forwarded to it. The dialogue, chat setup and connectivity hooks have empty
 * bodies, so base-class calls to them do nothing on this screen.
 */
package com.fenlero.lms.home;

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
 * Connects the QuickBlox base class to HomeActivity: it signs the user in to chat (the activity
 * then shows the unread count through ChatCallbacks.onLogin) and hands out the chat service.
 * Home lists no dialogues and has no connectivity view, so those hooks do nothing here.
 */
public class HomeActivityHelper extends QuickBloxInitializer<HomeActivity> {

    HomeActivity homeActivity;

    public HomeActivityHelper(Activity activity, SendSearchLoad sendSearchLoad, Fragment fragment, ConnectionListener connectionListener, MessageListener messageListener, ChatMessageListener chatMessageListener, QBChatDialogMessageListener qbChatDialogMessageListener, QBChatDialogMessageSentListener messageSentListener, ChatCallbacks chatCallbacks) {
        super(activity, sendSearchLoad, fragment, connectionListener, messageListener, chatMessageListener, qbChatDialogMessageListener, messageSentListener, chatCallbacks);
        // The cast throws ClassCastException for any other activity, so this helper can only be
        // built from a HomeActivity.
        this.homeActivity = (HomeActivity) activity;
    }

    @Override
    public void showProgress() {
        homeActivity.showProgress();
    }

    @Override
    public void hideProgress() {
        homeActivity.hideProgress();
    }

    @Override
    public void showInternetIssue() {
    }

    @Override
    public void hideInternetIssue() {
    }

    @Override
    public void setUserLoginId(int userLoginId) {
        // Hands the id the base class reports on to the activity.
        homeActivity.setUserLoginId(userLoginId);
    }

    @Override
    public void initForChat(QBChatDialog qbChatDialog) {
    }

    @Override
    protected void renderDialogues(ArrayList<QBChatDialog> qbChatDialogs) {
    }

    @Override
    protected void renderDialoguesUsers(ArrayList<QBUser> qbUsers) {
    }

    @Override
    protected void login(QBUser user) {
        // Adds nothing to the base login; declaring it here makes the protected call reachable
        // from the rest of this package.
        super.login(user);
    }

    protected QBChatService getChatService() {
        // Exposes the base class's chat service to classes in this package, such as HomeActivity.
        return super.getQbChatService();
    }
}
