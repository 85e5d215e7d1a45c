/*
 * Lookup entry of id, name, type and description; the id is a primitive long, so it defaults to 0.
 */
package com.fenlero.lms.domain.model.lookup;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Certificate {

    private long id;
    private String name;
    private String type;
    private String description;
}
