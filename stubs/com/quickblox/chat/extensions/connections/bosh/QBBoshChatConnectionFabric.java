// Stand-in for the QuickBlox SDK (not served here): makes BOSH chat connections from the given settings.
package com.quickblox.chat.extensions.connections.bosh;

public class QBBoshChatConnectionFabric {
    private final QBBoshConfigurationBuilder configuration;

    public QBBoshChatConnectionFabric(QBBoshConfigurationBuilder configuration) {
        this.configuration = configuration;
    }
}
