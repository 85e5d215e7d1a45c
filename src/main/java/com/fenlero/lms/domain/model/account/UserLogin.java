/*
 * Holds one user's account record as a plain data carrier with nested contact, role, subscription,
 * truck, language, license type and country objects; Lombok's @Data generates accessors, equals,
 * hashCode and toString over every field.
 */
package com.fenlero.lms.domain.model.account;

import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.Truck;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Language;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.LicenseType;

import lombok.Data;

/**
 * With no final fields, the generated constructor takes no arguments, so every field starts null.
 */
@Data
public class UserLogin {
    private Integer id;
    private Integer qbloxId;
    private Boolean showTut;
    private String username;
    private String firstName;
    private String lastName;
    private String jobTitle;
    private String createdTime;
    private Boolean deleted;
    /**
     * Object-typed fields accept any value, so readers must cast.
     */
    private Object emailVerificationToken;
    private Object lastLoginTime;
    private String modifiedTime;
    private LicenseType licenseType;
    private String password;
    private Object picture;
    private Object resetToken;
    private String status;
    private Contact contact;
    private Language language;
    private Role role;
    private Object settings;
    private SubscriptionLogin subscription;
    private Truck truck;
    private Boolean available;
    private String token;
    private Integer chatId;
    private String timeZone;
    private Country country;
}
