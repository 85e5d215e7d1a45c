/*
 * Mutable freight payload grouping price and features, cargo size, pickup and destination places
 * with their contact people, visibility and template flags, notes and a truck type. Lombok
 * supplies accessors, both constructors and a builder finished by create().
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight;

import com.fenlero.lms.domain.model.lookup.Feature;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder(builderClassName = "Builder", buildMethodName = "create")
public class GetAddFreight {

    private Integer ownPrice;
    private List<Feature> features;
    private Integer id;
    private Integer bidsCount;
    private Pickup pickup;
    private PickupPerson pickupPerson;
    private Destination destination;
    private DestinationPerson destinationPerson;
    private Boolean express;
    private Boolean visible;
    private Boolean templateSelected;
    private Boolean recurringTemplateSelected;
    private Boolean scanVehicles;
    private String status;
    private Integer height;
    private Integer weight;
    private Integer pieces;
    private Integer loadingMeters;
    private String notes;
    private String templateName;
    private String recurringTemplateName;
    /**
     * Resolves to this package's TruckType subclass, as no import names one, so a plain getAddLoad
     * TruckType cannot be assigned here.
     */
    private TruckType truckType;

    public static class Builder {

        public Builder() {
        }
    }
}
