package com.fenlero.lms.components.QuickBlox;

import com.quickblox.chat.model.QBAttachment;
import com.quickblox.users.model.QBUser;

/**
 * What QuickBloxInitializer reports back to the screen that uses it: sign-in, sign-out and the
 * messages it has sent or received.
 */
public interface ChatCallbacks {

    void onLogin(QBUser user);

    void onLogout();

    void onMessageSend(String message);

    void onMessageAttachmentSend(String message, QBAttachment attachment);

    void onMessageReceived(String message);

    void onMessageMediaReceived(String message);
}
