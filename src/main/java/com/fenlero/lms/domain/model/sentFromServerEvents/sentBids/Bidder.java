/*
 * Lombok-generated data holder for a bidder's profile, contacts, ratings and capability flags;
 * Lombok supplies accessors, equals/hashCode over every field and toString, and with no
 * constructor annotation only the implicit no-args constructor exists.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentBids;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode
@ToString
public class Bidder {

    private Integer id;
    private String companyName;
    private String type;
    private Double rating;
    private Integer completedOrdersCount;
    private String logo;
    private String fullName;
    private String mobile;
    private String email;
    private Integer logistRating;
    private Boolean certified;
    private Boolean hasLicense;
    private Boolean insuranceConfirmed;
    private Boolean warehouseAvailable;
    /**
     * Both lists start null unless set, so check them before iterating.
     */
    private List<CompanyLanguage> companyLanguages = null;
    private List<AvailableTruckType> availableTruckTypes = null;
    private String bidManagerEmail;
    private CompanyContact companyContact;
    private Integer qbloxId;


}
