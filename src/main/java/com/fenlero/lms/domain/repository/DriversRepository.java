package com.fenlero.lms.domain.repository;

import com.fenlero.lms.domain.model.lookup.Driver;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * The drivers of a company. Implemented by DriversDataRepository.
 */
public interface DriversRepository {

    Single<List<Driver>> getDrivers(String companyId, Map<String, String> header);
}
