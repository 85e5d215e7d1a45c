/*
 * Request body for creating or editing a manual offer, built through a Lombok builder whose build
 * method is named create.
 */
package com.fenlero.lms.domain.model.getFromServerEvents;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddVehicles.Capacity;
import com.fenlero.lms.domain.model.lookup.Arrival;
import com.fenlero.lms.domain.model.lookup.Departure;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder(builderClassName = "Builder", buildMethodName = "create")
public class GetAddManualOffer {

    private String status;
    private Boolean visible;
    private String templateName;
    private Capacity capacity;
    private Arrival arrival;
    private Departure departure;
    private Integer id;
    private Integer subscriberId;
    private Integer userId;
    private Double height;

    /**
     * Lombok fills this declared class with the field setters and create(); the explicit public
     * constructor lets code outside the package write new GetAddManualOffer.Builder(), and fields
     * left unset stay null.
     */
    public static class Builder {

        public Builder() {
        }
    }
}
