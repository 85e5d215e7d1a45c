/*
 * Runs the bid endpoints: placing and editing a bid, listing bids by load, status, id or owner,
 * and fetching one bid's details. Each method starts a BidApiService call on the io scheduler and
 * maps the Response with one of three switch-based mappers that match the exact status code. In
 * those mappers, 200 returns the body, 400 and 500 throw an ErrorExceptionSearchFreightModel
 * parsed from the error body, and other codes throw IllegalStateException with the raw error text.
 * The list queries also pass errors through onErrorResumeNext, which only logs the error and emits
 * it again unchanged.
 */
package com.fenlero.lms.data.repository;

import android.text.TextUtils;
import android.util.Log;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.BidApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerSingUpMain;
import com.fenlero.lms.domain.exceptions.ErrorExceptionLoginModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionsSignupMain;
import com.fenlero.lms.domain.model.getFromServerEvents.getBid.GetPlaceBid;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteriaBids;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;
import com.fenlero.lms.domain.repository.Bids.BidsRepository;
import com.cynevex.support.util.Preconditions;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Every public method returns a cold Single, so no request is sent until it is subscribed.
 */
public final class BidsDataRepository implements BidsRepository {

    /**
     * This field is the only source of the responses that the mappers process.
     */
    private final BidApiService bidApiService;
    private LocalPreference localPreference;
    @Inject
    public BidsDataRepository(BidApiService bidApiService,LocalPreference localPreference) {
        this.bidApiService = bidApiService;
        this.localPreference=localPreference;
    }

    /**
     * A null model is rejected synchronously by checkArgument before the call is created.
     */
    @Override
    public Single<SendSuccessAddModel> placeBid(GetPlaceBid placeBidModel) {
        Preconditions.checkArgument(placeBidModel != null, "Parameters must not be null");
        return Single.wrap(bidApiService.placeBid(placeBidModel).subscribeOn(Schedulers.io())).map(this::map);
    }

    /**
     * Only the model is checked, and id is forwarded to the service as given.
     */
    @Override
    public Single<SendSuccessAddModel> editBid(String id, GetPlaceBid placeBidModel) {
        Preconditions.checkArgument(placeBidModel != null, "Parameters must not be null");
        return Single.wrap(bidApiService.editBid(id,placeBidModel).subscribeOn(Schedulers.io())).map(response-> map(response));
    }

    /**
     * onErrorResumeNext returns Single.error(e) with the same throwable, so subscribers receive
     * the original error after it has been logged.
     */
    @Override
    public Single<List<SendSearchBid>> getMyBids(String loadId, String bidStatus) {
        return Single.wrap(bidApiService.getMyBid(loadId,bidStatus).subscribeOn(Schedulers.io())).map(response-> mapSearch(response)).onErrorResumeNext(e-> {
            Log.i("ret bids serror 1","");
            Log.i("ret bids serror 1 ",String.valueOf(e.getCause()));
            Log.i("ret bids serror 1 ",String.valueOf(e.getLocalizedMessage()));
            Log.i("ret bids serror 1 ",String.valueOf(e.getMessage()));
            Log.i("ret bids serror 1 ",String.valueOf(e.getStackTrace()));
            Log.i("ret bids serror 1 ",String.valueOf(e.getSuppressed()));
            return Single.error(e);
        });
    }

    /**
     * getBidStatus() is evaluated when this method is called, so null criteria throws at once
     * instead of through the Single. Only the status from the criteria is sent.
     */
    @Override
    public Single<List<SendSearchBid>> searchByStatus(GetSearchCriteriaBids getSearchCriteriaBids) {
        return Single.wrap(bidApiService.searchByStatus(getSearchCriteriaBids.getBidStatus()).subscribeOn(Schedulers.io())).map(response-> mapSearch(response)).onErrorResumeNext(e-> {
            Log.i("ret bids serror 1","");
            Log.i("ret bids serror 1 ",String.valueOf(e.getCause()));
            Log.i("ret bids serror 1 ",String.valueOf(e.getLocalizedMessage()));
            Log.i("ret bids serror 1 ",String.valueOf(e.getMessage()));
            Log.i("ret bids serror 1 ",String.valueOf(e.getStackTrace()));
            Log.i("ret bids serror 1 ",String.valueOf(e.getSuppressed()));
            return Single.error(e);
        });
    }

    /**
     * Only the load id from the criteria is used, converted to text with String.valueOf.
     */
    @Override
    public Single<List<SendSearchBid>> searchById(GetSearchCriteriaBids getSearchCriteriaBids) {
        return Single.wrap(bidApiService.searchById(String.valueOf(getSearchCriteriaBids.getLoadId())).subscribeOn(Schedulers.io())).map(this::mapSearch).onErrorResumeNext(e-> {
            Timber.e(e,e.getMessage());
            return Single.error(e);
        });
    }

