/*
 * Account role record carrying name, description, assigned user count and permissions; Lombok
 * supplies accessors, builder and constructors, and equality also compares the inherited TimeStamp
 * state.
 */
package com.fenlero.lms.domain.model.account;

import com.fenlero.lms.data.entity.TimeStamp;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class Role extends TimeStamp {
    private int id;
    private String name;
    private String description;
    private int usersCount;
    private List<Permission> permissions;
}
