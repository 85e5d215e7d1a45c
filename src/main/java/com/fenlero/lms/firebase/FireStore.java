/*
 * Wraps one shared Cloud Firestore client for the app's truck, load and user collections, offering
 * one-shot reads, live snapshot listeners and field updates. Callers take the singleton, call
 * initDB first so the no-persistence settings can take effect, and register three callback
 * interfaces with setSnapShotListener before starting any read or listener. Results travel outward
 * through those callbacks rather than through return values. The Firestore writes here ignore the
 * Task they return, so their success or failure never reaches the caller. The client, the
 * callbacks and the cached truckId are instance state shared by every caller of the singleton.
 */
package com.fenlero.lms.firebase;

import android.util.Log;

import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.firebase.BidsEntity;
import com.fenlero.lms.domain.model.firebase.LoadEntity;
import com.fenlero.lms.domain.model.firebase.TrucksEntity;
import com.fenlero.lms.domain.model.firebase.UsersEntity;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.firebase.rest.FireStoreRest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.firebase.firestore.SetOptions;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.crypto.NoSuchPaddingException;

import timber.log.Timber;

public class FireStore {
    public static String USERS_TABLE = "Users";
    public static String USERS_CURRENT_TABLE = "CurrentUsers";
    public static String LOAD_TABLE = "Load";
    public static String ACTIVE_TABLE = "ActiveLoadsRealTime";
    public static String BIDS_TABLE = "Bids";
    public static String TRUCKS_TABLE = "Trucks";
    public static String RECEIVED_LOAD_TABLE = "ReceivedLoads";
    String TAG = "Ret FireStore";

    /**
     * Starts at -1 and is only replaced when a getTruckId query succeeds with a match, so -1 means
     * no truck has been found yet.
     */
    long truckId = -1;

    /**
     * The three callbacks are called without null checks from every read and listener, so all
     * three must be set before any of those starts. Events that report a failed or null snapshot
     * go to snapshotListener, even from the collection listeners.
     */
    QuerySnapshotListener querySnapshotListener;
    DocumentSnapshotListener snapshotListener;
    CollectionSnapshotListener collectionSnapshotListener;
    /**
     * Either set by initDB or created lazily by the read and update methods. The listen methods
     * use it directly, so one of those must have run first.
     */
    FirebaseFirestore db;
    private static FireStore instance;

    private UsersEntity USERS_ENTITY;
    private LoadEntity LOAD_ENTITY;
    private BidsEntity BIDS_ENTITY;
    private TrucksEntity TRUCKS_ENTITY;


    /**
     * A lazily created singleton, synchronized so that concurrent first calls still build only one
     * instance.
     */
    public static synchronized FireStore getInstance() {

        if (instance == null) {
            instance = new FireStore();
        }
        return instance;
    }

    /**
     * The anonymous Firestore listeners read these fields each time an event arrives, so calling
     * this again redirects the listeners that are already registered as well as future ones.
     */
    public void setSnapShotListener(DocumentSnapshotListener documentSnapshotListener,
                                    QuerySnapshotListener querySnapshotListener,
                                    CollectionSnapshotListener collectionSnapshotListener) {
        this.snapshotListener = documentSnapshotListener;
        this.querySnapshotListener = querySnapshotListener;
        this.collectionSnapshotListener = collectionSnapshotListener;
    }

    /**
     * With persistence off there is no local cache, so reads and listeners only see data fetched
     * from the server.
     */
    FirebaseFirestoreSettings firebaseFirestoreSettings =
            new FirebaseFirestoreSettings.Builder()
                    .setPersistenceEnabled(false)
                    .build();

    /**
     * Settings must be applied before the Firestore instance is first used.
     */
    public void initDB() {
        if (db == null) {
            try {
                // If the instance has already been used this call throws, the exception is
                // ignored, and the existing settings stay in force.
                FirebaseFirestore.getInstance().setFirestoreSettings(firebaseFirestoreSettings);
            } catch (Exception e) {
            }

            db = FirebaseFirestore.getInstance();
        }
    }

