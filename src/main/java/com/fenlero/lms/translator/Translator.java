/*
 * Sends text to a translation endpoint through Retrofit and returns the first translation through
 * a Callback. One shared instance, created on the first getInstance call, holds the service built
 * from NetworkModule's providesRequest. translate enqueues the call, so the result arrives
 * asynchronously. Any unsuccessful response, empty body or empty translation list becomes an
 * IllegalStateException that carries the HTTP code. A network failure is passed on unchanged.
 */
package com.fenlero.lms.translator;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Translates chat text through the translation API that NetworkModule points at. The result
 * arrives on the callback: the translated text, or the failure.
 */
public class Translator extends NetworkModule {

    private static Translator instance;
    private final TranslateService service;

    private Translator() {
        this.service = providesRequest().create(TranslateService.class);
    }

    /**
     * Synchronized so that two threads calling at the same moment cannot each create an instance.
     */
    public static synchronized Translator getInstance() {
        if (instance == null) {
            instance = new Translator();
        }
        return instance;
    }

    /**
     * Translates text into the target language (an ISO code such as "en").
     */
    public void translate(String targetLanguage, String text, Callback callback) {
        service.translate(text, targetLanguage).enqueue(new retrofit2.Callback<TranslateResponse>() {
            @Override
            public void onResponse(Call<TranslateResponse> call, Response<TranslateResponse> response) {
                TranslateResponse body = response.body();
                // For example, HTTP 200 with an empty data.translations list still goes to
                // onFailure, with the message "translation failed: HTTP 200".
                if (response.isSuccessful() && body != null && body.data != null
                        && body.data.translations != null && !body.data.translations.isEmpty()) {
                    callback.onSuccess(body.data.translations.get(0).translatedText);
                } else {
                    callback.onFailure(new IllegalStateException("translation failed: HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<TranslateResponse> call, Throwable t) {
                callback.onFailure(t);
            }
        });
    }

    public interface Callback {

        void onSuccess(String translate);

        void onFailure(Throwable throwable);
    }

    interface TranslateService {

        /**
         * The text and the target language travel as query parameters of a POST, not in the
         * request body.
         */
        @POST("translate/v2")
        Call<TranslateResponse> translate(@Query("q") String text, @Query("target") String target);
    }

    static class TranslateResponse {
        Data data;
    }

    static class Data {
        List<Translation> translations;
    }

    static class Translation {
        String translatedText;
    }
}
