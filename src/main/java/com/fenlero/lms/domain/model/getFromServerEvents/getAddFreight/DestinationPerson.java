/*
 * A person's name, company name and phone, with Lombok accessors and a builder whose methods carry
 * a set prefix, e.g. setName(...), finished by create().
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@Builder(builderClassName = "Builder", buildMethodName = "create", setterPrefix = "set")
public class DestinationPerson {

    private String name;
    private String companyName;
    private String phone;

    public static class Builder {

        public Builder() {
        }
    }
}
