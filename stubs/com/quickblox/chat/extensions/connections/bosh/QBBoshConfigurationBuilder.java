// Stand-in for the QuickBlox SDK (not served here): BOSH connection settings (kept; the chat service is in memory).
package com.quickblox.chat.extensions.connections.bosh;

/**
 * Every setting is only stored and nothing reads it, so host, port and TLS have no effect here,
 * unlike the QuickBlox SDK, where they define the BOSH connection.
 */
public class QBBoshConfigurationBuilder {
    private boolean useTls;
    private int port;
    private String host;
    private String serviceName;
    private boolean useHttps;
    private String file;
    private boolean autoMarkDelivered = true;
    private boolean autojoinEnabled = true;

    public QBBoshConfigurationBuilder setUseTls(boolean useTls) {
        this.useTls = useTls;
        return this;
    }

    public QBBoshConfigurationBuilder setPort(int port) {
        this.port = port;
        return this;
    }

    public QBBoshConfigurationBuilder setHost(String host) {
        this.host = host;
        return this;
    }

    public QBBoshConfigurationBuilder setServiceName(String serviceName) {
        this.serviceName = serviceName;
        return this;
    }

    public QBBoshConfigurationBuilder setUseHttps(boolean useHttps) {
        this.useHttps = useHttps;
        return this;
    }

    public QBBoshConfigurationBuilder setFile(String file) {
        this.file = file;
        return this;
    }

    public QBBoshConfigurationBuilder setAutoMarkDelivered(boolean autoMarkDelivered) {
        this.autoMarkDelivered = autoMarkDelivered;
        return this;
    }

    public QBBoshConfigurationBuilder setAutojoinEnabled(boolean autojoinEnabled) {
        this.autojoinEnabled = autojoinEnabled;
        return this;
    }
}
