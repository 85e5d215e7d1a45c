package com.fenlero.lms.mvp.vp.editVehicle;

import android.content.Context;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.DriverApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.SearchVehiclesApiService;
import com.fenlero.lms.data.net.api.VehiclesApiService;
import com.fenlero.lms.data.repository.AddVehicleDataRepository;
import com.fenlero.lms.data.repository.DriversDataRepository;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.data.repository.SearchVehiclesDataRepository;
import com.fenlero.lms.domain.repository.DriversRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchVehiclesRepository;
import com.fenlero.lms.domain.repository.UserVehicles.VehicleRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesByVehicledUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditVehicleByUserUseCase;
import retrofit2.Retrofit;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the EditVehicleFragment screen; Retrofit and LocalPreference come from the application graph.
 */
@Module
public class EditVehicleModule {

    private EditVehicleFragment fragment;

    public EditVehicleModule(EditVehicleFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public EditVehiclePresenter provideAddVehiclePresenter(LocalPreference preference, SearchVehiclesByVehicledUseCase vehicleByIdUseCase, EditVehicleByUserUseCase editVehicleUseCase) {
        return new EditVehiclePresenter(preference, vehicleByIdUseCase, editVehicleUseCase);
    }

    @Provides
    public Context provideContext() {
        return fragment.getActivity();
    }

    @Provides
    public DriverApiService provideDriverApiService(Retrofit retrofit) {
        return retrofit.create(DriverApiService.class);
    }

    @Provides
    public DriversRepository provideDriverRepository(DriverApiService service, LocalPreference preference) {
        return new DriversDataRepository(service);
    }

    @Provides
    public LookupApiService provideLookupApiService(Retrofit retrofit) {
        return retrofit.create(LookupApiService.class);
    }

    @Provides
    public LookupRepository provideLookupRepository(LookupApiService service) {
        return new LookupDataRepository(service);
    }

    @Provides
    public SearchVehiclesApiService provideSearchVehicleApiService(Retrofit retrofit) {
        return retrofit.create(SearchVehiclesApiService.class);
    }

    @Provides
    public VehiclesApiService provideVehicleApiService(Retrofit retrofit) {
        return retrofit.create(VehiclesApiService.class);
    }

    @Provides
    public VehicleRepository provideVehicleRepository(VehiclesApiService service, LocalPreference preference) {
        return new AddVehicleDataRepository(service, preference);
    }

    @Provides
    public SearchVehiclesRepository provideVehicleSearchRepository(SearchVehiclesApiService service, LocalPreference preference) {
        return new SearchVehiclesDataRepository(service, preference);
    }

    @Provides
    public EditVehicleByUserUseCase provideVehicleUseCase(VehicleRepository vehicleRepository, LookupRepository lookupRepository, DriversRepository driversRepository) {
        return new EditVehicleByUserUseCase(vehicleRepository, lookupRepository, driversRepository);
    }
}
