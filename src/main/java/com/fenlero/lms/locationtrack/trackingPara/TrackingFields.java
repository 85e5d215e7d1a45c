/*
 * Gson model for the "fields" object of a tracking record, with one typed wrapper per JSON key.
 * The keys cover modification and geopoint timestamps, location, latlng, velocity, battery,
 * network status, traffic, truck status and app status. Gson fills the fields by reflection
 * through their @SerializedName keys, and the getters and setters only read and write them, with
 * no checks or defaults.
 */
package com.fenlero.lms.locationtrack.trackingPara;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TrackingFields {
    /**
     * Every field is a nested object, so a key absent from the JSON leaves it null, and callers
     * reaching down, e.g. getLocation().getGeoPointValue(), must null-check each level.
     */
    @SerializedName("lastModifiedAt")
    @Expose
    private LastModifiedAt lastModifiedAt;

    @SerializedName("location")
    @Expose
    private Location location;

    @SerializedName("latlng")
    @Expose
    private Latlng latlng;

    @SerializedName("velocity")
    @Expose
    private Velocity velocity;

    @SerializedName("battery")
    @Expose
    private Battery battery;
    @SerializedName("networkStatus")
    @Expose
    private NetworkStatus networkStatus;

    @SerializedName("traffic")
    @Expose
    private Traffic traffic;
    @SerializedName("truckStatus")
    @Expose
    private TruckStatus truckStatus;

    @SerializedName("appStatus")
    @Expose
    private AppStatus appStatus;

    /**
     * The wrapped "timestampValue" is an Object, so it may come back as a String, a Double or a
     * map depending on the JSON.
     */
    @SerializedName("geoPointLastUpdateTime")
    @Expose
    private GeoPointLastUpdateTime geoPointLastUpdateTime;

    public Latlng getLatlng() {
        return latlng;
    }

    public void setLatlng(Latlng latlng) {
        this.latlng = latlng;
    }

    public LastModifiedAt getLastModifiedAt() {
        return lastModifiedAt;
    }

    public void setLastModifiedAt(LastModifiedAt lastModifiedAt) {
        this.lastModifiedAt = lastModifiedAt;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public Velocity getVelocity() {
        return velocity;
    }

    public Battery getBattery() {
        return battery;
    }

    public NetworkStatus getNetworkStatus() {
        return networkStatus;
    }

    public Traffic getTraffic() {
        return traffic;
    }

    public void setVelocity(Velocity velocity) {
        this.velocity = velocity;
    }

    public void setBattery(Battery battery) {
        this.battery = battery;
    }

    public void setNetworkStatus(NetworkStatus networkStatus) {
        this.networkStatus = networkStatus;
    }

    public void setTraffic(Traffic traffic) {
        this.traffic = traffic;
    }

    public TruckStatus getTruckStatus() {
        return truckStatus;
    }

    public void setTruckStatus(TruckStatus truckStatus) {
        this.truckStatus = truckStatus;
    }

    public AppStatus getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(AppStatus appStatus) {
        this.appStatus = appStatus;
    }

    public GeoPointLastUpdateTime getGeoPointLastUpdateTime() {
        return geoPointLastUpdateTime;
    }

    public void setGeoPointLastUpdateTime(GeoPointLastUpdateTime geoPointLastUpdateTime) {
        this.geoPointLastUpdateTime = geoPointLastUpdateTime;
    }
}
