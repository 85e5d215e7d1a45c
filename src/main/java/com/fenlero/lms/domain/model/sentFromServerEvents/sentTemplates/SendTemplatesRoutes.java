/*
 * Maps a route template by id with ordered pickup and dropoff point lists, reusing the point types
 * from the add-load package. Missing lists stay null rather than empty.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.DropoffPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class SendTemplatesRoutes {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("pickupPoints")
    private List<PickupPoint> pickupPoints;
    @Expose
    @SerializedName("dropoffPoints")
    private List<DropoffPoint> dropoffPoints;
}
