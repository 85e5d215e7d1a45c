/*
 * Carries a lookups API response that extends ApiResponse and turns it into a domain Lookups
 * object. Each field holds an optional list of lookup entities, and Gson fills them by name, with
 * three JSON keys renamed through SerializedName. map() checks packages, features, plans, vehicle
 * types, vehicle brands, certificates and countries in turn. For each present list it converts
 * every element through that entity's own map() and stores the result on Lookups.
 */
package com.fenlero.lms.data.entity.lookup;

import com.fenlero.lms.data.entity.ApiResponse;
import com.fenlero.lms.domain.model.lookup.Certificate;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.lookup.Feature;
import com.fenlero.lms.domain.model.lookup.Lookups;
import com.fenlero.lms.domain.model.lookup.Package;
import com.fenlero.lms.domain.model.lookup.Plan;
import com.fenlero.lms.domain.model.lookup.VehicleBrand;
import com.fenlero.lms.domain.model.lookup.VehicleType;
import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class LookupsEntity extends ApiResponse {

    /**
     * map() calls isPresent() on these list fields with no null check, so each one it reads must
     * hold an Optional, absent or present, before map() runs.
     */
    private Optional<List<PackageEntity>> packages;
    private Optional<List<FeatureEntity>> features;
    private Optional<List<PlanEntity>> plans;
    /**
     * The JSON key here differs from the field name, so renaming either side without updating the
     * annotation leaves this field unfilled.
     */
    @SerializedName("vehiclesTypes")
    private Optional<List<VehicleTypeEntity>> vehicleTypes;
    @SerializedName("vehiclesBrands")
    private Optional<List<VehicleBrandEntity>> vehicleBrands;
    @SerializedName("certifications")
    private Optional<List<CertificateEntity>> certificates;
    private Optional<List<LanguageEntity>> languages;
    private Optional<List<CountryEntity>> countries;

    /**
     * Builds a new Lookups on every call and maps elements in list order, so two packages in give
     * a two-item Package list in the same order. A present but empty list still calls the setter
     * with an empty list, while an absent one skips the setter altogether.
     */
    public Lookups map() {
        Lookups lookups = new Lookups();

        if (packages.isPresent()) {
            // Presizing to the source count avoids regrowth while adding; every block below
            // follows the same pattern.
            List<Package> packageData = new ArrayList<>(packages.get().size());
            for (PackageEntity pe : packages.get()) {
                // map() is called on each element directly, so a null entry inside a present list
                // throws here.
                packageData.add(pe.map());
            }

            lookups.setPackages(packageData);
        }

        if (features.isPresent()) {
            List<Feature> featureData = new ArrayList<>(features.get().size());
            for (FeatureEntity fe : features.get()) {
                featureData.add(fe.map());
            }

            lookups.setFeatures(featureData);
        }

        if (plans.isPresent()) {
            List<Plan> planData = new ArrayList<>(plans.get().size());
            for (PlanEntity pe : plans.get()) {
                planData.add(pe.map());
            }

            lookups.setPlans(planData);
        }

        if (vehicleTypes.isPresent()) {
            List<VehicleType> vehiclesTypesData = new ArrayList<>(vehicleTypes.get().size());
            for (VehicleTypeEntity vte : vehicleTypes.get()) {
                vehiclesTypesData.add(vte.map());
            }

            lookups.setVehicleTypes(vehiclesTypesData);
        }

        if (vehicleBrands.isPresent()) {
            List<VehicleBrand> vehiclesBrandsData = new ArrayList<>(vehicleBrands.get().size());
            for (VehicleBrandEntity vbe : vehicleBrands.get()) {
                vehiclesBrandsData.add(vbe.map());
            }

            lookups.setVehicleBrands(vehiclesBrandsData);
        }

        if (certificates.isPresent()) {
            List<Certificate> certificationsData = new ArrayList<>(certificates.get().size());
            for (CertificateEntity ce : certificates.get()) {
                certificationsData.add(ce.map());
            }

            lookups.setCertificates(certificationsData);
        }

        // Countries is the last list this method converts before returning.
        if (countries.isPresent()) {
            List<Country> countryData = new ArrayList<>(countries.get().size());
            for (CountryEntity ce : countries.get()) {
                countryData.add(ce.map());
            }

            lookups.setCountries(countryData);
        }

        // Any field whose Optional was absent is left as Lookups itself initialised it.
        return lookups;
    }

}
