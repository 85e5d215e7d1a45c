/*
 * Maps a carrier found by a search: identity, names, contact and subscription. The fields match
 * ActionUser's minus picture and truck, but the class is separate, so a change to one shape does
 * not carry over to the other.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentCarriers;

import com.fenlero.lms.domain.model.account.Contact;
import com.fenlero.lms.domain.model.account.Subscription;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SendSearchCarrier {

    @Expose
    @SerializedName("id")
    private Integer id;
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
    @SerializedName("contact")
    private Contact contact;
    @Expose
    @SerializedName("subscription")
    private Subscription subscription;
}
