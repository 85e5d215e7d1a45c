// Stand-in for the Firestore SDK (not served here): one document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Map;
import java.util.Objects;

public class DocumentReference {
    final FirebaseFirestore firestore;
    final String collection;
    final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    /** Writes the fields; with SetOptions.merge() nested maps are merged and other fields kept. */
    @SuppressWarnings("unchecked")
    public Task<Void> set(Map<String, Object> data, SetOptions options) {
        return firestore.write(new FirebaseFirestore.Write(collection, id, true,
                (Map<String, Object>) FirebaseFirestore.normalize(data)));
    }

    /** Changes the named fields (dotted paths reach into maps); fails when the document does not exist. */
    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        return firestore.write(new FirebaseFirestore.Write(collection, id, false,
                FirebaseFirestore.fieldsOf(field, value, moreFieldsAndValues)));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return firestore.listen(firestore.new Registration(this, listener));
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(this, firestore.read(collection, id));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).collection.equals(collection)
                && ((DocumentReference) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(collection, id);
    }
}
