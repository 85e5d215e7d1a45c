/*
 * Fetches the lookup tables (packages, features, plans, vehicle types and brands, certifications,
 * languages, countries) as one Lookups object and serves each table from an in-memory copy.
 * fetchLookups and forceFetchLookups both request the server on the io scheduler, validate the
 * Response and store the result before emitting it. A failure is logged and re-emitted without
 * touching the stored copy. Each getter returns its table from the stored copy when one exists;
 * otherwise it calls fetchLookups, which fills the store, and extracts the table from the result.
 */
package com.fenlero.lms.data.repository;

import android.text.TextUtils;
import android.util.Log;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Certification;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Language;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Package;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Plan;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.VehiclesBrand;
import com.fenlero.lms.domain.repository.LookupRepository;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

public final class LookupDataRepository implements LookupRepository {

    /**
     * Null until a fetch succeeds, and each later success replaces it whole. The getters test it
     * when they are called, not when subscribed, so a Single created before a fetch completes
     * still makes its own request.
     */
    private Lookups lookups;

    private LookupApiService lookupApiService;

    @Inject
    public LookupDataRepository(LookupApiService lookupApiService) {
        this.lookupApiService = lookupApiService;
    }

    @Override
    public Single<Lookups> fetchLookups() {

        // map validates and caches on the thread delivering the Response, before any subscriber
        // sees the value, so a getter called afterwards finds the cache filled.
        return Single.wrap(lookupApiService.fetchLookups().subscribeOn(Schedulers.io()))
                .map(response -> {
                    Lookups lookups = map(response);
                    cacheLookups(lookups);
                    return lookups;
                })
                .onErrorResumeNext(throwable -> {
                    // Each field of the throwable is logged separately at debug level. The same
                    // error is then returned unchanged.
                    Timber.d("ret lookups error 1");
                    Timber.d( "ret lookups error 1 " + throwable.getCause());
                    Timber.d( "ret lookups error 1 " + throwable.getLocalizedMessage());
                    Timber.d( "ret lookups error 1 " + throwable.getMessage());
                    Timber.d( "ret lookups error 1 " + throwable.getStackTrace());
                    Timber.d( "ret lookups error 1 " + throwable.getSuppressed());


                        return Single.error(throwable);

                });
    }

    @Override
    public Single<Lookups> forceFetchLookups(){
        Timber.d("Ret lookups subscribe 5");
        return Single.wrap(lookupApiService.fetchLookups().subscribeOn(Schedulers.io()))
                .map(response -> {
                    Lookups lookups = map(response);
                    cacheLookups(lookups);
                    return lookups;
                })
                .onErrorResumeNext(throwable -> {
                    Timber.d("ret lookups error 1");
                    Timber.d( "ret lookups error 1 " + throwable.getCause());
                    Timber.d( "ret lookups error 1 " + throwable.getLocalizedMessage());
                    Timber.d( "ret lookups error 1 " + throwable.getMessage());
                    Timber.d( "ret lookups error 1 " + throwable.getStackTrace());
                    Timber.d( "ret lookups error 1 " + throwable.getSuppressed());

                    return Single.error(throwable);
                });
    }

    @Override
    public Single<List<Package>> getPackages() {
        // Cache hit: Single.just emits the list already held, without a request.
        if(lookups!=null){
            return Single.just(lookups.getPackages());
        }else{
            // Cache miss: fetchLookups stores the whole Lookups, so this one request also fills
            // the cache for every other getter. A failed fetch leaves the cache empty, and the
            // next call tries again.
            return Single.wrap(fetchLookups().subscribeOn(Schedulers.io()))
                    .map(new Function<Lookups, List<Package>>() {
                        @Override
                        public List<Package> apply(Lookups lookups) throws Exception {
                            return lookups.getPackages();
                        }
                    });
        }
    }

    @Override
    public Single<List<Feature>> getFeatures() {
        if(lookups!=null){
            // Same cache-or-fetch pattern as getPackages, extracting the features table.
            return Single.just(lookups.getFeatures());
        }else{
            return Single.wrap(fetchLookups().subscribeOn(Schedulers.io()))
                    .map(new Function<Lookups, List<Feature>>() {
                        @Override
                        public List<Feature> apply(Lookups lookups) throws Exception {
                            return lookups.getFeatures();
                        }
                    });
        }
    }