    /**
     * A one-shot fetch of the whole collection. Each document's field map is handed to
     * querySnapshotListener in its own call.
     */
    public void readTable(String tableName) {
        if (db == null) {
            db = FirebaseFirestore.getInstance();
        }
        db.collection(tableName)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        if (task.isSuccessful()) {
                            // An empty collection produces no callback at all, so callers can't
                            // tell it apart from a request that is still pending.
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Log.d(TAG, document.getId() + " => " + document.getData());
                                querySnapshotListener.onDocumentRead(document.getData());
                            }
                        } else {
                            // On failure the error is only logged and querySnapshotListener is not
                            // called.
                            Log.w(TAG, "Error getting documents.", task.getException());
                        }
                    }
                });
    }

    public void listenToTableDocument(String tableName) {
        // Listens to the single document with ID "SF" in the given collection, whatever tableName
        // is.
        final DocumentReference docRef = db.collection(tableName).document("SF");
        docRef.addSnapshotListener(new EventListener<DocumentSnapshot>() {
            @Override
            public void onEvent(@Nullable DocumentSnapshot snapshot,
                                @Nullable FirebaseFirestoreException e) {
                if (e != null) {
                    Log.w(TAG, "Listen failed.", e);
                    snapshotListener.onListenFailed();
                    return;
                }

                // A missing document also reaches onNull, not only a null snapshot, so onNull
                // covers a deleted document as well.
                if (snapshot != null && snapshot.exists()) {
                    Log.d(TAG, "Current data: " + snapshot.getData());
                    snapshotListener.onEvent(snapshot.getData());
                } else {
                    Log.d(TAG, "Current data: null");
                    snapshotListener.onNull();
                }
            }
        });
    }

    public void listenToTableCollection(String collectionName) {
        final CollectionReference collectionRef = db.collection(collectionName);
        // Each snapshot holds at most 100 documents, and documents beyond that limit are neither
        // delivered nor reported as changes.
        collectionRef.limit(100).addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot snapshot,
                                @Nullable FirebaseFirestoreException e) {
                if (e != null) {
                    Log.w(TAG, "Listen failed.", e);
                    snapshotListener.onListenFailed();
                    return;
                }

                if (snapshot != null && snapshot.getDocuments() != null) {
                    Log.d(TAG, "Current data: " + snapshot.getDocumentChanges());

                    // The callback declares these two checked crypto exceptions. They are printed,
                    // and the full document list is still delivered afterwards.
                    try {
                        collectionSnapshotListener.onDocumentChangesEvent(snapshot.getDocumentChanges());
                    } catch (NoSuchPaddingException e1) {
                        e1.printStackTrace();
                    } catch (NoSuchAlgorithmException e1) {
                        e1.printStackTrace();
                    }
                    // Delivery order is the changes since the previous snapshot first, then every
                    // current document. On the first snapshot every document shows up as an added
                    // change.
                    collectionSnapshotListener.onDocumentEvent(snapshot.getDocuments());

                } else {
                    Log.d(TAG, "Current data: null");
                    snapshotListener.onNull();
                }
            }
        });
    }

    /**
     * Uses the same callback flow as listenToTableCollection, but filtered on one field and
     * without the 100-document limit.
     */
    public ListenerRegistration listenToTableCollectionWhereTruckId(String collectionName, String whereFeild, long truckId) {
        final CollectionReference collectionRef = db.collection(collectionName);
        // Equality in Firestore is type-strict, so the field must be stored as a number. A
        // document holding the string "5" will not match truckId 5. The caller removes the
        // returned registration when it stops listening.
        return collectionRef.whereEqualTo(whereFeild, truckId).addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot snapshot,
                                @Nullable FirebaseFirestoreException e) {
                if (e != null) {
                    Log.w(TAG, "Listen failed.", e);
                    snapshotListener.onListenFailed();
                    return;
                }

                if (snapshot != null && snapshot.getDocuments() != null) {
                    Log.d(TAG, "Current data: " + snapshot.getDocumentChanges());

                    try {
                        collectionSnapshotListener.onDocumentChangesEvent(snapshot.getDocumentChanges());
                    } catch (NoSuchPaddingException e1) {
                        e1.printStackTrace();
                    } catch (NoSuchAlgorithmException e1) {
                        e1.printStackTrace();
                    }
                    collectionSnapshotListener.onDocumentEvent(snapshot.getDocuments());

                } else {
                    Log.d(TAG, "Current data: null");
                    snapshotListener.onNull();
                }
            }
        });
    }

    // The query completes asynchronously; this returns the last known truck id.
    public long getTruckId(String collectionName, String driverId) {
        if (db == null) {
            db = FirebaseFirestore.getInstance();
        }
        // driverId must be a decimal integer string, or parseInt throws NumberFormatException
        // before any query runs. The query only matches documents whose driverId is stored as a
        // number.
        db.collection(collectionName).whereEqualTo("driverId", Integer.parseInt(driverId))
                .get()
                .addOnSuccessListener(new OnSuccessListener<QuerySnapshot>() {
                    @Override
                    public void onSuccess(QuerySnapshot queryDocumentSnapshots) {

                        List<Object> documentsArrayList = new ArrayList();

                        for (QueryDocumentSnapshot doc : queryDocumentSnapshots) {

                            if (doc.get("driverId") != null) {
                                Timber.d("Ret firebase 4 getTruckId : " + doc.getLong("truckID"));
                                documentsArrayList.add(doc.getLong("truckID"));
                                // When several documents match, the last one iterated wins.
                                truckId = doc.getLong("truckID");
                            }
                        }
                    }
                });
        // The query hasn't completed at this point, so the first call returns -1, and later calls
        // return whatever the previous completed query stored.
        return truckId;
    }

    /**
     * Writes the position as a GeoPoint, as text in latlng, and as a modification time. For
     * example, latitude 41.5 and longitude 29.25 give latlng "41.5, 29.25".
     */
    public void updateTruckLocation(String collectionName, String truckId, GeoPoint updatedLocation) {
        if (db == null) {
            db = FirebaseFirestore.getInstance();
        }
        // Turns the network back on in case it was disabled, so the write isn't left waiting in
        // the local queue.
        db.enableNetwork();
        try {
            // update() needs the truck document to exist already. If it doesn't, the returned Task
            // fails, and that failure is never observed.
            db.collection(collectionName)
                    .document(truckId)
                    .update("location", updatedLocation,
                            "lastModifiedAt", String.valueOf(Calendar.getInstance().getTime()),
                            "latlng", String.valueOf(updatedLocation.getLatitude()) + ", " + String.valueOf(updatedLocation.getLongitude())
                    );
        } catch (Exception exception) {
            // Only catches synchronous errors, such as a null updatedLocation or an invalid
            // document path. Asynchronous write failures don't arrive here.
            Timber.d("ret update truck tracking catch");
        }
    }

    /**
     * Stores the ID as a number, so equality queries against it must also use a number.
     */
    public void updateCurrentLoadOwnerSubscriptionId(String collectionName, String truckId, long subscriptionId) {
        if (db == null) {
            db = FirebaseFirestore.getInstance();
        }

        db.collection(collectionName)
                .document(truckId)
                .update("currentLoadOwnerSubscriptionId", subscriptionId);
    }

    public void updateTruckStatus(String collectionName, String truckId, String updatedTruckStatus, long currentLoadOwnerSubscriptionId) {
        if (db == null) {
            db = FirebaseFirestore.getInstance();
        }

        // The in-memory status is updated before and regardless of the remote writes, so it can
        // differ from Firestore if those writes fail.
        LmsApplication.truckStatus = updatedTruckStatus;

        db.collection(collectionName)
                .document(truckId)
                .update("truckStatus", updatedTruckStatus);

        // The two fields are written in separate updates, so a reader can briefly see the new
        // status alongside the old subscription ID.
        db.collection(collectionName)
                .document(truckId)
                .update("currentLoadOwnerSubscriptionId", currentLoadOwnerSubscriptionId);

    }

    public void updateLoadStatus(String collectionName, String loadId, String updatedLoadingStatus, long remainingLoadCapacity) {
        if (db == null) {
            db = FirebaseFirestore.getInstance();
        }

        // Delegates to FireStoreRest. loadId must parse as an int, and the capacity is sent as
        // text, for example 1500 becomes "1500".
        FireStoreRest.getInstance().updateLoadingCapacity(Integer.parseInt(loadId), updatedLoadingStatus, String.valueOf(remainingLoadCapacity));

    }

    public void updateAll(String collectionName, String truckId, String updatedLoadingStatus, String updatedTruckStatus,
                          GeoPoint updatedLocation,
                          long currentLoadOwnerSubscriptionId) {
        if (db == null) {
            db = FirebaseFirestore.getInstance();
        }
        Timber.d("ret update truck updateAll : ");
        // All three fields go in one update() call, so they are applied to the document together.
        db.collection(collectionName)
                .document(truckId)
                .update(
                        "loadingStatus", updatedLoadingStatus,
                        "truckStatus", updatedTruckStatus,
                        "location", updatedLocation
                );
    }

    /**
     * Distances must be decimal integer strings and timestamps must be epoch milliseconds as
     * strings. Otherwise parsing throws before anything is written.
     */
    public void updateEstimatedTime(String collectionName, String loadId, String updatedEstimatedTime,
                                    String pickupRemainingDistance, String updatedRemainingDistance,
                                    String pickupTimeStampToBeUpdated,
                                    String dropOffTimeStampToBeUpdated) {
        if (db == null) {
            db = FirebaseFirestore.getInstance();
        }
        System.out.println("ret updateEstinmedTime : "
                + pickupTimeStampToBeUpdated + " / "
                + pickupRemainingDistance + " / "
                + dropOffTimeStampToBeUpdated + " / "
                + updatedRemainingDistance);
        // The two branches differ only in pickupExpectedArrivalDate. A null pickup timestamp
        // leaves that stored field as it was, while the dropoff timestamp is required in both
        // branches.
        if (pickupTimeStampToBeUpdated == null) {
            // Distances are stored as numbers, so "1250" becomes the number 1250 and can be
            // compared in numeric queries.
            db.collection(collectionName)
                    .document(loadId)
                    .update("estimatedTime", updatedEstimatedTime,
                            "pickupRemainingDistance", new Long(pickupRemainingDistance),
                            "remainingDistance", new Long(updatedRemainingDistance),
                            "dropoffExpectedArrivalDate", new Timestamp(new LocaleDate(new Date(Long.parseLong(dropOffTimeStampToBeUpdated))).getDateTime()),
                            "pickupRemainingDistance", new Long(pickupRemainingDistance),
                            "lastUpdateTime", new Timestamp(new LocaleDate(Calendar.getInstance().getTime()).getDateTime())
                    );
        } else {
            db.collection(collectionName)
                    .document(loadId)
                    .update("estimatedTime", updatedEstimatedTime,
                            "pickupRemainingDistance", new Long(pickupRemainingDistance),
                            "remainingDistance", new Long(updatedRemainingDistance),
                            "dropoffExpectedArrivalDate", new Timestamp(new LocaleDate(new Date(Long.parseLong(dropOffTimeStampToBeUpdated))).getDateTime()),
                            "pickupExpectedArrivalDate", new Timestamp(new LocaleDate(new Date(Long.parseLong(pickupTimeStampToBeUpdated))).getDateTime()),
                            "pickupRemainingDistance", new Long(pickupRemainingDistance),
                            "lastUpdateTime", new Timestamp(new LocaleDate(Calendar.getInstance().getTime()).getDateTime())
                    );
        }

    }

    /**
     * Writes one time bound and the full address of either the pickup or the dropoff map inside a
     * load document.
     */
    public void updatePickupDropoff(String collectionName, String loadId, String typePickupDropoff, String typeFromTo, Timestamp value,
                                    String address1,
                                    Country country,
                                    String city,
                                    String zipCode,
                                    GeoPoint geoPoint) {
        Timber.d("ret updatePickupDropoff typePickupDropoff : " + typePickupDropoff);
        Timber.d("ret updatePickupDropoff typeFromTo : " + typeFromTo);
        // value must be non-null, because it is dereferenced here for logging before anything is
        // written.
        Timber.d("ret updatePickupDropoff value : " + value.toString());

        // Uses the Firestore instance directly rather than db, so this works even before initDB.
        com.google.firebase.firestore.DocumentReference documentReference = FirebaseFirestore.getInstance().collection(collectionName).document(loadId);

        if (typePickupDropoff.equals("pickup")) {
            Map<String, Object> updateValuesPickup = new HashMap<>();
            Map<String, Object> updateValuesMain = new HashMap<>();
            // Any typeFromTo other than "from" writes toTime. For example, "to" or "To" both set
            // toTime.
            if (typeFromTo.equals("from"))
                updateValuesPickup.put("fromTime", value);
            else
                updateValuesPickup.put("toTime", value);
            updateValuesPickup.put("country", country);
            updateValuesPickup.put("city", city);
            updateValuesPickup.put("address1", address1);
            updateValuesPickup.put("zipCode", zipCode);
            updateValuesPickup.put("geoPoint", geoPoint);

            updateValuesMain.put("pickupPoints", updateValuesPickup);
            // With merge, only the listed keys inside pickupPoints change, so setting fromTime
            // keeps an existing toTime. The document is created if it is missing.
            documentReference.set(updateValuesMain, SetOptions.merge());
        }
        // Matching is case-sensitive, and a type that is neither "pickup" nor "dropoff" writes
        // nothing.
        if (typePickupDropoff.equals("dropoff")) {
            Map<String, Object> updateValuesDropoff = new HashMap<>();
            Map<String, Object> updateValuesMain = new HashMap<>();
            if (typeFromTo.equals("from"))
                updateValuesDropoff.put("fromTime", value);
            else
                updateValuesDropoff.put("toTime", value);

            updateValuesDropoff.put("country", country);
            updateValuesDropoff.put("city", city);
            updateValuesDropoff.put("address1", address1);
            updateValuesDropoff.put("zipCode", zipCode);
            updateValuesDropoff.put("geoPoint", geoPoint);
            updateValuesMain.put("dropoffPoints", updateValuesDropoff);

            documentReference.set(updateValuesMain, SetOptions.merge());
        }
    }

    /**
     * Works the same way as listenToTableCollectionWhereTruckId, but no ListenerRegistration is
     * returned, so the listener can't be removed through this class.
     */
    public void listenToTableCollectionWhereLoadId(String collectionName, String whereFeild, long loadId) {
        final CollectionReference collectionRef = db.collection(collectionName);
        // The stored field must be numeric for the equality match to find it.
        collectionRef.whereEqualTo(whereFeild, loadId).addSnapshotListener(new EventListener<QuerySnapshot>() {
            @Override
            public void onEvent(@Nullable QuerySnapshot snapshot,
                                @Nullable FirebaseFirestoreException e) {
                if (e != null) {
                    Log.w(TAG, "Listen failed.", e);
                    snapshotListener.onListenFailed();
                    return;
                }

                if (snapshot != null && snapshot.getDocuments() != null) {
                    Log.d(TAG, "Current data: " + snapshot.getDocumentChanges());

                    try {
                        collectionSnapshotListener.onDocumentChangesEvent(snapshot.getDocumentChanges());
                    } catch (NoSuchPaddingException e1) {
                        e1.printStackTrace();
                    } catch (NoSuchAlgorithmException e1) {
                        e1.printStackTrace();
                    }
                    collectionSnapshotListener.onDocumentEvent(snapshot.getDocuments());

                } else {
                    Log.d(TAG, "Current data: null");
                    snapshotListener.onNull();
                }
            }
        });
    }

    /**
     * Does nothing when initDB or a lazily initializing method hasn't run yet. Completion is only
     * logged.
     */
    public void enableNetwork() {
        Timber.d("ret enableNetwork 1 ");
        if (db != null)
            db.enableNetwork().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    Timber.d("ret enableNetwork 2 ");
                }
            });
    }

}
