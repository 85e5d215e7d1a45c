/*
 * Holds a contact record as a Lombok bean with a builder and no-arg and all-args constructors; it
 * has no logic or mapping method of its own.
 */
package com.fenlero.lms.data.entity.account;

import com.fenlero.lms.data.entity.lookup.CityEntity;
import com.fenlero.lms.data.entity.lookup.CountryEntity;
import com.google.common.base.Optional;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor(access = AccessLevel.PUBLIC)
@NoArgsConstructor
public class ContactEntity {
    private String      address;
    /**
     * Fields typed as Guava Optional mark absence explicitly, while address, phone and postcode
     * are plain strings that may be null.
     */
    private Optional<String>    mobile;
    private String      phone;
    private Optional<String>    fax;
    private Optional<String>    hotLine;
    private Optional<String>    website;
    private Optional<String>    email;
    private String      postcode;
    private CountryEntity country;
    private CityEntity    city;
}
