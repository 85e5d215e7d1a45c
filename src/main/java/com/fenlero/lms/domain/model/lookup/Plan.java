/*
 * Holds one plan entry as Gson-mapped boxed fields. Lombok adds accessors, equals, hashCode,
 * toString and the empty constructor beside the four-value one.
 */
package com.fenlero.lms.domain.model.lookup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A subscription plan; the server lookups list it under sentLookups.Plan, which is this class.
 */
@Data
@NoArgsConstructor
public class Plan {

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
    @Expose
    @SerializedName("deleted")
    private Boolean deleted;

    /**
     * The int cast wraps an id beyond the int range, so 2147483648 becomes -2147483648. The value
     * and deleted fields stay null.
     */
    public Plan(long id, String name, String type, String description) {
        this.id = (int) id;
        this.name = name;
        this.type = type;
        this.description = description;
    }
}
