// Stand-in for the QuickBlox SDK (not served here): push subscriptions and events, stored in memory.
package com.quickblox.messages;

import com.quickblox.core.server.ChatServer;
import com.quickblox.core.server.Performer;
import com.quickblox.messages.model.QBEvent;
import com.quickblox.messages.model.QBSubscription;

import java.util.ArrayList;

public final class QBPushNotifications {
    private QBPushNotifications() {
    }

    public static Performer<ArrayList<QBSubscription>> createSubscription(QBSubscription subscription) {
        return new Performer<>(params -> ChatServer.subscribe(subscription));
    }

    public static Performer<ArrayList<QBSubscription>> getSubscriptions() {
        return new Performer<>(params -> ChatServer.subscriptions());
    }

    public static Performer<Void> deleteSubscription(Integer subscriptionId) {
        return new Performer<>(params -> {
            ChatServer.unsubscribe(subscriptionId);
            return null;
        });
    }

    public static Performer<QBEvent> createEvent(QBEvent event) {
        return new Performer<>(params -> ChatServer.createEvent(event));
    }
}
