/*
 * Holds a company's editable profile as Gson reads it from or writes it to JSON, with each field
 * bound to the JSON key named in its @SerializedName. Lombok's @Data generates getters, setters,
 * equals, hashCode and toString, so the class itself holds no logic.
 */
package com.fenlero.lms.domain.model.getFromServerEvents;

import com.fenlero.lms.domain.model.account.Contact;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Certification;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Language;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Data;

@Data
public class GetProfileEditSubscriptionModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("companyName")
    @Expose
    private String companyName;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("taxNumber")
    @Expose
    private String taxNumber;
    @SerializedName("vatNumber")
    @Expose
    private String vatNumber;
    @SerializedName("ceoFirstName")
    @Expose
    private String ceoFirstName;
    @SerializedName("ceoLastName")
    @Expose
    private String ceoLastName;
    /**
     * The JSON key is spelled exactly like the field, so renaming one without the other breaks the
     * mapping for this value.
     */
    @SerializedName("commerecialRegisterNo")
    @Expose
    private String commerecialRegisterNo;
    @SerializedName("registerCourtCity")
    @Expose
    private String registerCourtCity;
    /**
     * Boxed Boolean rather than boolean, so a key missing from the JSON leaves null instead of
     * false.
     */
    @SerializedName("regulatedAgent")
    @Expose
    private Boolean regulatedAgent;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("contact")
    @Expose
    private Contact contact;
    @SerializedName("certifications")
    @Expose
    private List<Certification> certifications;
    /**
     * The explicit null initializer is the same as the default, so a missing or null key leaves
     * these lists null rather than empty.
     */
    @SerializedName("languages")
    @Expose
    private List<Language> languages = null;
    @SerializedName("features")
    @Expose
    private List<Feature> features = null;
    @SerializedName("truckTypes")
    @Expose
    private List<TruckType> truckTypes = null;

}
