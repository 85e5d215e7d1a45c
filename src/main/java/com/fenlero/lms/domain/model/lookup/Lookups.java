/*
 * Groups the lookup lists; Package here resolves to this package's class, not java.lang.Package,
 * since same-package types win over java.lang.
 */
package com.fenlero.lms.domain.model.lookup;

import java.util.List;

import lombok.Data;

@Data
public class Lookups {

    private List<Package> packages;
    private List<Plan> plans;
    private List<Feature> features;
    private List<VehicleType> vehicleTypes;
    private List<VehicleBrand> vehicleBrands;
    private List<Certificate> certificates;
    private List<Language> languages;
    private List<Country> countries;
}
