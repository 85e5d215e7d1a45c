/*
 * Declares the asynchronous carrier operations that use cases depend on: each method returns an
 * RxJava Single that emits one result or an error once subscribed. Listing and filtering methods
 * yield lists of carrier records, lookup by keyword yields one record, and assignment yields a
 * success model.
 */
package com.fenlero.lms.domain.repository.Bids;

import com.fenlero.lms.domain.model.getFromServerEvents.getCarrier.GetAssignCarrier;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentCarriers.SendSearchCarrier;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface CarrierRepository {

    Single<List<SendSearchCarrier>> getCarriersAll(Map<String, Object> headers);

    /**
     * Most filters are strings or boxed integers, so callers may pass null for any of them;
     * startRec selects the first record of the returned list.
     */
    Single<List<SendSearchCarrier>> getCarriersSearch(String carrierName, String mcNumber, Integer status, String loadStateOrigin,
                                                      String loadStateDestination, String cityOrigin, String cityDestination,
                                                      String equipCode, Integer startRec, Map<String, Object> headers);
    Single<SendSearchCarrier> getCarriersSearchById(String searchByKeyword);

    Single<List<SendSearchCarrier>> getCarriersPrevious(String carrierId, String userId, Integer ownDispatch, String sentFromDate, String sentToDate,
                                                        String equipmentType, String originCountry, String destinationCountry, Integer startRec, Map<String, Object> headers);

    /**
     * Overload of the call above that takes all query values as a single map instead of separate
     * arguments.
     */
    Single<List<SendSearchCarrier>> getCarriersPrevious(Map<String,Object> cursor);

    Single<SendSuccessAddModel> assignCarrier(GetAssignCarrier carriersAssign);

}
