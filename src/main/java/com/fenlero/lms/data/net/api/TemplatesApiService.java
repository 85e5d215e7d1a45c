/*
 * Retrofit declarations for listing and deleting the user's saved load templates and route
 * templates; each returns an RxJava Single emitting the whole Response, so an HTTP failure arrives
 * as a status code rather than as a Single error.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesLoads;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesRoutes;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

/**
 * The user's saved load and route templates.
 */
public interface TemplatesApiService {

    @GET("api/v1/templates-service/templates/loads")
    Single<Response<List<SendTemplatesLoads>>> getTemplatesLoads(@HeaderMap Map<String, String> headers);

    @GET("api/v1/templates-service/templates/routes")
    Single<Response<List<SendTemplatesRoutes>>> getTemplatesRoutes(@HeaderMap Map<String, String> headers);

    /**
     * Load and route templates sit under separate paths, so a template id has to be deleted
     * through the method for its kind.
     */
    @DELETE("api/v1/templates-service/templates/loads/{templateId}")
    Single<Response<SendSuccessAddModel>> removeTemplatesLoads(@HeaderMap Map<String, String> headers, @Path("templateId") String templateId);

    @DELETE("api/v1/templates-service/templates/routes/{templateId}")
    Single<Response<SendSuccessAddModel>> removeTemplatesRoutes(@HeaderMap Map<String, String> headers, @Path("templateId") String templateId);
}
