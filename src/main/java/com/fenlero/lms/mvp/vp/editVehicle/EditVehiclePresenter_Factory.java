/*
 * Dagger factory that builds EditVehiclePresenter from three providers. create() wraps the
 * providers. Every get() pulls a value from each provider and passes them to newInstance, which
 * calls the injected constructor. No instance is cached here, so whether callers share a presenter
 * depends on how this factory is wrapped.
 */
package com.fenlero.lms.mvp.vp.editVehicle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesByVehicledUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditVehicleByUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditVehiclePresenter_Factory implements Factory<EditVehiclePresenter> {
    private final Provider<LocalPreference> preferenceProvider;

    private final Provider<SearchVehiclesByVehicledUseCase> _searchVehicleUseCaseProvider;

    /**
     * Feeds the EditVehicleByUserUseCase constructor parameter.
     */
    private final Provider<EditVehicleByUserUseCase> _addVehicleUseCaseProvider;

    public EditVehiclePresenter_Factory(Provider<LocalPreference> preferenceProvider, Provider<SearchVehiclesByVehicledUseCase> _searchVehicleUseCaseProvider, Provider<EditVehicleByUserUseCase> _addVehicleUseCaseProvider) {
        this.preferenceProvider = preferenceProvider;
        this._searchVehicleUseCaseProvider = _searchVehicleUseCaseProvider;
        this._addVehicleUseCaseProvider = _addVehicleUseCaseProvider;
    }

    @Override
    public EditVehiclePresenter get() {
        // Each provider is called once per get(), in constructor-argument order.
        return
                newInstance(preferenceProvider.get(), _searchVehicleUseCaseProvider.get(), _addVehicleUseCaseProvider.get());
    }

    public static EditVehiclePresenter_Factory create(Provider<LocalPreference> preferenceProvider, Provider<SearchVehiclesByVehicledUseCase> _searchVehicleUseCaseProvider, Provider<EditVehicleByUserUseCase> _addVehicleUseCaseProvider) {
        return new EditVehiclePresenter_Factory(preferenceProvider, _searchVehicleUseCaseProvider, _addVehicleUseCaseProvider);
    }

    /**
     * Proxies {@link EditVehiclePresenter#EditVehiclePresenter(LocalPreference, SearchVehiclesByVehicledUseCase, EditVehicleByUserUseCase)}
     */
    public static EditVehiclePresenter newInstance(LocalPreference preference, SearchVehiclesByVehicledUseCase _searchVehicleUseCase, EditVehicleByUserUseCase _addVehicleUseCase) {
        return new EditVehiclePresenter(preference, _searchVehicleUseCase, _addVehicleUseCase);
    }
}
