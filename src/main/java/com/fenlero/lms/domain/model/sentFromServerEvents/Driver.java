/*
 * Maps a driver's identity, names, contact, subscription and truck from JSON. The shape matches
 * ActionUser except that id is untyped.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents;

import com.fenlero.lms.domain.model.account.Contact;
import com.fenlero.lms.domain.model.account.Subscription;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class Driver {

    /**
     * As an Object, a numeric id arrives from Gson as a Double, so 7 reads back as 7.0 and needs
     * casting before use.
     */
    @Expose
    @SerializedName("id")
    private Object id;
    @Expose
    @SerializedName("qbloxId")
    private Integer qbloxId;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("picture")
    private Object picture;
    @Expose
    @SerializedName("contact")
    private Contact contact;
    @Expose
    @SerializedName("subscription")
    private Subscription subscription;
    @Expose
    @SerializedName("truck")
    private Truck truck;
}
