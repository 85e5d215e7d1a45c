/*
 * Serializable cache record of a load's navigation status with two parking flags and parking info
 * text. @Data supplies equals, hashCode and toString over all six fields, while each accessor is
 * written out by hand.
 */
package com.fenlero.lms.data.cache.models;

import java.io.Serializable;

import lombok.Data;

@Data
public class Navigation implements Serializable {
    private int id;
    private String loadId;
    private int status;
    private boolean parkingOrNo;
    private boolean parkingInOrNo;
    private String parkingInfo;

    /**
     * Returns the primitive field boxed as Boolean, so it is never null. Because a method named
     * getParkingOrNo exists, Lombok adds no isParkingOrNo of its own; the same holds for
     * getParkingInOrNo below.
     */
    public Boolean getParkingOrNo() {
        return parkingOrNo;
    }
    public Boolean getParkingInOrNo() {
        return parkingInOrNo;
    }
    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }
    public String getLoadId() {
        return loadId;
    }
    public void setLoadId(String loadId) {
        this.loadId = loadId;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public String getParkingInfo() {
        return parkingInfo;
    }
    public void setParkingInfo(String parkingInfo) {
        this.parkingInfo = parkingInfo;
    }
    /**
     * Takes a primitive boolean, so callers cannot store null even though the getter returns
     * Boolean.
     */
    public void setParkingInOrNo(boolean parkingInOrNo) {
        this.parkingInOrNo = parkingInOrNo;
    }

    public void setParkingOrNo(boolean parkingOrNo) {
        this.parkingOrNo = parkingOrNo;
    }
}
