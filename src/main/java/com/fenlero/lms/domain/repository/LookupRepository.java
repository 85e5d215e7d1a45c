/*
 * Declares reads of lookup data: the whole Lookups bundle through fetchLookups or
 * forceFetchLookups, plus one list getter per lookup kind, each delivered through a Single.
 */
package com.fenlero.lms.domain.repository;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Certification;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Language;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Package;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Plan;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.VehiclesBrand;

import io.reactivex.Single;

import java.util.List;

/**
 * Lookup lists, fetched once and kept. Implemented by LookupDataRepository.
 */
public interface LookupRepository {

    Single<Lookups> fetchLookups();

    /**
     * Same signature as fetchLookups, so a caller can switch between the two without changing how
     * it consumes the result.
     */
    Single<Lookups> forceFetchLookups();

    /**
     * Each per-kind getter returns only its own list, so a caller that needs several kinds makes
     * several calls or reads the Lookups bundle.
     */
    Single<List<Package>> getPackages();

    Single<List<Feature>> getFeatures();

    Single<List<Plan>> getPlans();

    /**
     * Vehicle types come back as TruckType, a model from the getAddFreight package, not from
     * sentLookups like the other lists.
     */
    Single<List<TruckType>> getVehicleTypes();

    Single<List<VehiclesBrand>> getVehicleBrands();

    Single<List<Certification>> getCertificates();

    Single<List<Language>> getLanguages();

    Single<List<Country>> getCountries();
}
