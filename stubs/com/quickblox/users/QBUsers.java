// Stand-in for the QuickBlox SDK (not served here): user requests to the in-memory chat service.
package com.quickblox.users;

import com.quickblox.core.exception.QBResponseException;
import com.quickblox.core.request.QBPagedRequestBuilder;
import com.quickblox.core.server.ChatServer;
import com.quickblox.core.server.Performer;
import com.quickblox.users.model.QBUser;

import java.util.ArrayList;
import java.util.Collection;

public final class QBUsers {
    private QBUsers() {
    }

    public static Performer<QBUser> signUp(QBUser user) {
        return new Performer<>(params -> ChatServer.signUp(user));
    }

    /** Opens a session for the account named by its email, when the password matches. */
    public static Performer<QBUser> signIn(QBUser user) {
        return new Performer<>(params -> ChatServer.signIn(user));
    }

    /** A Firebase ID token cannot be verified here, so this sign-in is refused. */
    public static Performer<QBUser> signInUsingFirebase(String projectId, String accessToken) {
        return new Performer<>(params -> {
            throw new QBResponseException("Firebase sign-in is not available");
        });
    }

    public static Performer<Void> signOut() {
        return new Performer<>(params -> {
            ChatServer.signOut();
            return null;
        });
    }

    public static Performer<ArrayList<QBUser>> getUsersByIDs(Collection<Integer> ids, QBPagedRequestBuilder requestBuilder) {
        return new Performer<>(params -> ChatServer.usersByIds(ids, requestBuilder.getPerPage(), requestBuilder.getPage(), params));
    }
}
