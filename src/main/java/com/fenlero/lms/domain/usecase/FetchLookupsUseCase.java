/*
 * Exposes lookup data from a lookup repository through the use-case contract. The boolean overload
 * of execute chooses between the repository's forced fetch and its normal fetch.
 */
package com.fenlero.lms.domain.usecase;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.cynevex.support.domain.UseCase;
import com.cynevex.support.util.Preconditions;

import io.reactivex.Single;

import javax.inject.Inject;

public class FetchLookupsUseCase implements UseCase<Void, Lookups> {

    private final LookupRepository lookupRepository;

    @Inject
    public FetchLookupsUseCase(LookupRepository lookupRepository) {

        Preconditions.checkArgument(lookupRepository != null,
                "Lookup repository must not be null");

        this.lookupRepository = lookupRepository;
    }

    private Lookups lookups;
    private boolean forceFetch;

    @Override
    public Lookups response() {
        return lookups;
    }

    /**
     * The Boolean is unboxed into the field, so passing null throws NullPointerException before
     * any fetch. True calls forceFetchLookups; false calls fetchLookups, as do the other two entry
     * points.
     */
    public Single<Lookups> execute(Boolean forceFetch) {

        this.forceFetch = forceFetch;

        return forceFetch ? lookupRepository.forceFetchLookups() : lookupRepository.fetchLookups();
    }

    @Override
    public Single<Lookups> execute(Void  v) {
        return lookupRepository.fetchLookups();
    }

    public Single<Lookups> executeLookups() {
        return lookupRepository.fetchLookups();
    }

    @Override
    public Void parameter() {
        // The use case has no input, so this is always null.
        return null;
    }
}
