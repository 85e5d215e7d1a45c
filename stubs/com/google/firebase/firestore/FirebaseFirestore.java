// Stand-in for the Firestore SDK (not served here): in-memory document store with queries, transactions and snapshot listeners.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.Timestamp;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    final Object lock = new Object();
    /** collection path -> (document id -> fields), documents kept in id order as queries return them. */
    private final Map<String, TreeMap<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private boolean started;
    /**
     * Settings are kept but never read in this stub, so persistence, cache and host options change
     * nothing, unlike in the real client.
     */
    private FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder().build();

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public FirebaseApp getApp() {
        return FirebaseApp.getInstance();
    }

    /** Settings are accepted only before the instance is first used, as with the real client. */
    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        synchronized (lock) {
            if (started) {
                throw new IllegalStateException("FirebaseFirestore has already been started and its settings can no longer be changed.");
            }
            this.settings = settings;
        }
    }

    public CollectionReference collection(String collectionPath) {
        // Only a null or empty path is rejected here, while the real client also throws for a
        // document path such as "a/b" (an even number of segments), which this stub keeps as one
        // more collection key.
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("Provided collection path must not be empty.");
        }
        synchronized (lock) {
            started = true;
        }
        return new CollectionReference(this, collectionPath);
    }

    public Task<Void> enableNetwork() {
        synchronized (lock) {
            started = true;
        }
        return Tasks.forResult(null);
    }

    /** Nothing is cached locally (the store is the server), so there is nothing to clear. */
    public Task<Void> clearPersistence() {
        // Always succeeds in this stub, while the real client fails this task once the instance
        // has started, since persistence can only be cleared before first use or after
        // termination.
        return Tasks.forResult(null);
    }

    /** Runs the function and commits its writes atomically; a failed read or write fails the task. */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> function) {
        // The function runs once, on the calling thread, while the store lock is held, and the
        // task is already complete on return; the real client runs it in the background and may
        // retry it on contention.
        synchronized (lock) {
            started = true;
            Transaction transaction = new Transaction(this);
            TResult result;
            try {
                result = function.apply(transaction);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
            FirebaseFirestoreException error = commit(transaction.writes);
            return error == null ? Tasks.forResult(result) : Tasks.forException(error);
        }
    }

    // ---- store ------------------------------------------------------------------------------

    static final class Write {
        final String collection;
        final String id;
        final boolean merge;
        final Map<String, Object> fields;

        Write(String collection, String id, boolean merge, Map<String, Object> fields) {
            this.collection = collection;
            this.id = id;
            this.merge = merge;
            this.fields = fields;
        }
    }

    Task<Void> write(Write write) {
        // The task is already complete on return, while the real client completes it only once the
        // backend accepts the write.
        FirebaseFirestoreException error = commit(Arrays.asList(write));
        return error == null ? Tasks.<Void>forResult(null) : Tasks.<Void>forException(error);
    }

    /** Applies all writes or none, then tells the listeners whose results changed. */
    private FirebaseFirestoreException commit(List<Write> writes) {
        synchronized (lock) {
            started = true;
            for (Write w : writes) {
                if (!w.merge && readRaw(w.collection, w.id) == null) {
                    return new FirebaseFirestoreException("NOT_FOUND: No document to update: " + w.collection + "/" + w.id);
                }
            }
            for (Write w : writes) {
                TreeMap<String, Map<String, Object>> docs = collections.get(w.collection);
                if (docs == null) {
                    docs = new TreeMap<>();
                    collections.put(w.collection, docs);
                }
                Map<String, Object> data = docs.get(w.id);
                if (data == null) {
                    data = new LinkedHashMap<>();
                    docs.put(w.id, data);
                }
                if (w.merge) {
                    mergeInto(data, w.fields);
                } else {
                    for (Map.Entry<String, Object> e : w.fields.entrySet()) {
                        setPath(data, e.getKey(), e.getValue());
                    }
                }
            }
            for (Registration r : new ArrayList<>(registrations)) {
                r.refresh(false);
            }
        }
        return null;
    }

    private Map<String, Object> readRaw(String collection, String id) {
        TreeMap<String, Map<String, Object>> docs = collections.get(collection);
        return docs == null ? null : docs.get(id);
    }

    /** A copy of the stored fields, or null when the document does not exist. */
    @SuppressWarnings("unchecked")
    Map<String, Object> read(String collection, String id) {
        synchronized (lock) {
            Map<String, Object> data = readRaw(collection, id);
            return data == null ? null : (Map<String, Object>) copy(data);
        }
    }

    /** Copies of the documents of a query, in id order, filtered and limited. */
    @SuppressWarnings("unchecked")
    LinkedHashMap<String, Map<String, Object>> run(Query query) {
        synchronized (lock) {
            LinkedHashMap<String, Map<String, Object>> result = new LinkedHashMap<>();
            TreeMap<String, Map<String, Object>> docs = collections.get(query.collection);
            if (docs == null) {
                return result;
            }
            for (Map.Entry<String, Map<String, Object>> doc : docs.entrySet()) {
                if (query.limit >= 0 && result.size() >= query.limit) {
                    break;
                }
                if (query.matches(doc.getValue())) {
                    result.put(doc.getKey(), (Map<String, Object>) copy(doc.getValue()));
                }
            }
            return result;
        }
    }

    // ---- listeners ----------------------------------------------------------------------------

    /** One snapshot listener on a query or on a document; it is told of every change it can see. */
    final class Registration implements ListenerRegistration {
        private final Query query;
        private final DocumentReference document;
        private final EventListener<QuerySnapshot> queryListener;
        private final EventListener<DocumentSnapshot> documentListener;
        private LinkedHashMap<String, Map<String, Object>> last;
        private Map<String, Object> lastDocument;
        private boolean first = true;
        private volatile boolean removed;

        Registration(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.queryListener = listener;
            this.document = null;
            this.documentListener = null;
        }

        Registration(DocumentReference document, EventListener<DocumentSnapshot> listener) {
            this.document = document;
            this.documentListener = listener;
            this.query = null;
            this.queryListener = null;
        }

        void refresh(boolean initial) {
            if (document != null) {
                Map<String, Object> now = read(document.collection, document.id);
                if (!initial && Objects.equals(now, lastDocument)) {
                    return;
                }
                lastDocument = now;
                final DocumentSnapshot snapshot = new DocumentSnapshot(document, now == null ? null : copyMap(now));
                post(() -> documentListener.onEvent(snapshot, null));
                return;
            }
            LinkedHashMap<String, Map<String, Object>> now = run(query);
            List<DocumentChange> changes = new ArrayList<>();
            if (first) {
                for (Map.Entry<String, Map<String, Object>> e : now.entrySet()) {
                    changes.add(new DocumentChange(snapshotOf(e.getKey(), e.getValue())));
                }
            } else {
                for (Map.Entry<String, Map<String, Object>> e : now.entrySet()) {
                    Map<String, Object> before = last.get(e.getKey());
                    if (before == null || !before.equals(e.getValue())) {
                        changes.add(new DocumentChange(snapshotOf(e.getKey(), e.getValue())));
                    }
                }
                for (Map.Entry<String, Map<String, Object>> e : last.entrySet()) {
                    if (!now.containsKey(e.getKey())) {
                        changes.add(new DocumentChange(snapshotOf(e.getKey(), e.getValue())));
                    }
                }
                if (changes.isEmpty()) {
                    return;
                }
            }
            first = false;
            last = now;
            List<QueryDocumentSnapshot> documents = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> e : now.entrySet()) {
                documents.add(snapshotOf(e.getKey(), e.getValue()));
            }
            final QuerySnapshot snapshot = new QuerySnapshot(documents, changes);
            post(() -> queryListener.onEvent(snapshot, null));
        }

        private QueryDocumentSnapshot snapshotOf(String id, Map<String, Object> data) {
            return new QueryDocumentSnapshot(new DocumentReference(FirebaseFirestore.this, query.collection, id), copyMap(data));
        }

        private void post(Runnable delivery) {
            mainHandler().post(() -> {
                if (!removed) {
                    delivery.run();
                }
            });
        }

        @Override
        public void remove() {
            removed = true;
            synchronized (lock) {
                registrations.remove(this);
            }
        }
    }

    ListenerRegistration listen(Registration registration) {
        synchronized (lock) {
            started = true;
            registrations.add(registration);
            registration.refresh(true);
        }
        return registration;
    }

    private static Handler mainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    // ---- values -------------------------------------------------------------------------------

    /** Stores values as Firestore does: whole numbers as Long, decimals as Double, dates as Timestamp, objects as maps. */
    @SuppressWarnings("unchecked")
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof GeoPoint || value instanceof Timestamp
                || value instanceof DocumentReference || value instanceof byte[]) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<Object, Object> e : ((Map<Object, Object>) value).entrySet()) {
                map.put(String.valueOf(e.getKey()), normalize(e.getValue()));
            }
            return map;
        }
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object o : (Collection<Object>) value) {
                list.add(normalize(o));
            }
            return list;
        }
        if (value instanceof Object[]) {
            return normalize(Arrays.asList((Object[]) value));
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        // Other objects are mapped through Gson, which reads fields rather than getters and
        // ignores Firestore annotations such as @PropertyName or @Exclude, unlike the real SDK's
        // object mapping.
        return fromJson(new Gson().toJsonTree(value));
    }

    private static Object fromJson(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
                map.put(e.getKey(), fromJson(e.getValue()));
            }
            return map;
        }
        if (json.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : (JsonArray) json) {
                list.add(fromJson(e));
            }
            return list;
        }
        JsonPrimitive p = (JsonPrimitive) json;
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && !p.getAsString().contains(".") ? (Object) p.getAsLong() : (Object) d;
        }
        return p.getAsString();
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) value).entrySet()) {
                map.put(e.getKey(), copy(e.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object o : (List<Object>) value) {
                list.add(copy(o));
            }
            return list;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> copyMap(Map<String, Object> map) {
        return (Map<String, Object>) copy(map);
    }

    /** Firestore equality: numbers compare by value whatever their Java type. */
    static boolean valuesEqual(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Long && b instanceof Long) {
                return a.equals(b);
            }
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    /** Value at a dotted field path ("a.b"), or MISSING. */
    @SuppressWarnings("unchecked")
    static Object getPath(Map<String, Object> data, String path) {
        Object current = data;
        for (String part : path.split("\\.")) {
            if (!(current instanceof Map) || !((Map<String, Object>) current).containsKey(part)) {
                return MISSING;
            }
            current = ((Map<String, Object>) current).get(part);
        }
        return current;
    }

    static final Object MISSING = new Object();

    @SuppressWarnings("unchecked")
    private static void setPath(Map<String, Object> data, String path, Object value) {
        String[] parts = path.split("\\.");
        Map<String, Object> current = data;
        for (int i = 0; i < parts.length - 1; i++) {
            Object next = current.get(parts[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                current.put(parts[i], next);
            }
            current = (Map<String, Object>) next;
        }
        current.put(parts[parts.length - 1], copy(value));
    }

    @SuppressWarnings("unchecked")
    private static void mergeInto(Map<String, Object> target, Map<String, Object> source) {
        for (Map.Entry<String, Object> e : source.entrySet()) {
            Object existing = target.get(e.getKey());
            if (existing instanceof Map && e.getValue() instanceof Map) {
                mergeInto((Map<String, Object>) existing, (Map<String, Object>) e.getValue());
            } else {
                target.put(e.getKey(), copy(e.getValue()));
            }
        }
    }

    /** Pairs of field path and value, as passed to update(field, value, more...). */
    static Map<String, Object> fieldsOf(String field, Object value, Object... moreFieldsAndValues) {
        if (moreFieldsAndValues.length % 2 != 0) {
            throw new IllegalArgumentException("Missing value in call to update(). There must be an even number of arguments that alternate between field names and values");
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        fields.put(field, normalize(value));
        for (int i = 0; i < moreFieldsAndValues.length; i += 2) {
            fields.put((String) moreFieldsAndValues[i], normalize(moreFieldsAndValues[i + 1]));
        }
        return fields;
    }
}
