/*
 * Holds a user account record as a Lombok data class that extends ApiResponse, with generated
 * accessors, a builder and equality that also compares the superclass state. The Guava Optional
 * fields mark values that may be absent, and map() hands back a fresh User.
 */
package com.fenlero.lms.data.entity.account;

import com.fenlero.lms.data.entity.ApiResponse;
import com.fenlero.lms.data.entity.lookup.LanguageEntity;
import com.fenlero.lms.domain.model.account.User;
import com.google.common.base.Optional;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.experimental.FieldDefaults;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@FieldDefaults(level = AccessLevel.PRIVATE)
public class UserEntity extends ApiResponse {

    /**
     * A no-argument construction leaves every field null, including the Optional wrappers, so
     * callers must set them before reading.
     */
    Optional<Long> id;
    String username;
    String name;
    String surname;
    Optional<String> password;
    Optional<String> phone;
    String mobile;
    Optional<String> fax;
    Optional<String> status;
    Optional<Long> subscriberId;
    LanguageEntity language;
    Optional<RoleEntity> role;
    Optional<String> createdTime;
    Optional<String> modifiedTime;

    public User map() {
        return new User();
    }

}
