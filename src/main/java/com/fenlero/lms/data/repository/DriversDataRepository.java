/*
 * Loads a company's drivers from DriverApiService and keeps the latest successful list in memory.
 * getDrivers subscribes the request on the io scheduler, validates the Response in map and, only
 * when that passes, stores the list before emitting it.
 */
package com.fenlero.lms.data.repository;

import com.fenlero.lms.data.net.api.DriverApiService;
import com.fenlero.lms.domain.model.lookup.Driver;
import com.fenlero.lms.domain.repository.DriversRepository;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public final class DriversDataRepository implements DriversRepository {

    /**
     * Last list emitted by getDrivers. It is replaced on each success and left as is on failure,
     * because map throws before cacheDrivers runs.
     */
    private List<Driver> drivers;

    private DriverApiService driversApiService;

    @Inject
    public DriversDataRepository(DriverApiService driverApiService) {
        this.driversApiService = driverApiService;
    }


    @Override
    public Single<List<Driver>> getDrivers(String companyId, Map<String, String> header) {
        // The header map and company id go to the API unchanged. There is no error logging here,
        // so failures reach subscribers directly.
        return Single.wrap(driversApiService.fetchDrivers(companyId,header).subscribeOn(Schedulers.io()))
                .map(response -> {
                    List<Driver> driversList = map(response);
                    cacheDrivers(driversList);
                    return driversList;
                });
    }


    private void cacheDrivers(List<Driver> driversList){
        this.drivers = driversList;
    }


    private List<Driver> map(Response<List<Driver>> response){
        if(response==null){
            throw new IllegalStateException("Invalid lookups response");
        }
        // The body is read before the status code, so any response with no body fails on the next
        // check with the lookups message, whatever its code.
        List<Driver> driversList = response.body();
        if(driversList == null){
            throw new IllegalStateException("Invalid lookups response");
        }
       switch(response.code()){
            case 200:
                return driversList;
            default:
                throw new IllegalStateException("Error Fetching Drivers");
        }
    }

}
