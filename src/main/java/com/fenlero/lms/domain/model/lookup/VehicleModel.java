/*
 * Holds one vehicle model entry as Gson-mapped boxed fields. Lombok supplies accessors and the
 * empty constructor that Gson uses, next to the four-value one.
 */
package com.fenlero.lms.domain.model.lookup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A vehicle model; the server lookups list it under sentLookups.VehicleModel, which is this class.
 */
@Data
@NoArgsConstructor
public class VehicleModel {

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
    @SerializedName("description")
    private String description;

    /**
     * The int cast wraps an id beyond the int range, so 2147483648 gives -2147483648. The value
     * field is left null.
     */
    public VehicleModel(long id, String name, String type, String description) {
        this.id = (int) id;
        this.name = name;
        this.type = type;
        this.description = description;
    }
}
