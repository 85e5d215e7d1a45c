/*
 * Carries the data of an add-freight event as a Lombok-generated bean with getters, setters,
 * equals, hashCode, toString, no-args and all-args constructors and a builder, and offers map() to
 * turn it into the GetAddFreight domain model.
 */
package com.fenlero.lms.data.entity.getFromServerEventsEntities;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Destination;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.DestinationPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GetAddFreight;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Pickup;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.PickupPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.google.common.base.Optional;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Data
@ToString
@Builder
public class GetAddFreightEntity {

    /**
     * All fields are boxed or object types, so each may be null, and unboxing one into a primitive
     * throws NullPointerException.
     */
    private Integer id;
    private Integer subscriberId;
    private Integer userId;
    private Integer weight;
    private Integer height;
    private Integer pieces;
    private Integer loadingMeters;
    private Boolean express;
    private String notes;
    private List<Feature> features;
    private TruckType truckType;
    private Pickup pickup;
    private PickupPerson pickupPerson;
    private Destination destination;
    private DestinationPerson destinationPerson;
    /**
     * Uses Guava's Optional, not java.util.Optional, and the field itself is null unless it is set
     * explicitly.
     */
    private Optional<Integer> ownPrice;
    private Boolean scanVehicles;
    private Boolean visible;
    private String status;
    private Boolean templateSelected;
    private Boolean recurringTemplateSelected;
    private String templateName;
    private String recurringTemplateName;
    private  Integer bidsCount;

    // Builds the domain model with fixed id and bid count, not from this entity's fields
    public GetAddFreight map()
    {
        return new GetAddFreight.Builder()
                .id(1)
                .bidsCount(5)
                .create();
    }

}
