/*
 * Fetches the notification list from the notifications API service and turns each Retrofit
 * response into either the parsed list or a thrown error model. loadNotifications makes the call
 * on the RxJava IO scheduler, passes the response through map, and logs any failure before passing
 * it on unchanged. mapHistoryByCriteria applies the same status-code rules to responses holding
 * lists of search loads.
 */
package com.fenlero.lms.data.repository;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.NotificationsCenterApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getNotificationCenter.GetNotificationCenter;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.SendNotification;
import com.fenlero.lms.domain.repository.NotificationsCenterRepository.NotificationCenterRepository;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Data-layer implementation of the domain notification-centre repository, built by the injector
 * from its two collaborators.
 */
public final class NotificationsCenterDataRepository implements NotificationCenterRepository {

    private NotificationsCenterApiService notificationsCenterApiService;

    private LocalPreference localPreference;

    @Inject
    public NotificationsCenterDataRepository(NotificationsCenterApiService notificationsCenterApiService,LocalPreference localPreference) {
        this.notificationsCenterApiService = notificationsCenterApiService;
        this.localPreference = localPreference;

    }

    @Override
    public Single<List<SendNotification>> loadNotifications(final GetNotificationCenter getNotificationCenter) {

        // subscribeOn makes the network call off the caller's thread, on the IO pool. RxJava's
        // Function may throw checked exceptions, so whatever map throws reaches subscribers as
        // onError instead of escaping the lambda.
        return Single.wrap(notificationsCenterApiService.getNotifications().subscribeOn(Schedulers.io())).map(
                response -> map(response))
                .onErrorResumeNext(e -> {
                    // The handler only logs: returning Single.error(e) re-emits the same
                    // throwable, so subscribers still receive the original failure, including the
                    // error models thrown by map.
                    Timber.d("ret notifications error 1");
                    Timber.d("ret notifications error 1 "+e.getCause());
                    Timber.d("ret notifications error 1 "+e.getLocalizedMessage());
                    Timber.d("ret notifications error 1 "+e.getMessage());
                    Timber.d("ret notifications error 1 "+e.getStackTrace());
                    Timber.d("ret notifications error 1 "+e.getSuppressed());


                    return Single.error(e);
                });
    }

   /**
    * Chooses the result by status code: 200 returns the body as is, while 500, 400 and 401 each
    * parse the JSON error body into their own exception model and throw it. For example, a 401
    * becomes an ErrorExceptionTokenModel on the Single's error channel. A 200 with a null body
    * makes RxJava's map fail with a NullPointerException.
    */
   private List<SendNotification> map(Response<List<SendNotification>> response)
                throws IOException, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel {
            switch (response.code()) {
                case 200:
                    return response.body();
                case 500:
                    throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionInternalServerModel.class);
                case 400:
                    throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
                case 401:
                    throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionTokenModel.class);
                default:
                    // Any other code, such as 403 or 404, is parsed as the generic
                    // ErrorExceptionModel. Only its error text is kept, as the message of an
                    // IllegalStateException.
                    StringBuilder stringBuilder = new StringBuilder(response.errorBody().string());
                    ErrorExceptionModel errorExceptionModel = new Gson().fromJson(stringBuilder.toString(),ErrorExceptionModel.class);
                    throw new IllegalStateException(errorExceptionModel.getError());
            }
        }

        /**
         * Uses the same status-code mapping as map, typed for search-load lists: 200 returns the
         * list, and 500, 400 and 401 throw their parsed error models.
         */
        private List<SendSearchLoad> mapHistoryByCriteria(Response<List<SendSearchLoad>> response)
                throws IOException, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel {

            switch (response.code()) {
                case 200:
                    return response.body();
                case 500:
                    throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionInternalServerModel.class);
                case 400:
                    throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionSearchFreightModel.class);
                case 401:
                    throw new Gson().fromJson(response.errorBody().string(), ErrorExceptionTokenModel.class);
                default:
                    StringBuilder stringBuilder = new StringBuilder(response.errorBody().string());
                    ErrorExceptionModel errorExceptionModel = new Gson().fromJson(response.errorBody().string(),ErrorExceptionModel.class);
                    throw new IllegalStateException(errorExceptionModel.getError());
            }
        }


}
