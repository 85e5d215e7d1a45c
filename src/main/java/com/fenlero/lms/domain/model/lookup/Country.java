/*
 * Gson-mapped country carrying ids, names, codes and a list of cities, made empty by Lombok or
 * from id, name and code.
 */
package com.fenlero.lms.domain.model.lookup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A country; the server lookups list it under sentLookups.Country, which is this class.
 */
@Data
@NoArgsConstructor
public class Country {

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
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    @Expose
    @SerializedName("cities")
    private List<City> cities;

    public Country(long id, String name, String code) {
        // The cast keeps only the low 32 bits: 4294967297L becomes 1. value, countryCode and
        // cities stay null.
        this.id = (int) id;
        this.name = name;
        this.code = code;
    }
}
