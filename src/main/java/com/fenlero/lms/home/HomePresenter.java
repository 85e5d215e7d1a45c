/*
 * Drives the home screen through HomeActivity. Lookup results from the use case arrive on the main
 * thread and are cached in lookups; they then either finish screen setup or run a caller's
 * Runnable. A token error during a lookup hands a retry Runnable to the view's logOut. updateToken
 * and expireToken call the refresh endpoint themselves and run their Runnable only on an HTTP
 * success.
 */
package com.fenlero.lms.home;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.AuthenticationApiService;
import com.fenlero.lms.data.net.api.VehiclesApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getRefreshToken.GetRefreshToken;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentOnBreak.SentOnBreak;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Home screen presenter: loads lookups, routes bottom menu actions to the view and refreshes
 * tokens. Its lifecycle hooks do nothing except destroy, which disposes pending lookup subscriptions.
 */
public final class HomePresenter extends Presenter<HomeActivity> implements HomeContract.HomePresenter, Contract.Lifecycle {


  /**
   * Body of the latest refresh request, rebuilt on every updateToken or expireToken call.
   */
  GetRefreshToken getRefreshToken;
  /**
   * Last non-null lookups result; it is null until a load succeeds and is kept when a later load
   * returns null.
   */
  Lookups lookups;
  public static final String LOG_PREFIX_FILE_NAME = "lms";
  public static final String LOG_FOLDER_NAME = "lms";
    Boolean firstPermissionCheck = false;
    private final LocalPreference preference;
    private final AddFreightByUserUseCase lookupsUseCase;
    /**
     * destroy calls clear rather than dispose, so this container still accepts subscriptions if
     * lookups are loaded again afterwards.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public  HomePresenter(LocalPreference preference, AddFreightByUserUseCase lookupsUseCase) {
      this.preference = preference;
      this.lookupsUseCase = lookupsUseCase;
    }


    protected LocalPreference getPreference() {
      return preference;
    }



    public void loadLookups () {

      // Hidden again by both outcome handlers, which begin by hiding progress.
      getView().showProgress();

      // observeOn moves results to the main thread so the handlers can touch the view; the thread
      // the work runs on is left to the use case.
      disposables.add(lookupsUseCase.executeLookups()
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                      (lookups)  -> onLookupSuccess(lookups),


                      (e) -> onFetchLookupsFailure(e)));

    }

    /**
     * Runs r1 after a successful load instead of finishing screen setup, and shows no progress of
     * its own.
     */
    public void loadLookupsWithCallBack(Runnable r1  ) {
      System.out.println("ret lookups 5");

      disposables.add(lookupsUseCase.executeLookups()
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(
                      (lookups)  -> onLookupSuccess(lookups,r1),

                      (e) -> {
                        // Hands logOut a Runnable that calls this method again with the same r1,
                        // so r1 still runs if that retry loads successfully.
                        if (e instanceof ErrorExceptionTokenModel && getView() != null) {
                          getView().logOut(() -> loadLookupsWithCallBack(r1));
                        } else {
                          // Reached for non-token errors, and for token errors when no view is
                          // attached; in that second case the shared path only logs.
                          onFetchLookupsFailure(e);
                        }
                      }));



    }


    @Override
    public void saveInstance(Bundle outState) {

    }

    @Override
    public void initialize(Bundle initialize) {

    }

