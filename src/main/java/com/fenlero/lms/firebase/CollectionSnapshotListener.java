package com.fenlero.lms.firebase;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;

import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.NoSuchPaddingException;

/**
 * Receives a listened collection from FireStore: first the changed documents, then all documents.
 */
public interface CollectionSnapshotListener {

    void onDocumentChangesEvent(List<DocumentChange> documentChanges) throws NoSuchPaddingException, NoSuchAlgorithmException;

    void onDocumentEvent(List<DocumentSnapshot> documents);
}
