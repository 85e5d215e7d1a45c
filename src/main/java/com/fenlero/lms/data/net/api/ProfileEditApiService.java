/*
 * Retrofit PUT calls that update a user account or a subscription in the accounts service by id,
 * sending the edited model as the JSON body.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditSubscriptionModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditUserModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;

import io.reactivex.Single;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface ProfileEditApiService {

  /**
   * Same endpoint and body type as updateUser, but returns a Call for use outside an Rx chain. The
   * method name does not limit what is sent: whatever fields the model holds go into the body.
   */
  @PUT("api/v1/accounts-service/users/{userId}")
  Call<SendSuccessAddModel> updateUserTimeZone(@Path("userId") String id, @Body GetProfileEditUserModel user);

  @PUT("api/v1/accounts-service/users/{userId}")
  Single<Response<SendSuccessAddModel>> updateUser(@Path("userId") String id, @Body GetProfileEditUserModel getProfileEditUserModel);

  @PUT("api/v1/accounts-service/subscriptions/{subscriptionId}")
  Single<Response<SendSuccessAddModel>> updateSubscription(@Path("subscriptionId") String id, @Body GetProfileEditSubscriptionModel getProfileEditSubscriptionModel);


}