    @Override
    public Single<List<Plan>> getPlans() {
        if(lookups!=null){
            // Plans are served from the same shared Lookups object, so they always come from the
            // same fetch as the other tables.
            return Single.just(lookups.getPlans());
        }else{
            return Single.wrap(fetchLookups().subscribeOn(Schedulers.io()))
                    .map(new Function<Lookups, List<Plan>>() {
                        @Override
                        public List<Plan> apply(Lookups lookups) throws Exception {
                            return lookups.getPlans();
                        }
                    });
        }
    }

    @Override
    public Single<List<TruckType>> getVehicleTypes() {
        if(lookups!=null){
            // The getter on Lookups is getVehiclesTypes, but the list is returned typed as
            // TruckType.
            return Single.just(lookups.getVehiclesTypes());
        }else{
            return Single.wrap(fetchLookups().subscribeOn(Schedulers.io()))
                    .map(new Function<Lookups, List<TruckType>>() {
                        @Override
                        public List<TruckType> apply(Lookups lookups) throws Exception {
                            return lookups.getVehiclesTypes();
                        }
                    });
        }
    }

    @Override
    public Single<List<VehiclesBrand>> getVehicleBrands() {
        if(lookups!=null){
            return Single.just(lookups.getVehiclesBrands());
        }else{
            return Single.wrap(fetchLookups().subscribeOn(Schedulers.io()))
                    .map(new Function<Lookups, List<VehiclesBrand>>() {
                        @Override
                        public List<VehiclesBrand> apply(Lookups lookups) throws Exception {
                            return lookups.getVehiclesBrands();
                        }
                    });
        }
    }

    @Override
    public Single<List<Certification>> getCertificates() {
        if(lookups!=null){
            // Certifications follow the same cache-or-fetch path.
            return Single.just(lookups.getCertifications());
        }else{
            return Single.wrap(fetchLookups().subscribeOn(Schedulers.io()))
                    .map(new Function<Lookups, List<Certification>>() {
                        @Override
                        public List<Certification> apply(Lookups lookups) throws Exception {
                            return lookups.getCertifications();
                        }
                    });
        }
    }

    @Override
    public Single<List<Language>> getLanguages() {
        if(lookups!=null){
            return Single.just(lookups.getLanguages());
        }else{
            return Single.wrap(fetchLookups().subscribeOn(Schedulers.io()))
                    .map(new Function<Lookups, List<Language>>() {
                        @Override
                        public List<Language> apply(Lookups lookups) throws Exception {
                            return lookups.getLanguages();
                        }
                    });
        }
    }

    @Override
    public Single<List<Country>> getCountries() {
        if(lookups!=null){
            // This is the last of the table getters. Like the others, it triggers at most one
            // request per call when the cache is empty.
            return Single.just(lookups.getCountries());
        }else{
            return Single.wrap(fetchLookups().subscribeOn(Schedulers.io()))
                    .map(new Function<Lookups, List<Country>>() {
                        @Override
                        public List<Country> apply(Lookups lookups) throws Exception {
                            return lookups.getCountries();
                        }
                    });
        }
    }

    private void cacheLookups(Lookups lookups){
        // Called only from inside the map step of a successful fetch, so a failed response never
        // clears or overwrites the stored copy.
        this.lookups = lookups;
    }

    /**
     * Any code other than 200 fails. If Retrofit's status message is empty, the fixed message is
     * used; otherwise the error body text becomes the exception message. Example: a 503 with
     * message "Service Unavailable" and body "down" throws IllegalStateException("down").
     */
    private Lookups map(Response<Lookups> response) throws IOException {
        if(response==null){
            throw new IllegalStateException("Invalid lookups response");
        }
       switch(response.code()){
            case 200:
                // This log line reads nothing of the body, which holds the HERE licence key.
                Log.i("Ret Lookups" ,"Ret Lookups");
                // A 200 with no body returns null, which the calling map operator rejects as a
                // NullPointerException before cacheLookups runs.
                return response.body();
            default:
                if(TextUtils.isEmpty(response.message())){
                    throw new IllegalStateException("Fetch lookups failure");
                }else{
                    throw new IllegalStateException(response.errorBody().string());
                }
        }
    }

}
