/*
 * Maps a freight offer: pickup and destination with their contact persons, the required truck type
 * and features, load dimensions, price, notes, status, and flags for express delivery, visibility,
 * vehicle scanning and template use. The nested place, person and truck-type classes are imported
 * from the add-freight package under getFromServerEvents. Every field is boxed, so a key absent
 * from the JSON stays null rather than zero or false, and readers must check before unboxing.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Destination;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.DestinationPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Pickup;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.PickupPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.lookup.Feature;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class Freight {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("pickup")
    private Pickup pickup;
    @Expose
    @SerializedName("destination")
    private Destination destination;
    @Expose
    @SerializedName("pickupPerson")
    private PickupPerson pickupPerson;
    @Expose
    @SerializedName("destinationPerson")
    private DestinationPerson destinationPerson;
    @Expose
    @SerializedName("truckType")
    private TruckType truckType;
    @Expose
    @SerializedName("features")
    private List<Feature> features;
    /**
     * Weight, height and loadingMeters are Double, so fractional values such as 13.6 loading
     * meters deserialize without loss.
     */
    @Expose
    @SerializedName("weight")
    private Double weight;
    @Expose
    @SerializedName("height")
    private Double height;
    @Expose
    @SerializedName("loadingMeters")
    private Double loadingMeters;
    /**
     * The pieces field is Integer, so Gson rejects a fractional count such as 2.5 with a
     * JsonSyntaxException.
     */
    @Expose
    @SerializedName("pieces")
    private Integer pieces;
    @Expose
    @SerializedName("ownPrice")
    private Double ownPrice;
    @Expose
    @SerializedName("notes")
    private String notes;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("templateName")
    private String templateName;
    @Expose
    @SerializedName("recurringTemplateName")
    private String recurringTemplateName;
    @Expose
    @SerializedName("express")
    private Boolean express;
    @Expose
    @SerializedName("visible")
    private Boolean visible;
    @Expose
    @SerializedName("scanVehicles")
    private Boolean scanVehicles;
    @Expose
    @SerializedName("templateSelected")
    private Boolean templateSelected;
    @Expose
    @SerializedName("recurringTemplateSelected")
    private Boolean recurringTemplateSelected;
}
