package com.fenlero.lms.domain.model.account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

/**
 * Account sent on sign-up: the first user with contact and subscription.
 */
@Data
public class Account {

    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("jobTitle")
    private String jobTitle;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("contact")
    private Contact contact;
    @Expose
    @SerializedName("subscription")
    private Subscription subscription;

    /**
     * Kind of subscriber; the order follows the account_type spinner entries.
     */
    public enum Type {
        SHIPPER, CARRIER
    }
}
