/*
 * Coordinates the account settings screen. It shows and hides progress on the fragment and reports
 * results back to it from asynchronous Retrofit calls that change the password, list the saved
 * searches and delete one saved search. setView must run before any request method, because each
 * request reads the bearer headers from the fragment's hosting HomeActivity. The two saved-search
 * calls also rebuild a shared header map from the login model stored in LocalPreference. Search
 * results come in through onSearchSuccess and onSearchFailure, which end the progress state and
 * pick the fragment callback.
 */
package com.fenlero.lms.mvp.vp.more.accountSettings;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.R;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.data.net.api.SettingsApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.exceptions.ErrorMainModel;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.getFromServerEvents.getSettings.GetAccountSettings;
import com.fenlero.lms.domain.model.getFromServerEvents.getSettings.GetChangePasswordSettings;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Only the constructor arguments are supplied at construction; the retrofit field is filled in
 * afterwards by member injection.
 */
public class AccountSettingsPresenter  extends Presenter<AccountSettingsFragment> implements  AccountSettingsContract.AccountSettingsPresenter, Contract.Lifecycle {
    AccountSettingsFragment view;
    /**
     * The three lookaheads each require at least one ASCII digit, one lowercase letter and one
     * uppercase letter, and .{12,} requires 12 or more characters. For example, "Abcdefghijk1"
     * matches, while "abcdefghijk1" fails because it has no uppercase letter.
     */
    String passwordExpression = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z]).{12,}$";
    /**
     * Replaced on every deleteSavedSearches call and passed to the success dialogue, which runs it
     * to reopen account settings.
     */
    Runnable runDeleteSavedSearchesSuccess;

    /**
     * Both fields are overwritten at the start of each loadSavedSearches or deleteSavedSearches
     * call, so they only hold the values of the most recent request.
     */
    UserLogin userLogin;
    Map<String, Object> headersSavedSearches;
    @Inject
    Retrofit retrofit;
    /**
     * Holds the error model most recently parsed by a delete request, or null when the last parse
     * failed.
     */
    ErrorMainModel errorMainModel;


    private final LocalPreference preference;
    private final SearchFreightsBySubscriberIdUseCase searchFreightsUseCase;

    @Inject
    public AccountSettingsPresenter(LocalPreference preference, SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
        this.preference = preference;
        this.searchFreightsUseCase = searchFreightsUseCase;
    }

    LocalPreference getPreference() {
        return preference;
    }


    @Override
    public void setLoadAccountSettingsSettings(GetAccountSettings getAccountSettings) {

    }


    /**
     * Must be called before changePassword, loadSavedSearches or deleteSavedSearches, because
     * those dereference view.getActivity() to build headers.
     */
    public void setView(AccountSettingsFragment view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void initialize(Bundle savedInstanceState) {

    }

    @Override
    public void updateConfiguration(Configuration newConfiguration) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void saveInstance(Bundle savedInstanceState) {

    }

    @Override
    public void destroy() {

    }


    /**
     * The fragment ends up in the same state whatever the list size: progress is hidden and
     * successSearch is called. loadList must be non-null, since size() is called on it.
     */
    public void onSearchSuccess(List<SendSearchLoad> loadList) {
        // check if view is null
        if (view == null) {
            return;
        }
        if (loadList.size() == 0) {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } else {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        }

        view.hideProgress();
        view.successSearch();

    }

    /**
     * Returns early unless both the fragment and its activity are present. Each of the four listed
     * exception types leads to errorSearchFailure, and any other Throwable only hides progress.
     */
    public void onSearchFailure(Throwable e) throws IOException {
        //check if view is null
        if (this.view == null || this.view.getActivity() == null) {
            return;
        }
        this.view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        view.hideProgress();
        if (e instanceof ErrorExceptionSearchFreightModel) {
            view.errorSearchFailure();
        } else if (e instanceof ErrorExceptionTokenModel) {
            view.errorSearchFailure();
        } else if (e instanceof IllegalStateException) {
            view.errorSearchFailure();
        } else if (e instanceof ErrorExceptionInternalServerModel) {
            view.errorSearchFailure();
        }

    }




    @Override
    public void loadAccountSettings() {
        if (view != null) {
            view.showProgress();
        }

    }

    /**
     * The length test runs before the regex, so short input is rejected without matching. For
     * example, an 11-character password returns false at the first branch.
     */
    Boolean  validatePassword(String password){
        if(password.length()<12){
            return false;
        }else if(!password.matches(passwordExpression)){
            return false;
        }else {
            return true;
        }
    }

    // method to call change password api
    protected void changePassword(GetChangePasswordSettings getChangePasswordSettings) {

        if (view != null) {
            view.showProgress();
        }

        // The cast requires the fragment to be hosted by HomeActivity. The callbacks run later, so
        // the view may have changed by the time they fire.
        RetrofitSignletone.getInstance().getClient().create(SettingsApiService.class).changePassword(getChangePasswordSettings,((HomeActivity)view.getActivity()).getHeadersBearer()).enqueue(new Callback<SendSuccessAddModel>() {
            @Override
            public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                if (view != null) {
                    view.hideProgress();
                }
                // isSuccessful covers HTTP 200–299, and any other status is shown as a general
                // error rather than parsed.
                if (response.isSuccessful()) {
                    view.showSuccessMessage();
                } else {
                    view.showErrorMessage();
                }

            }

            @Override
            public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
                if (view != null) {
                    view.hideProgress();
                }
                view.showErrorMessage();
            }
        });
    }

    // method to get saved search
    protected void loadSavedSearches() {
        Timber.d("xxx 2 saved searches: "
        );


        // The user id is read from the login JSON stored in preferences and sent as a string
        // header alongside the Authorization value copied from the activity's bearer headers.
        headersSavedSearches = new HashMap<>();
        userLogin = new Gson().fromJson(this.preference.getLoginModel(), UserLogin.class);
        headersSavedSearches.put("Authorization", ((HomeActivity)view.getActivity()).getHeadersBearer().get("Authorization"));
        headersSavedSearches.put("userId", String.valueOf(userLogin.getId()));

        if (view != null) {
            view.showProgress();
        }

        RetrofitSignletone.getInstance().getClient().create(SearchFreightsApiService.class).getSavedSearches(headersSavedSearches).enqueue(new Callback<List<GetSearchCriteria>>() {
            @Override
            public void onResponse(Call<List<GetSearchCriteria>> call, Response<List<GetSearchCriteria>> response) {
                if (view != null) {
                    view.hideProgress();
                }

                // A non-2xx response and a transport failure both leave the list unrendered and
                // only end the progress state.
                if (response.isSuccessful()) {

                    view.renderSearches(response.body());
                    Timber.d("xxx 3 saved searches size: "
                            + response.body().size()
                    );

                }

            }

            @Override
            public void onFailure(Call<List<GetSearchCriteria>> call, Throwable t) {
                if (view != null) {
                    view.hideProgress();
                }

            }
        });
    }

    // method to delete a saved search
    protected void deleteSavedSearches(Long searchId) {
        // Created before the request so the success dialogue can run it to navigate back to
        // account settings.
        runDeleteSavedSearchesSuccess =new Runnable() {
            @Override
            public void run() {
                ((HomeActivity)view.getActivity()).navigateToAccountSettings();
            }
        };
        Timber.d("xxx 2 saved searches: "
        );


        headersSavedSearches = new HashMap<>();
        userLogin = new Gson().fromJson(this.preference.getLoginModel(), UserLogin.class);
        headersSavedSearches.put("Authorization", ((HomeActivity)view.getActivity()).getHeadersBearer().get("Authorization"));
        headersSavedSearches.put("userId", String.valueOf(userLogin.getId()));

        if (view != null) {
            view.showProgress();
        }

        // String.valueOf turns a null searchId into the text "null" instead of throwing.
        RetrofitSignletone.getInstance().getClient().create(SearchFreightsApiService.class).deleteSavedSearch(String.valueOf(searchId),headersSavedSearches).enqueue(new Callback<SendSuccessAddModel>() {
            @Override
            public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                if (view != null) {
                    view.hideProgress();
                }

                if (response.isSuccessful()) {
                    ((HomeActivity)view.getActivity()).ShowSuccessDialogue(((HomeActivity)view.getActivity()).getResources().getString(R.string.deleted_successfully),runDeleteSavedSearchesSuccess);

                } else {

                    try {
                        // The error body is read once as text and parsed as ErrorMainModel; only
                        // the message of its first error is shown.
                        errorMainModel = new Gson().fromJson(response.errorBody().string(), ErrorMainModel.class);
                        ((HomeActivity)view.getActivity()).ShowErrorDialogue(errorMainModel.getErrors().get(0).getMessage());
                    } catch (IOException | RuntimeException e) {
                        // An IOException while reading the body, or a RuntimeException from
                        // parsing or from an empty or missing error list, falls back to the
                        // general error message.
                        e.printStackTrace();
                        view.showErrorMessage();
                        return;
                    }

                }

            }

            @Override
            public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
                if (view != null) {
                    view.hideProgress();
                }
                // When the Throwable's message is ErrorMainModel JSON, the first error's message is
                // shown; otherwise the general failure message.
                try {
                    // Gson returns null for a null message, which also leads to the general error
                    // branch below.
                    errorMainModel = new Gson().fromJson(t.getMessage(), ErrorMainModel.class);
                } catch (JsonParseException e) {
                    errorMainModel = null;
                }
                if (errorMainModel == null || errorMainModel.getErrors() == null) {
                    view.showErrorMessage();
                } else {
                    ((HomeActivity)view.getActivity()).ShowErrorDialogue(errorMainModel.getErrors().get(0).getMessage());
                }



            }
        });
    }

}
