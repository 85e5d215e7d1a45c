/*
 * Converts between the role entity and the domain Role in both directions, unwrapping Guava
 * Optionals to nulls in map and wrapping nullable values in fromRole. Permissions are converted
 * one by one through PermissionEntity, keeping list order. Timestamp state from the TimeStamp
 * superclass takes part in equality, but neither mapping copies it.
 */
package com.fenlero.lms.data.entity.account;

import com.fenlero.lms.data.entity.TimeStamp;
import com.fenlero.lms.domain.model.account.Permission;
import com.fenlero.lms.domain.model.account.Role;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class RoleEntity extends TimeStamp {

    private int id;

    private Optional<String> name;

    private Optional<String> description;

    private Optional<Integer> usersCount;

    private Optional<List<PermissionEntity>> permissions;


    public Role map(){
        final Role role   =   new Role();
        role.setId(id);
        role.setName(name.orNull());
        role.setDescription(description.orNull());
        // An absent usersCount is stored as Integer.MIN_VALUE, and fromRole wraps that number back
        // as a present Optional, not an absent one.
        role.setUsersCount(usersCount.or(Integer.MIN_VALUE));
        // When permissions is absent, setPermissions is not called, so the Role keeps whatever
        // value its no-arg constructor leaves.
        if (permissions.isPresent()){
           final List<Permission> permissionList    =   new ArrayList<>(permissions.get().size());
           for (PermissionEntity entity : permissions.get() ){
               permissionList.add(entity.map());
           }

           role.setPermissions(permissionList);
        }
        return  role;
    }

    /**
     * The role must be non-null; its nullable fields are wrapped with fromNullable, so nulls
     * become absent Optionals instead of failing.
     */
    public static RoleEntity fromRole(final Role role){
        final RoleEntityBuilder builder     =   builder()
                .id(role.getId())
                .name(Optional.fromNullable(role.getName()))
                .description(Optional.fromNullable(role.getDescription()))
                .usersCount(Optional.fromNullable(role.getUsersCount()));

        // When the role has null permissions, the builder's permissions field is set to absent.
        if (Optional.fromNullable(role.getPermissions()).isPresent()){
            // Each Permission is copied field by field into a new PermissionEntity, and a null
            // element would throw here.
            final List<PermissionEntity> permissions    =   new ArrayList<>(role.getPermissions().size());
            for (Permission permission : role.getPermissions()){
                permissions.add(
                        PermissionEntity.builder()
                                .id(permission.getId())
                                .name(Optional.fromNullable(permission.getName()))
                                .description(Optional.fromNullable(permission.getDescription()))
                                .build()
                );
            }
            builder.permissions(Optional.of(permissions));
        } else {
            builder.permissions(Optional.<List<PermissionEntity>>absent());
        }
        return builder.build();
    }
}
