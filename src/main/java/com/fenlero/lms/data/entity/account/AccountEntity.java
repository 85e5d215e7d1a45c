/*
 * Holds one account's data as a mutable record, with Lombok generating accessors, equality, a
 * builder and both constructors. Gson's SerializedName annotations bind several fields to JSON
 * keys that differ from the field names, and fields that may be missing are wrapped in Guava
 * Optional. A static helper converts domain Feature objects into FeatureEntity objects.
 */
package com.fenlero.lms.data.entity.account;

import com.fenlero.lms.data.entity.lookup.CertificateEntity;
import com.fenlero.lms.data.entity.lookup.FeatureEntity;
import com.fenlero.lms.data.entity.lookup.LanguageEntity;
import com.fenlero.lms.data.entity.lookup.PackageEntity;
import com.fenlero.lms.data.entity.lookup.PlanEntity;
import com.fenlero.lms.data.entity.lookup.VehicleTypeEntity;
import com.fenlero.lms.domain.model.lookup.Feature;
import com.fenlero.lms.domain.model.lookup.VehicleType;
import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AccountEntity {

    private long id;
    private String type;
    private Optional<String> status;
    /**
     * Gson reads and writes this field under the JSON key "subscriptionPackage", not
     * "accountPackage".
     */
    @SerializedName(value = "subscriptionPackage")
    private PackageEntity accountPackage;
    private PlanEntity plan;
    private ContactEntity contact;
    @SerializedName(value = "certified")
    private Optional<Boolean> certified;
    @SerializedName(value = "certification")
    private Optional<CertificateEntity> certificate;
    private Optional<LanguageEntity> language;
    private String companyName;
    private Optional<String> ceo;
    private Optional<String> logo;
    private String taxNumber;
    private Optional<String> vatNumber;
    /**
     * The serialized name must stay spelled exactly as the JSON key, or this field will no longer
     * bind.
     */
    @SerializedName(value = "commerecialRegisterNo")
    private Optional<String> commercialRegisterNumber;
    private Optional<String> cityRegistrationCourt;
    private Optional<Boolean> regulatedAgent;
    private Optional<Boolean> internationalPartner;
    private Optional<List<FeatureEntity>> features;
    private Optional<List<VehicleTypeEntity>> vehicleTypes;

    private static List<VehicleTypeEntity> toVehicleTypeEntities(List<VehicleType> vehicleTypes) {
        return null;
    }

    /**
     * Returns null for null input and an empty list for an empty one; otherwise each Feature
     * becomes one FeatureEntity in the same order, so three features give three entities.
     */
    private static List<FeatureEntity> toFeaturesEntities(List<Feature> features) {
        if (features == null) return null;

        // Sized to the input so the list never has to grow while it is filled.
        List<FeatureEntity> featureEntities = new ArrayList<>(features.size());
        for (Feature feature : features) {
            featureEntities.add(
                    FeatureEntity.builder()
                            .id(feature.getId())
                            .name(Optional.fromNullable(feature.getName()))
                            .type(Optional.fromNullable(feature.getType()))
                            .description(Optional.fromNullable(feature.getDescription()))
                            .build()
            );
        }

        return featureEntities;
    }
}
