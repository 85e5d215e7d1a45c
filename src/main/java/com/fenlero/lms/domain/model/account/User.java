/*
 * Holds one user account as a Gson-mapped data object: each field takes its JSON key from
 * @SerializedName, and Lombok's @Data generates accessors, equals, hashCode and toString from all
 * fields. Nested contact, language, role and subscription values are mapped through their own
 * types.
 */
package com.fenlero.lms.domain.model.account;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Language;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import javax.inject.Inject;

import lombok.Data;

@Data
public class User {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("qbloxId")
    private Integer qbloxId;
    @Expose
    @SerializedName("createdTime")
    private String createdTime;
    @Expose
    @SerializedName("deleted")
    private Boolean deleted;
    /**
     * Typed as Object, so Gson fills it with whatever the JSON holds, such as a string, a number
     * as Double, or a map for a nested object.
     */
    @Expose
    @SerializedName("emailVerificationToken")
    private Object emailVerificationToken;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("jobTitle")
    private String jobTitle;
    @Expose
    @SerializedName("lastLoginTime")
    private Object lastLoginTime;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("modifiedTime")
    private String modifiedTime;
    @Expose
    @SerializedName("licenseType")
    private Object licenseType;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("picture")
    private Object picture;
    @Expose
    @SerializedName("resetToken")
    private Object resetToken;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("contact")
    private Contact contact;
    @Expose
    @SerializedName("language")
    private Language language;
    @Expose
    @SerializedName("role")
    private Role role;
    @Expose
    @SerializedName("setting")
    private Object setting;
    @Expose
    @SerializedName("subscription")
    private Subscription subscription;

    @Inject
    public User() {
    }
}