    @Override
    public void logout() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void updateConfiguration(Configuration configuration) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
      disposables.clear();
    }

    /**
     * Returns false and keeps the previous cache when the result is null; progress is hidden
     * either way.
     */
    private boolean onLookupSuccess(Lookups lookups) {
      getView().hideProgress();
      if (lookups == null) return false;
      else {

        this.lookups = lookups;

        // Treated as a one-shot flag: it is reset right after the dialog opens, so a single
        // setting shows the dialog only once.
        if (getView().showVideoNow ) {
          getView().showVideoStep2Dialogue();
          getView().showVideoNow = false;
        }

        // Runs after the cache is set, so the view can read getLookups while it initializes.
        getView().initializeAfterLookups();
        return  true;

      }
    }

    private void onLookupSuccess(Lookups lookups, Runnable r1) {
      getView().hideProgress();
      if (lookups == null) return ;
      else {

        this.lookups = lookups;

        // r1 runs only after the cache update and can rely on getLookups returning the new value;
        // a null result skips r1.
        r1.run();



      }
    }

    public Lookups getLookups() {
      return lookups;
    }

    public LocalPreference getLocalPrefernces() {
      return preference;
    }

    private void onFetchLookupsFailure(Throwable e) {



      System.out.println("ret lookups 7");

      System.out.println("ret lookups 8" + e.toString());

      Timber.d("ret onFetchLookupsFailure : " + e.toString() );
      Timber.d("ret onFetchLookupsFailure : " + e.getLocalizedMessage() );
      // Unlike the success handlers, this path checks that a view is attached before each view
      // call.
      if (getView() != null) getView().hideProgress();

      // Beyond hiding progress, only token expiry and IllegalStateException lead to an action;
      // every other error type is logged above and then dropped.
      if (e instanceof ErrorExceptionSearchFreightModel) {
      } else if (e instanceof ErrorExceptionTokenModel) {
          Timber.d("ret onFetchLookupsFailure tokenExpired" );

          if (getView() != null) {
              // The retry uses loadLookups, which shows progress again and ends in
              // initializeAfterLookups on success.
              Runnable retryLookups = new Runnable() { @Override  public void run() { loadLookups();  } };
              getView().logOut(retryLookups);
          }
      } else if (e instanceof IOException) {
      } else if (e instanceof IllegalStateException) {
          Timber.d("ret onFetchLookupsFailure IllegalStateException" );

          if (getView() != null) {
              getView().navigateToLogin();
          }

      } else if (e instanceof ErrorExceptionInternalServerModel) {
      }
    }

    /**
     * Each navigation method forwards to the view and returns true unconditionally.
     */
    @Override
    public boolean navigateHome() {
       getView().navigateToMarketAvailable();
        return true;
    }

  /**
   * Not declared in HomeContract.HomePresenter, so only callers holding this concrete class can
   * reach it.
   */
  public boolean navigateMyPosted() {
    getView().navigateToMyPostedLoads();
    return true;
  }

    @Override
    public boolean navigateFreight() {
        getView().navigateToMyFreightsPending();
        return true;
    }

    @Override
    public boolean navigateVehicles() {
        getView().navigateToMyVehicles();
        return true;
    }

    @Override
    public boolean navigateBids() {
        getView().navigateToMyBids();
        return true;
    }


    @Override
    public boolean navigateNav() {
        getView().navigateToNav2();

        return true;
    }

    @Override
    public boolean navigateMore() {
        getView().navigateToMyMore();
        return true;
    }







  protected void updateToken(Runnable r1) {
    // The stored login model is parsed and used without a null check, so a login must have been
    // saved first.
    UserLogin userLoginSigned = new Gson().fromJson(getPreference().getLoginModel(), UserLogin.class);
    getRefreshToken = new GetRefreshToken();
    getRefreshToken.setUserName(userLoginSigned.getUsername());
    getRefreshToken.setRefreshToken(this.getLocalPrefernces().getRefreshToken());
    getView().showProgress();

    AuthenticationApiService apiService = RetrofitSignletone.getInstance().getClient().create(AuthenticationApiService.class);
    Call<SuccessModel> checkLogin = apiService.refreshToken(getRefreshToken);
    // enqueue returns at once; with Retrofit on Android the callbacks run on the main thread,
    // which allows the view calls below.
    checkLogin.enqueue(new Callback<SuccessModel>() {
        @Override
        public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
          getView().hideProgress();
            if (response.isSuccessful()) {
                getLocalPrefernces().setRefreshToken( response.headers().get("X-REFRESH-TOKEN"));
                getLocalPrefernces().setAccessToken(   response.headers().get("X-ACCESS-TOKEN"));
                // The X-ACCESS-TOKEN value is stored as both the access and the authorization
                // token; loadOnBreaks reads the latter for its Bearer header.
                getLocalPrefernces().setAuthorizationToken(   response.headers().get("X-ACCESS-TOKEN"));

               // r1 may be null; it runs only after the new tokens are saved, so a retried request
               // picks them up.
               if (r1 != null) r1.run();
            } else {
              // Only a 401 leads to logout; any other failing status ends with progress hidden and
              // r1 not run.
              if (response.code() == 401) getView().logOutWithoutExpiration();
            }
        }

        @Override
        public void onFailure(Call<SuccessModel> call, Throwable t) {
          getView().hideProgress();
        }
    });
  }

  /**
   * Sends the same refresh request as updateToken but stores none of the returned tokens; it only
   * runs r1 if the server accepts the refresh.
   */
  protected void expireToken(Runnable r1) {
    UserLogin userLoginSigned = new Gson().fromJson(getPreference().getLoginModel(), UserLogin.class);
    getRefreshToken = new GetRefreshToken();
    getRefreshToken.setUserName(userLoginSigned.getUsername());
    getRefreshToken.setRefreshToken(this.getLocalPrefernces().getRefreshToken());
    getView().showProgress();

    AuthenticationApiService apiService = RetrofitSignletone.getInstance().getClient().create(AuthenticationApiService.class);
    Call<SuccessModel> checkLogin = apiService.refreshToken(getRefreshToken);
    checkLogin.enqueue(new Callback<SuccessModel>() {
      @Override
      public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
        getView().hideProgress();
        if (response.isSuccessful()) {
          // r1 is run without a null check, so callers must pass one.
          r1.run();
        } else {
          if (response.code() == 401) getView().logOutWithoutExpiration();
        }
      }

      @Override
      public void onFailure(Call<SuccessModel> call, Throwable t) {
        getView().hideProgress();
      }
    });
  }

  protected UserLogin getUserLogin() {
    return  new Gson().fromJson(preference.getLoginModel(), UserLogin.class);
  }

  protected void loadOnBreaks() {
    Map<String, String> startAndEnd = new HashMap<>();
    // Carries the Bearer authorization token plus start and end times, both sent as the string 0.
    startAndEnd.put("Authorization","Bearer "+ preference.getAuthorizationToken());
    startAndEnd.put( "startTimeinMs","0");
    startAndEnd.put( "endTimeinMs","0");

    VehiclesApiService api = RetrofitSignletone.getInstance().getClient().create(VehiclesApiService.class);
    api.getOnBreakes(startAndEnd, getUserLogin().getId().toString()).enqueue(new Callback<List<SentOnBreak>>() {
      @Override
      public void onResponse(Call<List<SentOnBreak>> call, Response<List<SentOnBreak>> response) {
        // Only successful responses reach the view; error statuses and failures are ignored.
        if (response.isSuccessful()) getView().adjustSwitchOnBreak(response.body());
      }

      @Override public void onFailure(Call<List<SentOnBreak>> call, Throwable t) { }
    });
}



}