    /**
     * This no-argument overload calls a different service method from getMyBids(loadId,
     * bidStatus), and it logs through Timber instead.
     */
    @Override
    public Single<List<SendSearchBid>> getMyBids() {
        return Single.wrap(bidApiService.getMyBid().subscribeOn(Schedulers.io())).map(this::mapSearch).onErrorResumeNext(e-> {
            Timber.e(e,e.getMessage());
            return Single.error(e);
        });
    }

    /**
     * Errors are logged with Timber and emitted again unchanged.
     */
    @Override
    public Single<List<SendSearchBid>> getReceivedBids(String loadId) {
        return Single.wrap(bidApiService.getReceivedBids(loadId).subscribeOn(Schedulers.io())).map(this::mapSearch).onErrorResumeNext(e -> {
            Timber.e(e, e.getMessage());
            return Single.error(e);
        });
    }

    /**
     * This has no onErrorResumeNext, so errors reach the subscriber without being logged here.
     */
    @Override
    public Single<SendSearchBid> getBidDetails(String loadId) {
        return Single.wrap(bidApiService.getBidDetails(loadId).subscribeOn(Schedulers.io())).map(this::mapDetails);
    }


    /**
     * Matching is on the exact code, so a 201 or 204 does not match case 200 and is handled by the
     * default branch. 401 is handled only in this mapper and is parsed into the login 401
     * exception.
     */
    private SendSuccessAddModel map(Response<SendSuccessAddModel> response) throws IOException
            , ErrorExceptionModel, ErrorExceptionSearchFreightModel, ErrorExceptionLoginModel.ErrorExceptionLogin401Model, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel
            ,ErrorExceptionsSignupMain, ErrorExceptionInternalServerSingUpMain {
        switch (response.code()) {
            case 200:
                return response.body();
            case 500:
                Gson gson = new Gson();
                ErrorExceptionSearchFreightModel errorExceptionLoginModel = gson.fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
                throw errorExceptionLoginModel;
            case 400:
                Gson gson2 = new Gson();
                ErrorExceptionSearchFreightModel errorExceptionLoginModel2 = gson2.fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
                throw errorExceptionLoginModel2;
            case 401:
                Gson gson3 = new Gson();
                ErrorExceptionLoginModel.ErrorExceptionLogin401Model errorExceptionLoginModel3 = gson3.fromJson(response.errorBody().string(), ErrorExceptionLoginModel.ErrorExceptionLogin401Model.class);
                throw errorExceptionLoginModel3;
            // A non-empty error body becomes the exception message as raw text, and an empty one
            // gives an exception with an empty message.
            default:
                // the error body can only be read once
                String errorBody = response.errorBody().string();
                if (!TextUtils.isEmpty(errorBody)) {
                    throw new IllegalStateException(errorBody);
                } else {
                    throw new IllegalStateException("");
                }

        }
    }

    /**
     * Unlike map, this has no 401 case, so a 401 reaches the default branch and its body text
     * becomes an IllegalStateException.
     */
    private List<SendSearchBid> mapSearch(Response<List<SendSearchBid>> response) throws IOException
            , ErrorExceptionModel, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel,
            ErrorExceptionsSignupMain, ErrorExceptionInternalServerSingUpMain {
        switch (response.code()) {
            case 200:
                return response.body();
            case 500:
                Gson gson = new Gson();
                ErrorExceptionSearchFreightModel errorExceptionLoginModel = gson.fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
                throw errorExceptionLoginModel;
            case 400:
                Gson gson2 = new Gson();
                Log.d("Ret error", " Ret profile user error 400");

                ErrorExceptionSearchFreightModel errorExceptionLoginModel3 = gson2.fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
                throw errorExceptionLoginModel3;
            default:
                // the error body can only be read once
                String errorBody = response.errorBody().string();
                if (!TextUtils.isEmpty(errorBody)) {
                    throw new IllegalStateException(errorBody);
                } else {
                    // This fallback message is used only when the error body is empty.
                    throw new IllegalStateException("Creating user failure");
                }

        }
    }

    /**
     * This applies the same code rules as mapSearch to a single bid. For example, a 400 is parsed
     * as ErrorExceptionSearchFreightModel, and a 404 throws its body text.
     */
    private SendSearchBid mapDetails(Response<SendSearchBid> response) throws IOException
            , ErrorExceptionModel, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel,
            ErrorExceptionsSignupMain, ErrorExceptionInternalServerSingUpMain {
        switch (response.code()) {
            case 200:
                return response.body();
            case 500:
                Gson gson = new Gson();
                ErrorExceptionSearchFreightModel errorExceptionLoginModel = gson.fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
                throw errorExceptionLoginModel;
            case 400:
                Gson gson2 = new Gson();
                Log.d("Ret error", " Ret profile user error 400");

                ErrorExceptionSearchFreightModel errorExceptionLoginModel3 = gson2.fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
                throw errorExceptionLoginModel3;
            default:
                // the error body can only be read once
                String errorBody = response.errorBody().string();
                if (!TextUtils.isEmpty(errorBody)) {
                    throw new IllegalStateException(errorBody);
                } else {
                    throw new IllegalStateException("Creating user failure");
                }

        }
    }

}
