/*
 * Name, company and phone of the pickup contact, as plain strings with Lombok-generated accessors,
 * builder and constructors.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@Builder
@Data
@NoArgsConstructor
public class PickupPerson {
    private String name;
    private String companyName;
    private String phone;
}
