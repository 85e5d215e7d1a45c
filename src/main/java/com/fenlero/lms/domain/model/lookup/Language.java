package com.fenlero.lms.domain.model.lookup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * A language; the server lookups list it under sentLookups.Language, which is this class.
 */
@Data
public class Language {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("value")
    private String value;
}
