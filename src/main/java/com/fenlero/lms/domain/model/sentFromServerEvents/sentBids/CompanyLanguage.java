/*
 * Refers to a language by id alone, without its name or other details.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentBids;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class CompanyLanguage {

    @Expose
    @SerializedName("id")
    private Integer id;
}
