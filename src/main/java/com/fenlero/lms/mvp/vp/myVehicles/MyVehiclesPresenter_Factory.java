/*
 * Builds MyVehiclesPresenter instances for Dagger in two steps. newInstance runs the constructor
 * with a LocalPreference and a SearchVehiclesBySubscriberIdUseCase, and get() then sets the
 * Retrofit field through MyVehiclesPresenter_MembersInjector. Each get() call resolves all three
 * providers and returns a new presenter. No view is attached, so callers must still call setView.
 */
package com.fenlero.lms.mvp.vp.myVehicles;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesBySubscriberIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyVehiclesPresenter_Factory implements Factory<MyVehiclesPresenter> {
    private final Provider<LocalPreference> preferenceProvider;

    private final Provider<SearchVehiclesBySubscriberIdUseCase> searchVehiclesUseCaseProvider;

    /**
     * Used only for member injection after construction, because Retrofit is a field dependency
     * rather than a constructor argument.
     */
    private final Provider<Retrofit> retrofitProvider;

    public MyVehiclesPresenter_Factory(Provider<LocalPreference> preferenceProvider,
                                       Provider<SearchVehiclesBySubscriberIdUseCase> searchVehiclesUseCaseProvider,
                                       Provider<Retrofit> retrofitProvider) {
        this.preferenceProvider = preferenceProvider;
        this.searchVehiclesUseCaseProvider = searchVehiclesUseCaseProvider;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MyVehiclesPresenter get() {
        // The constructor has to run before member injection; the Retrofit field stays null until
        // the next line sets it.
        MyVehiclesPresenter instance = newInstance(preferenceProvider.get(), searchVehiclesUseCaseProvider.get());
        MyVehiclesPresenter_MembersInjector.injectRetrofit(instance,retrofitProvider.get());
        return instance;
    }

    public static MyVehiclesPresenter_Factory create(Provider<LocalPreference> preferenceProvider,
                                                     Provider<SearchVehiclesBySubscriberIdUseCase> searchVehiclesUseCaseProvider,
                                                     Provider<Retrofit> retrofitProvider) {
        return new MyVehiclesPresenter_Factory(preferenceProvider,searchVehiclesUseCaseProvider,retrofitProvider);
    }

    /**
     * Performs constructor injection only, so a presenter obtained here directly has no Retrofit
     * set unless the caller injects one.
     */
    public static MyVehiclesPresenter newInstance(LocalPreference preference,
                                                  SearchVehiclesBySubscriberIdUseCase searchVehiclesUseCase) {
        return new MyVehiclesPresenter(preference,searchVehiclesUseCase);
    }
}
