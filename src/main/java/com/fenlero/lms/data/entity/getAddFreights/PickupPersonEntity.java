/*
 * Holds a pickup contact's name, company and phone as Guava Optionals and converts them into the
 * domain PickupPerson.
 */
package com.fenlero.lms.data.entity.getAddFreights;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.PickupPerson;
import com.google.common.base.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PickupPersonEntity {

    /**
     * map() expects each field to hold an Optional, using Optional.absent() when the value is
     * unknown, rather than null.
     */
    private Optional<String> name;
    private Optional<String> companyName;
    private Optional<String> phone;

    // Absent values become null in the domain model.
    public PickupPerson map() {
        return new PickupPerson(name.orNull(), companyName.orNull(), phone.orNull());
    }
}
