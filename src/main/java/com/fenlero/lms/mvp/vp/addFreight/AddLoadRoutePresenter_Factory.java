/*
 * Builds AddLoadRoutePresenter instances for the dependency graph. get takes the three constructor
 * dependencies from their providers and constructs the presenter. It then sets the Retrofit and
 * SearchRequestListener fields through AddLoadRoutePresenter_MembersInjector's static setters.
 * Every get call asks each provider again, so whether instances are shared depends on how those
 * providers are scoped.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.components.country_zipcode.SearchRequestListener;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.TemplatesRoutesUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddLoadRoutePresenter_Factory implements Factory<AddLoadRoutePresenter> {
    /**
     * One provider for each dependency. The first three feed the constructor and the last two feed
     * the injected fields.
     */
    private final Provider<LocalPreference> preferenceProvider;
    private final Provider<AddFreightByUserUseCase> addFreightUseCaseProvider;
    private final Provider<TemplatesRoutesUseCase> templatesRoutesUseCaseProvider;
    private final Provider<Retrofit> retrofitProvider;
    private final Provider<SearchRequestListener> searchRequestListenerProvider;

    public AddLoadRoutePresenter_Factory(Provider<LocalPreference> preferenceProvider,
                                         Provider<AddFreightByUserUseCase> addFreightUseCaseProvider,
                                         Provider<TemplatesRoutesUseCase> templatesRoutesUseCaseProvider,
                                         Provider<Retrofit> retrofitProvider,
                                         Provider<SearchRequestListener> searchRequestListenerProvider) {
        this.preferenceProvider = preferenceProvider;
        this.addFreightUseCaseProvider = addFreightUseCaseProvider;
        this.templatesRoutesUseCaseProvider = templatesRoutesUseCaseProvider;
        this.retrofitProvider = retrofitProvider;
        this.searchRequestListenerProvider = searchRequestListenerProvider;
    }

    @Override
    public AddLoadRoutePresenter get() {
        // The presenter must exist before its fields can be set, so construction comes first and
        // field injection follows.
        AddLoadRoutePresenter instance = newInstance(preferenceProvider.get(),
                addFreightUseCaseProvider.get(),
                templatesRoutesUseCaseProvider.get());
        // After these two calls the presenter has every dependency. Only setView is still left for
        // the caller.
        AddLoadRoutePresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
        AddLoadRoutePresenter_MembersInjector.injectSearchRequestListener(instance, searchRequestListenerProvider.get());
        return instance;
    }

    /**
     * Static equivalent of the constructor. It stores the providers without calling any of them.
     */
    public static AddLoadRoutePresenter_Factory create(Provider<LocalPreference> preferenceProvider,
                                                       Provider<AddFreightByUserUseCase> addFreightUseCaseProvider,
                                                       Provider<TemplatesRoutesUseCase> templatesRoutesUseCaseProvider,
                                                       Provider<Retrofit> retrofitProvider,
                                                       Provider<SearchRequestListener> searchRequestListenerProvider) {
        return new AddLoadRoutePresenter_Factory(preferenceProvider, addFreightUseCaseProvider, templatesRoutesUseCaseProvider, retrofitProvider, searchRequestListenerProvider);
    }

    /**
     * Uses only the constructor. The result has null retrofit and searchRequestListener fields
     * until they are injected.
     */
    public static AddLoadRoutePresenter newInstance(LocalPreference preference,
                                                    AddFreightByUserUseCase afbuuc, TemplatesRoutesUseCase truc) {
        return new AddLoadRoutePresenter(preference, afbuuc, truc);
    }
}
