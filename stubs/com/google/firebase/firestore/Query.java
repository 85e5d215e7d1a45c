// Stand-in for the Firestore SDK (not served here): a query over one collection of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String collection;
    private final List<Object[]> equalities;
    final int limit;

    Query(FirebaseFirestore firestore, String collection, List<Object[]> equalities, int limit) {
        this.firestore = firestore;
        this.collection = collection;
        this.equalities = equalities;
        this.limit = limit;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(equalities);
        more.add(new Object[]{field, FirebaseFirestore.normalize(value)});
        return new Query(firestore, collection, more, limit);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collection, equalities, (int) limit);
    }

    /**
     * The returned task is already complete, unlike Firestore, whose get() finishes later after
     * reading from the server or cache.
     */
    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        List<DocumentChange> changes = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : firestore.run(this).entrySet()) {
            QueryDocumentSnapshot snapshot = new QueryDocumentSnapshot(new DocumentReference(firestore, collection, e.getKey()), e.getValue());
            documents.add(snapshot);
            changes.add(new DocumentChange(snapshot));
        }
        return Tasks.forResult(new QuerySnapshot(documents, changes));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(firestore.new Registration(this, listener));
    }

    boolean matches(Map<String, Object> data) {
        for (Object[] equality : equalities) {
            Object value = FirebaseFirestore.getPath(data, (String) equality[0]);
            if (value == FirebaseFirestore.MISSING || !FirebaseFirestore.valuesEqual(value, equality[1])) {
                return false;
            }
        }
        return true;
    }
}
