/*
 * Loads and deletes stored load and route templates through the remote API, passing
 * caller-supplied request headers through unchanged. Each public method builds a Single from the
 * API service with the call subscribed on the io scheduler, maps the Retrofit Response through a
 * status mapper, and then logs any failure and emits the same error again. The three mappers share
 * one rule set: 200 returns the body, 500, 400 and 401 throw their own parsed exception types, and
 * every other code throws IllegalStateException. Network failures reach the caller unchanged,
 * because the error handlers only log.
 */
package com.fenlero.lms.data.repository;

import android.util.Log;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.TemplatesApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesLoads;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesRoutes;
import com.fenlero.lms.domain.repository.Templates.TemplatesRepository;
import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

import timber.log.Timber;

public final class TemplateDataRepository implements TemplatesRepository {

    private TemplatesApiService templatesApiService;
    private LocalPreference localPreference;

    /**
     * Constructs a {@link TemplateDataRepository}.
     *
     */
    @Inject
    public TemplateDataRepository(TemplatesApiService templatesApiService, LocalPreference localPreference) {
        this.templatesApiService = templatesApiService;
        this.localPreference = localPreference;
    }

    /**
     * Example: a 401 response has its body parsed as ErrorExceptionTokenModel and thrown, so the
     * Single fails with that type; a 404 is parsed as ErrorExceptionModel and thrown as
     * IllegalStateException with its error text. Only exactly 200 returns the body.
     */
    private List<SendTemplatesLoads> map(Response<List<SendTemplatesLoads>> templates) throws IOException, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel {
        int code = templates.code();
        if (code != 200) {
            if (code == 500)
                throw new Gson().fromJson(templates.errorBody().string(), ErrorExceptionInternalServerModel.class);
            else
            if (code == 400)
                throw new Gson().fromJson(templates.errorBody().string(), ErrorExceptionSearchFreightModel.class);
            else if (code == 401) {
                throw new Gson().fromJson(templates.errorBody().string(), ErrorExceptionTokenModel.class);
            } else {
                // string() consumes the error body, so each branch reads it once; a body that is
                // not valid JSON makes Gson throw its own parse exception instead.
                StringBuilder s = new StringBuilder(templates.errorBody().string());
                ErrorExceptionModel error = new Gson().fromJson(s.toString(), ErrorExceptionModel.class);
                throw new IllegalStateException(error.getError());
            }
        }
        return templates.body();
    }
    /**
     * Works the same as map but is typed for route templates, so the two must be kept in step when
     * status handling changes.
     */
    private List<SendTemplatesRoutes> mapRouteTemplates(Response<List<SendTemplatesRoutes>> templates) throws IOException, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel {
        int code = templates.code();
        if (code != 200) {
            if (code == 500)
                throw new Gson().fromJson(templates.errorBody().string(), ErrorExceptionInternalServerModel.class);
            else
            if (code == 400)
                throw new Gson().fromJson(templates.errorBody().string(), ErrorExceptionSearchFreightModel.class);
            else if (code == 401) {
                throw new Gson().fromJson(templates.errorBody().string(), ErrorExceptionTokenModel.class);
            } else {
                StringBuilder s = new StringBuilder(templates.errorBody().string());
                ErrorExceptionModel error = new Gson().fromJson(s.toString(), ErrorExceptionModel.class);
                throw new IllegalStateException(error.getError());
            }
        }
        return templates.body();
    }
    /**
     * Used by both delete calls; on 200 it returns the server's SendSuccessAddModel, and the same
     * status rules as map decide the failure type.
     */
    private SendSuccessAddModel mapSuccess(Response<SendSuccessAddModel> templates) throws IOException, ErrorExceptionSearchFreightModel, ErrorExceptionTokenModel, ErrorExceptionInternalServerModel {
        int code = templates.code();
        if (code != 200) {
            if (code == 500)
                throw new Gson().fromJson(templates.errorBody().string(), ErrorExceptionInternalServerModel.class);
            else
            if (code == 400)
                throw new Gson().fromJson(templates.errorBody().string(), ErrorExceptionSearchFreightModel.class);
            else if (code == 401) {
                throw new Gson().fromJson(templates.errorBody().string(), ErrorExceptionTokenModel.class);
            } else {
                StringBuilder s = new StringBuilder(templates.errorBody().string());
                ErrorExceptionModel error = new Gson().fromJson(s.toString(), ErrorExceptionModel.class);
                throw new IllegalStateException(error.getError());
            }
        }
        return templates.body();
    }

