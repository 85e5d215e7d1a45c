package com.fenlero.lms.firebase;

import java.util.Map;

/**
 * Receives what FireStore's listeners hear about a document: its data, its absence, or a failed
 * listen.
 */
public interface DocumentSnapshotListener {

    void onEvent(Map<String, Object> data);

    void onNull();

    void onListenFailed();
}
