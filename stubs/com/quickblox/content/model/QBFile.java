// Stand-in for the QuickBlox SDK (not served here): an uploaded file kept by the in-memory chat service.
package com.quickblox.content.model;

import java.io.Serializable;

public class QBFile implements Serializable {
    private final Integer id;
    private final String name;
    private final long size;
    private final boolean isPublic;
    private final String publicUrl;
    private final String privateUrl;

    public QBFile(Integer id, String name, long size, boolean isPublic, String publicUrl, String privateUrl) {
        this.id = id;
        this.name = name;
        this.size = size;
        this.isPublic = isPublic;
        this.publicUrl = publicUrl;
        this.privateUrl = privateUrl;
    }

    public Integer getId() {
        return id;
    }

    public String getPublicUrl() {
        return publicUrl;
    }

    public String getPrivateUrl() {
        return privateUrl;
    }
}
