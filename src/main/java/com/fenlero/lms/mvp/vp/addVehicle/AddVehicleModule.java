/*
 * Wires the add-vehicle screen. Three API services made by Retrofit back the vehicle, lookup and
 * driver repositories, which together form AddVehicleByUserUseCase. The presenter combines that
 * use case with LocalPreference. Nothing is scoped, so each dependency is created fresh per
 * request.
 */
package com.fenlero.lms.mvp.vp.addVehicle;

import android.content.Context;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.DriverApiService;
import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.data.net.api.VehiclesApiService;
import com.fenlero.lms.data.repository.AddVehicleDataRepository;
import com.fenlero.lms.data.repository.DriversDataRepository;
import com.fenlero.lms.data.repository.LookupDataRepository;
import com.fenlero.lms.domain.repository.DriversRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserVehicles.VehicleRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddVehicleByUserUseCase;
import retrofit2.Retrofit;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the AddVehicleFragment screen; Retrofit and LocalPreference come from the application graph.
 */
@Module
public class AddVehicleModule {

    /**
     * Kept so provideContext can return the hosting activity; the module must be built with the
     * fragment it serves.
     */
    private AddVehicleFragment fragment;

    public AddVehicleModule(AddVehicleFragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    public AddVehiclePresenter provideAddVehiclePresenter(LocalPreference preference, AddVehicleByUserUseCase addVehicleUseCase) {
        return new AddVehiclePresenter(preference, addVehicleUseCase);
    }

    /**
     * getActivity is null while the fragment is not attached, so injection has to run after
     * attachment.
     */
    @Provides
    public Context provideContext() {
        return fragment.getActivity();
    }

    @Provides
    public DriverApiService provideDriverApiService(Retrofit retrofit) {
        return retrofit.create(DriverApiService.class);
    }

    @Provides
    public DriversRepository provideDriverRepository(DriverApiService driverApiService, LocalPreference preference) {
        return new DriversDataRepository(driverApiService);
    }

    @Provides
    public LookupApiService provideLookupApiService(Retrofit retrofit) {
        return retrofit.create(LookupApiService.class);
    }

    @Provides
    public LookupRepository provideLookupRepository(LookupApiService lookupApiService) {
        return new LookupDataRepository(lookupApiService);
    }

    @Provides
    public VehiclesApiService provideVehicleApiService(Retrofit retrofit) {
        return retrofit.create(VehiclesApiService.class);
    }

    /**
     * Unlike the driver and lookup repositories, the vehicle repository also receives
     * LocalPreference.
     */
    @Provides
    public VehicleRepository provideVehicleRepository(VehiclesApiService apiService, LocalPreference preference) {
        return new AddVehicleDataRepository(apiService, preference);
    }

    /**
     * The parameters follow the use case constructor's order (vehicle, lookup, then driver
     * repository), and Dagger resolves each one through the providers above.
     */
    @Provides
    public AddVehicleByUserUseCase provideVehicleUseCase(VehicleRepository vehicleRepository, LookupRepository lookupRepository, DriversRepository driversRepository) {
        return new AddVehicleByUserUseCase(vehicleRepository, lookupRepository, driversRepository);
    }
}
