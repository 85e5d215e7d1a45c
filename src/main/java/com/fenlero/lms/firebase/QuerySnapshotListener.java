package com.fenlero.lms.firebase;

import java.util.Map;

/**
 * Receives each document of a table that FireStore.readTable has read.
 */
public interface QuerySnapshotListener {

    void onDocumentRead(Map<String, Object> data);
}
