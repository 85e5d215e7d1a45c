/*
 * Logs a user in over HTTP and then writes the new id and access token to a Firestore document.
 * attemptLogin posts a GetLogin through an AuthenticationApiService built from the shared
 * RetrofitSignletone client. On success it stores the header tokens in LocalPreference, sets the
 * process time zone from the body and calls updateFireStoreWithNewToken. That method reads the
 * userId field set by the callback and the stored token, encrypts the token with AESHelper and
 * updates the user's document. The lifecycle hooks do nothing.
 */
package com.fenlero.lms.mvp.vp.splash;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.AuthenticationApiService;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.GetLogin;
import com.fenlero.lms.domain.usecase.AuthenticateUseCase;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;
import com.fenlero.lms.firebase.FireStore;
import com.fenlero.lms.helpers.AESHelper;
import com.fenlero.lms.mvp.vp.searchVehicles.SearchVehiclesFragment;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.TimeZone;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public class SplashPresenter extends Presenter<SplashActivity>
        implements  SplashContract.SplashPresenter , Contract.Lifecycle {

    /**
     * Where login tokens are written, and the source of the Firestore document id via getXUserId.
     */
    private final LocalPreference preference;
    String TAG="Ret FireStore";
    /**
     * Set by field injection after the constructor returns, as SplashPresenter_Factory shows.
     * attemptLogin builds its client from RetrofitSignletone instead.
     */
    @Inject
    Retrofit retrofit;

    FirebaseFirestore homeInstance;
    FetchLookupsUseCase fetchLookupsUseCase;
    AuthenticateUseCase authenticateUseCase;

    private SearchVehiclesFragment view;

    @Inject
    public SplashPresenter(LocalPreference preference, FetchLookupsUseCase fluc, AuthenticateUseCase auc
                            ) {
        this.preference =preference;
        this.fetchLookupsUseCase = fluc;
        this.authenticateUseCase = auc;


    }
    public void setView(SearchVehiclesFragment view){
        this.view=view;
    }

    public LocalPreference getPreference(){
        return this.preference;
    }

    /**
     * Written by the login callback and read by updateFireStoreWithNewToken, so it stays null
     * until a successful login has returned.
     */
    Long userId;

    public void attemptLogin(String emailStr, String passwordStr) {

        Timber.d("ret login email : "+emailStr);
        Timber.d("ret login password : <hidden>");
        GetLogin getLogin = new GetLogin();
        getLogin.setEmail(emailStr);
        getLogin.setPassword(passwordStr);


        RetrofitSignletone retrofitSignletone = RetrofitSignletone.getInstance();
        AuthenticationApiService authenticationApiService = retrofitSignletone.getClient().create(AuthenticationApiService.class);

        authenticationApiService.loginRetrofit(getLogin).enqueue(new Callback<UserLogin>() {
            @Override
            public void onResponse(Call<UserLogin> call, Response<UserLogin> response) {
                if(response.isSuccessful()) {



                    userId =  Long.valueOf(response.body().getId().intValue());

                    getPreference().setAuthorizationToken(response.headers().get("X-ACCESS-TOKEN"));

                    // The tokens come from the response headers, not the body. A missing header
                    // makes headers().get return null, which is passed on as is.
                    getPreference().setRefreshToken(response.headers().get("X-REFRESH-TOKEN"));
                    getPreference().setAuthorizationToken(response.headers().get("X-ACCESS-TOKEN"));

                    // TimeZone.getTimeZone falls back to GMT for an ID it does not recognize.
                    // setDefault then applies the result to the whole JVM, so later date handling
                    // across the app uses it.
                    TimeZone timeZone=TimeZone.getTimeZone(response.body().getTimeZone());

                    TimeZone.setDefault(timeZone);




                    // Must run after the tokens are stored, because it reads the access token back
                    // from preference to encrypt it.
                    updateFireStoreWithNewToken();

                } else {
                    Timber.e("ret login failed, code : " + response.code());
                }
            }
            @Override
            public void onFailure(Call<UserLogin> call, Throwable t) {
                Timber.e(t, "ret login request failed");
            }


        });







    }

    /**
     * Assumes userId and the stored authorization token are already set. It calls update rather
     * than set, so the document keyed by getXUserId must already exist.
     */
    protected void updateFireStoreWithNewToken() {

        Timber.d("ret token updateFireStoreWithNewToken 1 id : "+userId);
        Timber.d("ret token updateFireStoreWithNewToken 1 token : <hidden>");
        Timber.d("ret token updateFireStoreWithNewToken 1 decrypt : <hidden>");

        // **** get FireStore Statues to update userId **************************************
        try{
            homeInstance= FirebaseFirestore.getInstance();

        }catch (Exception exception){}

        homeInstance.collection(FireStore.USERS_CURRENT_TABLE);


        // The catch covers exceptions thrown while the request is built, such as from encryption.
        // The Firestore write itself completes asynchronously.
        try{
            homeInstance
                    .collection(FireStore.USERS_CURRENT_TABLE)
                    .document(getPreference().getXUserId())
                    .update("id",userId,
                            "fillflix",AESHelper.encryptEasy(getPreference().getAuthorizationToken(),"AES_KEY_PLACEHOLDER"));
        }catch (Exception e){
            Timber.d("ret update truck tracking catch");
        }

    }


    //------------- life cycle ----------------------------------------------------------

    @Override
    public void initialize(Bundle savedInstanceState) {

    }

    @Override
    public void start() {


    }

    @Override
    public void resume() {


    }

    @Override
    public void saveInstance(Bundle outState) {



    }

    @Override
    public void updateConfiguration(Configuration newConfig) {



    }

    @Override
    public void pause() {


    }

    @Override
    public void stop() {


    }

    @Override
    public void destroy() {

    }

    //------------- end of life cycle ----------------------------------------------------------
}