    @Override
    public Single<List<SendTemplatesLoads>> loadTemplatesLoads(Map<String,String> header) {
        // The header map is forwarded as it is given; nothing here adds or checks entries.
        return Single.wrap(templatesApiService.getTemplatesLoads(header)
                .subscribeOn(Schedulers.io()))
                .map(responseFreights -> {
                    // This runs before mapping, so it is also logged for responses that map then
                    // rejects with a non-200 status.
                    Log.i("ret freights stauts 1","ret success");
                    return map(responseFreights);
                }).onErrorResumeNext(e -> {
                    // The handler only logs and returns Single.error(e), so the subscriber
                    // receives the same throwable whether it came from the network call or from
                    // map; removing this block would change logging only.
                    Timber.d("ret error 1");
                    Timber.d("ret error 1 "+e.getCause());
                    Timber.d("ret error 1 "+e.getLocalizedMessage());
                    Timber.d("ret error 1 "+e.getMessage());
                    Timber.d("ret error 1 "+e.getStackTrace());
                    Timber.d("ret error 1 "+e.getSuppressed());
                    return Single.error(e);
                });
    }

    @Override
    public Single<List<SendTemplatesRoutes>> loadTemplatesRoutes(Map<String,String> header) {
        return Single.wrap(templatesApiService.getTemplatesRoutes(header)
                .subscribeOn(Schedulers.io()))
                .map(responseFreights -> {
                    // As in loadTemplatesLoads, this success log runs before the status check.
                    Log.i("ret freights stauts 1","ret success");
                    return mapRouteTemplates(responseFreights);
                }).onErrorResumeNext(e -> {
                    Timber.d("ret error 1");
                    Timber.d("ret error 1 "+e.getCause());
                    Timber.d("ret error 1 "+e.getLocalizedMessage());
                    Timber.d("ret error 1 "+e.getMessage());
                    Timber.d("ret error 1 "+e.getStackTrace());
                    Timber.d("ret error 1 "+e.getSuppressed());
                    return Single.error(e);
                });
    }

    @Override
    public Single<SendSuccessAddModel> removeTemplatesRoutes(Map<String,String> header,String id) {
        // Both the id and the headers go straight to the API service, and mapSuccess checks the
        // response, so a delete the server refuses with 400 fails with
        // ErrorExceptionSearchFreightModel.
        return Single.wrap(templatesApiService.removeTemplatesRoutes(header,id)
                .subscribeOn(Schedulers.io()))
                .map(responseFreights -> mapSuccess(responseFreights)).onErrorResumeNext(e -> {
                    Timber.d("ret error 1");
                    Timber.d("ret error 1 "+e.getCause());
                    Timber.d("ret error 1 "+e.getLocalizedMessage());
                    Timber.d("ret error 1 "+e.getMessage());
                    Timber.d("ret error 1 "+e.getStackTrace());
                    Timber.d("ret error 1 "+e.getSuppressed());
                    return Single.error(e);
                });
    }

    @Override
    public Single<SendSuccessAddModel> removeTemplatesLoads(Map<String,String> header,String id) {
        // Follows the same flow as removeTemplatesRoutes, aimed at load templates; errors are
        // logged and passed on unchanged.
        return Single.wrap(templatesApiService.removeTemplatesLoads(header,id)
                .subscribeOn(Schedulers.io()))
                .map(responseFreights -> mapSuccess(responseFreights)).onErrorResumeNext(e -> {
                    Timber.d("ret error 1");
                    Timber.d("ret error 1 "+e.getCause());
                    Timber.d("ret error 1 "+e.getLocalizedMessage());
                    Timber.d("ret error 1 "+e.getMessage());
                    Timber.d("ret error 1 "+e.getStackTrace());
                    Timber.d("ret error 1 "+e.getSuppressed());
                    return Single.error(e);
                });
    }
}
