/*
 * Gson-mapped package carrying name, type, car count, description, price per truck and a
 * truck-count threshold. Its compareTo orders packages by that threshold, so sorting a list of
 * them by natural order lines them up from the smallest threshold.
 */
package com.fenlero.lms.domain.model.lookup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A subscription package; the server lookups list it under sentLookups.Package, which is this class.
 */
@Data
@NoArgsConstructor
public class Package implements Comparable<Package> {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("carNumber")
    private Integer carNumber;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("pricePerTruck")
    private Double pricePerTruck;
    @Expose
    @SerializedName("thresholdTruckCount")
    private Integer thresholdTruckCount;

    public Package(long id, String name, String type, Integer carNumber, String description) {
        // Leaves value, pricePerTruck and thresholdTruckCount null, so packages made here all sort
        // ahead of any with a threshold; the long id is narrowed to int.
        this.id = (int) id;
        this.name = name;
        this.type = type;
        this.carNumber = carNumber;
        this.description = description;
    }

    /**
     * Orders packages by their truck threshold, lowest first; a missing threshold sorts first.
     */
    @Override
    public int compareTo(Package other) {
        int mine = thresholdTruckCount == null ? Integer.MIN_VALUE : thresholdTruckCount;
        int theirs = other.thresholdTruckCount == null ? Integer.MIN_VALUE : other.thresholdTruckCount;
        // Example: thresholds 5, null and 3 sort as null, 3, 5. A null other throws
        // NullPointerException.
        return Integer.compare(mine, theirs);
    }
}
