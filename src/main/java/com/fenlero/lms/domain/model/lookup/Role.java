/*
 * Maps a role entry's id, value and tutLink keys from JSON onto boxed fields, with
 * Lombok-generated accessors and equality.
 */
package com.fenlero.lms.domain.model.lookup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Role {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("value")
    private String value;
    @Expose
    @SerializedName("tutLink")
    private String tutLink;
}
