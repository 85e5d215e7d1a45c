// Stand-in for the QuickBlox SDK (not served here): a signed-in session.
package com.quickblox.auth.session;

public class QBSession {
    private final Integer userId;

    public QBSession(Integer userId) {
        this.userId = userId;
    }
}
