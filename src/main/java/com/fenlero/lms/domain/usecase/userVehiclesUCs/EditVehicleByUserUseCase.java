/*
 * Edits a user's vehicle on the server through the vehicle repository, and also fetches lookup
 * data and a company's driver list for the edit form. execute() validates and records the request,
 * then attaches a success callback that stores the server's reply. As a result, response() only
 * holds a value after the returned Single has been subscribed and has succeeded. The lookup and
 * driver methods pass straight through to their repositories and share no state with execute().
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

public class EditVehicleByUserUseCase implements UseCase<GetAddTruck, SendSuccessAddModel>
{
    private final VehicleRepository addVehicleRepository;
    private final LookupRepository lookupRepository;
    private final DriversRepository driversRepository;

    /**
     * Last request given to execute(); null before the first call.
     */
    private GetAddTruck getVehicle;

    /**
     * Filled only by the success callback in execute(); it stays null before the first success and
     * keeps its old value when a later edit fails.
     */
    private SendSuccessAddModel sendVehicle;

    @Inject
    public EditVehicleByUserUseCase(VehicleRepository addVehicleRepository, LookupRepository lookupRepository, DriversRepository driversRepository) {
        // Only the vehicle repository is checked; the lookup and driver repositories are stored
        // even if null.
        checkArgument(addVehicleRepository != null, "GetAddVehicle repository must not be null");
        this.addVehicleRepository = addVehicleRepository;
        this.lookupRepository = lookupRepository;
        this.driversRepository = driversRepository;  //to get list of drivers
    }

    @Override
    public GetAddTruck parameter() {
        return getVehicle;
    }

    @Override
    public SendSuccessAddModel response() {
        return sendVehicle;
    }

    /**
     * @param addVehicle Dto for the edited Vehicle to send to server
     * @return Single observable for {@link SendSuccessAddModel}
     */
    @Override
    public Single<SendSuccessAddModel> execute(GetAddTruck addVehicle) {
        checkArgument(addVehicle != null, "Parameters must not be null");
        this.getVehicle = addVehicle;
        return addVehicleRepository.editVehicle(addVehicle)
                .doOnSuccess(response -> this.sendVehicle = response);
    }

    public Single<Lookups> executeLookups() {
        return lookupRepository.fetchLookups();
    }

    /**
     * The company id and query map go to the driver repository unchanged.
     */
    public Single<List<Driver>> executeDrivers(String companyId, Map<String, String > searchQuery) {
        return driversRepository.getDrivers(companyId, searchQuery);
    }


}
