/*
 * Groups carrier operations over a carrier repository: assigning a carrier, listing previous or
 * all carriers, searching by criteria or by id, and fetching lookups. Assignment can go through
 * execute() or assign(). Both validate the request, record it for parameter() and call
 * assignCarrier on the repository. The criteria-based methods unpack a GetSearchCriteriaCarriers
 * into nine separate values in a fixed order, then the sort options map, and pass them
 * positionally to the repository.
 */
package com.fenlero.lms.domain.usecase.userVehiclesUCs;

import com.fenlero.lms.domain.model.getFromServerEvents.getCarrier.GetAssignCarrier;
import com.fenlero.lms.domain.model.getFromServerEvents.getCarrier.GetCarrier;
import com.fenlero.lms.domain.model.getFromServerEvents.getCarrier.GetSearchCarrier;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteriaCarriers;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentCarriers.SendSearchCarrier;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.repository.Bids.CarrierRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.cynevex.support.domain.UseCase;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import static com.cynevex.support.util.Preconditions.checkArgument;

public class CarriersUseCase implements UseCase<GetAssignCarrier, SendSuccessAddModel>
{
    private final CarrierRepository carrierRepository;
    private final LookupRepository lookupRepository;
    private GetCarrier getCarrier;
    private GetSearchCarrier getSearchCarrier;
    /**
     * Last assignment request, set by execute() or assign(); null until one of them runs.
     */
    private GetAssignCarrier getAssignCarrier;

    private SendSuccessAddModel sendAddFreight;

    @Inject
    public CarriersUseCase(CarrierRepository carrierRepository, LookupRepository lookupRepository) {
        // Only the carrier repository is checked here; a null lookup repository is accepted and
        // would fail only when executeLookups() runs.
        checkArgument(carrierRepository != null, "GetFreight repository must not be null");
        this.carrierRepository = carrierRepository;
        this.lookupRepository = lookupRepository;
    }

    @Override
    public GetAssignCarrier parameter() {
        return getAssignCarrier;
    }

    @Override
    public SendSuccessAddModel response() {
        return sendAddFreight;
    }

    @Override
    public Single<SendSuccessAddModel> execute(GetAssignCarrier getAssignCarrier) {
        checkArgument(getAssignCarrier != null, "Parameters must not be null");
        this.getAssignCarrier = getAssignCarrier;
        // Identical to assign(), so either entry point leaves parameter() in the same state and
        // returns the same repository call.
        return carrierRepository.assignCarrier(getAssignCarrier);
    }

    /**
     * Overload without criteria: only the sort options reach the repository, with no filter
     * fields.
     */
    public Single<List<SendSearchCarrier>> getCarriersPrevious(Map<String, Object> sortedOptions) {
        return carrierRepository.getCarriersPrevious(sortedOptions);
    }

    public Single<List<SendSearchCarrier>> getCarriersPrevious(GetSearchCriteriaCarriers carrier, Map<String, Object> sortedOptions) {
        // The nine criteria values go positionally, in the order zip code, city, country, feature,
        // truck type, shipment type, minimum owner rating, company name, subscription package.
        // Reordering them here or in the repository would mismatch them without notice wherever
        // the types coincide. There is no null check, so a null carrier throws
        // NullPointerException at the first getter.
        return carrierRepository.getCarriersPrevious(carrier.getPickupZipCode(), carrier.getPickupCity(), carrier.getPickupCountry(), carrier.getFeature(), carrier.getTruckType(), carrier.getShipmentType(), carrier.getMinimumOwnerRating(), carrier.getCompanyName(), carrier.getSubscriptionPackage(), sortedOptions);
    }

    public Single<List<SendSearchCarrier>> getCarriersAll(Map<String, Object> sortedOptions) {
        return carrierRepository.getCarriersAll(sortedOptions);
    }

    /**
     * Passes the id through unchanged, with no validation.
     */
    public Single<SendSearchCarrier> searchCarrierById( String carrierId)
    {
        return carrierRepository.getCarriersSearchById(carrierId);
    }

    public Single<List<SendSearchCarrier>> searchCarrier(GetSearchCriteriaCarriers carrier, Map<String, Object> sortedOptions) {
        // Uses the same argument order as the criteria overload of getCarriersPrevious, but calls
        // the repository's search endpoint.
        return carrierRepository.getCarriersSearch(carrier.getPickupZipCode(), carrier.getPickupCity(), carrier.getPickupCountry(), carrier.getFeature(), carrier.getTruckType(), carrier.getShipmentType(), carrier.getMinimumOwnerRating(), carrier.getCompanyName(), carrier.getSubscriptionPackage(), sortedOptions);
    }

    public Single<SendSuccessAddModel> assign(GetAssignCarrier getAssignCarrier) {
        checkArgument(getAssignCarrier != null, "Parameters must not be null");
        this.getAssignCarrier = getAssignCarrier;
        // Recorded before the repository call, as in execute().
        return carrierRepository.assignCarrier(getAssignCarrier);
    }

    public Single<Lookups> executeLookups() {
        // Independent of any assignment or search state.
        return lookupRepository.fetchLookups();
    }

}
