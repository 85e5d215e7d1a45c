/*
 * Adds a vehicle for the user by handing a GetAddTruck to VehicleRepository. It also offers two
 * independent reads: the lookup set, and the driver list of a company filtered by a query map.
 * Each method returns its repository's Single unchanged. Only execute records its argument, which
 * parameter() then returns.
 */
package com.fenlero.lms.domain.usecase.userVehiclesUCs;

import com.fenlero.lms.domain.model.getFromServerEvents.getTruck.GetAddTruck;
import com.fenlero.lms.domain.model.lookup.Driver;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.repository.DriversRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserVehicles.VehicleRepository;
import com.cynevex.support.domain.UseCase;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import static com.cynevex.support.util.Preconditions.checkArgument;

/**
 * Adds a user's vehicle; lookups and a company's drivers come from their own repositories.
 */
public class AddVehicleByUserUseCase implements UseCase<GetAddTruck, SendSuccessAddModel> {

    private final VehicleRepository vehicleRepository;
    private final LookupRepository lookupRepository;
    private final DriversRepository driversRepository;

    private GetAddTruck getAddTruck;
    private SendSuccessAddModel response;

    @Inject
    public AddVehicleByUserUseCase(VehicleRepository vehicleRepository, LookupRepository lookupRepository, DriversRepository driversRepository) {
        // Only the vehicle repository is checked; the lookup and driver repositories are used only
        // by executeLookups and executeDrivers.
        checkArgument(vehicleRepository != null, "VehicleRepository must not be null");
        this.vehicleRepository = vehicleRepository;
        this.lookupRepository = lookupRepository;
        this.driversRepository = driversRepository;
    }

    @Override
    public GetAddTruck parameter() {
        return getAddTruck;
    }

    @Override
    public SendSuccessAddModel response() {
        return response;
    }

    @Override
    public Single<SendSuccessAddModel> execute(GetAddTruck getAddTruck) {
        checkArgument(getAddTruck != null, "Parameters must not be null");
        // Stored first so parameter() reflects this truck even before the Single completes; a
        // later execute overwrites it.
        this.getAddTruck = getAddTruck;
        return vehicleRepository.addVehicle(getAddTruck);
    }

    public Single<Lookups> executeLookups() {
        return lookupRepository.fetchLookups();
    }

    public Single<List<Driver>> executeDrivers(String companyId, Map<String, String> searchQuery) {
        // companyId and the searchQuery map go to DriversRepository unchecked, and this call does
        // not change parameter().
        return driversRepository.getDrivers(companyId, searchQuery);
    }
}
