/*
 * Loads history lists from HistoryApiService as RxJava Singles and turns each Retrofit Response
 * into its body or a typed error. Each loader subscribes on the io scheduler, runs the shared map
 * method, logs failures with Timber.e and re-emits the same throwable. The first three loaders
 * switch to the Android main thread before mapping, so the mapper and subscribers run there; the
 * driver search has no observeOn. Error statuses 401, 500 and 400 are parsed by Gson into three
 * distinct exception types, and any other status becomes IllegalStateException.
 */
package com.fenlero.lms.data.repository;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.HistoryApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getHistory.GetHistory;
import com.fenlero.lms.domain.model.getFromServerEvents.getHistory.GetHistorySearch;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentHistory.SendHistory;
import com.fenlero.lms.domain.repository.HistoryRepository.HistoryRepository;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

public final class HistoryDataRepository implements HistoryRepository {

    private final HistoryApiService historyApiService;
    private final LocalPreference localPreference;

    @Inject
    public HistoryDataRepository(HistoryApiService historyApiService, LocalPreference localPreference) {
        this.historyApiService = historyApiService;
        this.localPreference = localPreference;
    }

    @Override
    public Single<List<SendHistory>> loadHistoryDriver(String userId) {
        // The user id is forwarded as given.
        return historyApiService.getHistoryDriver(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::map)
                .onErrorResumeNext(throwable -> {
                    Timber.e(throwable);
                    return Single.error(throwable);
                });
    }

    @Override
    public Single<List<SendHistory>> loadHistory(GetHistory historyRequest) {
        // The request object is sent as given. Mapping and error handling are the same as for
        // loadHistoryDriver.
        return historyApiService.getHistory(historyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::map)
                .onErrorResumeNext(throwable -> {
                    Timber.e(throwable);
                    return Single.error(throwable);
                });
    }

    @Override
    public Single<List<SendHistory>> loadSearchHistory(GetHistorySearch historySearchRequest) {
        // Search form of loadHistory. It uses the same thread hops and the same mapper.
        return historyApiService.getHistorySearch(historySearchRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(this::map)
                .onErrorResumeNext(throwable -> {
                    Timber.e(throwable);
                    return Single.error(throwable);
                });
    }

    @Override
    public Single<List<SendHistory>> loadSearchHistoryDriver(GetHistorySearch historySearchRequest, Map<String,String> headers) {
        // The headers map is sent whole, and its "UserId" entry is also passed as its own
        // argument, which is null when that key is absent. Without observeOn, the mapper and
        // subscriber are not moved to the main thread.
        return Single.wrap(historyApiService.getHistorySearchDriver(historySearchRequest,headers,headers.get("UserId")).subscribeOn(Schedulers.io()))
                .map(this::map)
                .onErrorResumeNext(throwable -> {
                    Timber.e(throwable);
                    return Single.error(throwable);
                });
    }


    /**
     * Maps status to outcome. 200 returns the body, 401 throws ErrorExceptionTokenModel, 500
     * throws ErrorExceptionInternalServerModel and 400 throws ErrorExceptionSearchFreightModel,
     * each parsed from the JSON error body. These types must be Throwables for the throw to
     * compile.
     */
    private List<SendHistory> map(Response<List<SendHistory>> response) throws IOException,
            ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel {

        switch (response.code()) {
            case 200:
                return response.body();
            case 401:
                throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionTokenModel.class);
            case 500:
                throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionInternalServerModel.class);
            case 400:
                throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
            default:
                // the error body can only be read once
                String error = new StringBuilder(response.errorBody().string()).toString();
                // Any other status, for example 403, is parsed as ErrorExceptionModel, and only
                // its getError() text travels on as the IllegalStateException message. If the body
                // is not JSON, Gson's parse exception is thrown instead.
                ErrorExceptionModel exceptionModel = new Gson().fromJson(error, ErrorExceptionModel.class);
                throw new IllegalStateException(exceptionModel.getError());
        }
    }

    /**
     * Applies the same status-to-exception rules as map, typed for SendSearchLoad lists.
     */
    private List<SendSearchLoad> mapHistoryByCriteria(Response<List<SendSearchLoad>> response) throws IOException,
            ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel {

        switch (response.code()) {
            case 200:
                return response.body();
            case 401:
                throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionTokenModel.class);
            case 500:
                throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionInternalServerModel.class);
            case 400:
                throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
            default:
                // the error body can only be read once
                String error = new StringBuilder(response.errorBody().string()).toString();
                ErrorExceptionModel exceptionModel = new Gson().fromJson(error, ErrorExceptionModel.class);

                throw new IllegalStateException(exceptionModel.getError());
        }
    }
}
