/*
 * Fetches manual offers from the remote API and turns each HTTP response into either a result or a
 * thrown error. Each public method builds a Single from the API service, subscribes the network
 * call on the io scheduler, and passes the Retrofit Response to a private mapper. The mappers
 * treat only status 200 as success and return its body; any other status makes the mapper throw,
 * and the Single delivers that to its subscriber as an error. The two list searches share one
 * mapper with an error type per status, while the detail lookup uses a simpler one.
 */
package com.fenlero.lms.data.repository;

import android.util.Log;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchManualOffersApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetManualOfferDetails;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchManualOfferBySubscriberId;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchManualOffersByUserId;
import com.fenlero.lms.domain.model.sentFromServerEvents.ManualOffer;
import com.fenlero.lms.domain.repository.Search.SearchManualOffersRepository;
import com.cynevex.support.util.Preconditions;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

public final class SearchManualOffersDataRepository implements SearchManualOffersRepository {

    private SearchManualOffersApiService searchManualOffersApiService;
    private LocalPreference localPreference;

    /**
     * Constructs a {@link SearchManualOffersDataRepository}.
     *
     */
    @Inject
    public SearchManualOffersDataRepository(SearchManualOffersApiService searchManualOffersApiService, LocalPreference localPreference) {
        this.searchManualOffersApiService = searchManualOffersApiService;
        this.localPreference = localPreference;
    }


    @Override
    public Single<List<ManualOffer>> searchManualOffersBySubscriberId(GetSearchManualOfferBySubscriberId _getManualOffers) {
        // Checks for a null request before any call to the API service is built.
        Preconditions.checkArgument(_getManualOffers != null, "Parameters must not be null");
        Log.i("ret offers stauts 0","");
        // subscribeOn applies to the API Single, so the request itself runs on an io thread, and
        // the mapping step runs on the thread that emits the response rather than on the caller's.
        return Single.wrap(searchManualOffersApiService.searchManualOffersBySubscriberId(_getManualOffers.getsSubscriberId())
                .subscribeOn(Schedulers.io()))
                .map(response -> {
                    Log.i("ret offers stauts 1","");
                    return map(response);
                });
    }

    @Override
    public Single<List<ManualOffer>> searchManualOffersByUserId(GetSearchManualOffersByUserId _getManualOffers) {
        Preconditions.checkArgument(_getManualOffers != null, "Parameters must not be null");
        return Single.wrap(searchManualOffersApiService.searchManualOffersByUserId(_getManualOffers.getUserId())
                .subscribeOn(Schedulers.io()))
                .map(response -> {
                    Log.i("ret offers stauts 1","");
                    return map(response);
                });
    }

    @Override
    public Single<ManualOffer> getManualOffersDetailsByOfferId(GetManualOfferDetails _getManualOffer) {
        // No argument check is made here, so a null request throws when getOfferId is called,
        // while the Single is still being assembled.
        return Single.wrap(searchManualOffersApiService.getManualOffersDetailsByFreightId(_getManualOffer.getOfferId())
                .subscribeOn(Schedulers.io()))
                .map(response -> mapOfferDetails(response));
    }


    /**
     * Only exactly 200 counts as success, so any other code, including other 2xx codes, takes the
     * error path. Error bodies for 500, 400 and 401 are parsed into their own exception types and
     * thrown as they are; a 401, for example, fails the Single with ErrorExceptionTokenModel. Any
     * other code, say 404, is parsed as ErrorExceptionModel and rethrown as IllegalStateException
     * carrying its error text.
     */
    private List<ManualOffer> map(Response<List<ManualOffer>> _getManualOffers) throws IOException, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel {
        int code = _getManualOffers.code();
        if (code != 200) {
            if (code == 500)
                throw new Gson().fromJson(_getManualOffers.errorBody().string(), ErrorExceptionInternalServerModel.class);
            else
            if (code == 400)
                throw new Gson().fromJson(_getManualOffers.errorBody().string(), ErrorExceptionSearchFreightModel.class);
            else if (code == 401) {
                throw new Gson().fromJson(_getManualOffers.errorBody().string(), ErrorExceptionTokenModel.class);
            } else {
                // string() consumes the error body, so each branch reads it exactly once; if the
                // body is not the expected JSON, Gson's parse exception is thrown in place of the
                // intended error.
                StringBuilder s = new StringBuilder(_getManualOffers.errorBody().string());
                ErrorExceptionModel error = new Gson().fromJson(s.toString(), ErrorExceptionModel.class);
                throw new IllegalStateException(error.getError());
            }
        }
        return _getManualOffers.body();
    }

    /**
     * Only two error cases apply here: a 400 body is thrown as ErrorExceptionModel itself, and any
     * other non-200 code, 401 and 500 included, becomes an IllegalStateException with the parsed
     * error text.
     */
    private ManualOffer mapOfferDetails(Response<ManualOffer> _getManualOffer) throws IOException, ErrorExceptionModel, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel {
        int code = _getManualOffer.code();
        if (code != 200) {
            if (code == 400)
                throw new Gson().fromJson(_getManualOffer.errorBody().string(), ErrorExceptionModel.class);
            else {
                StringBuilder s = new StringBuilder(_getManualOffer.errorBody().string());
                ErrorExceptionModel error = new Gson().fromJson(s.toString(), ErrorExceptionModel.class);
                throw new IllegalStateException(error.getError());
            }
        }
        return _getManualOffer.body();
    }
}
