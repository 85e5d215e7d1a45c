/*
 * Gson-mapped id and name pair, each exposed under a JSON key equal to its field name.
 */
package com.fenlero.lms.domain.model.lookup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Driver {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
}
