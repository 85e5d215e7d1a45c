/*
 * A Retrofit callback for a request with no response body. It logs the HTTP status code of any
 * response, errors included, and logs the throwable on transport failure.
 */
package com.fenlero.lms.firebase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class FirebaseTokenResponse implements Callback<Void> {

    @Override
    public void onResponse(Call<Void> call, Response<Void> response) {
        Timber.d("update token response code %s", response.code());
    }

    @Override
    public void onFailure(Call<Void> call, Throwable throwable) {
        Timber.e(throwable);
    }
}
