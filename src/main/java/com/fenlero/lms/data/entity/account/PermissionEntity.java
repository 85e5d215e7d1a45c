/*
 * Holds one permission with an optional name and description, and maps it to the domain Permission
 * with absent values unwrapped to null.
 */
package com.fenlero.lms.data.entity.account;

import com.fenlero.lms.domain.model.account.Permission;
import com.google.common.base.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class PermissionEntity {

    private int id;

    private Optional<String> name;

    private Optional<String> description;

    public Permission map(){
        // name and description must be non-null Optionals themselves, or calling orNull throws a
        // NullPointerException.
        return new Permission(id,name.orNull(),description.orNull());
    }
}
