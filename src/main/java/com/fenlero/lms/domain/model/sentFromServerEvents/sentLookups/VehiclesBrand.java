package com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class VehiclesBrand {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("deleted")
    private Boolean deleted;
    @Expose
    @SerializedName("vehicleModels")
    private List<VehicleModel> vehicleModels;

    /**
     * "default" is a Java keyword, so the field carries another name and the accessors are written out.
     */
    @Expose
    @SerializedName("default")
    private Boolean defaultValue;

    public Boolean getDefault() {
        return defaultValue;
    }

    public void setDefault(Boolean defaultValue) {
        this.defaultValue = defaultValue;
    }
}
