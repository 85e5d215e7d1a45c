/*
 * Named permission with an id and a description; the no-args form leaves id at 0.
 */
package com.fenlero.lms.domain.model.account;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class Permission {

    private int id;
    private String name;
    private String description;
}
