/*
 * A Lombok @Data bean for one searched bid: time windows, price, notes, status, load, bidder,
 * truck and trailer types and equipment. Gson reads and writes it by field name. Each LocaleDate
 * field here is bound to its own adapter, unlike the time fields in Pickup and Dropoff.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentBids;

import com.fenlero.lms.domain.mapper.time.LocalDateTypeAdapter;
import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.Equipment;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TrailerType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

import lombok.Data;

@Data
public class SendSearchBid {
    /**
     * The created and server times stay raw strings, so no date adapter parses them.
     */
    private String createdTime;
    private String serverCurrentTime;
    @JsonAdapter(LocalDateTypeAdapter.class)
    private LocaleDate dropoffTimeFrom;
    @JsonAdapter(LocalDateTypeAdapter.class)
    private LocaleDate dropoffTimeTo;
    @JsonAdapter(LocalDateTypeAdapter.class)
    private LocaleDate pickupTimeFrom;
    @JsonAdapter(LocalDateTypeAdapter.class)
    private LocaleDate pickupTimeTo;
    @JsonAdapter(LocalDateTypeAdapter.class)
    private LocaleDate validTo;
    private Integer id;
    private Load load;
    private String notes;
    private Double price;
    private TruckType truckType;
    private String status;
    private Bidder bidder;
    /**
     * A list of TrailerType values, apart from the single truckType field above.
     */
    private List<TrailerType> truckTypes;
    private List<Equipment> equipmentList;
}
