/*
 * Carries a driver's id, names, contact numbers, role and subscriber id, with fax and language
 * held as Guava Optionals; it has no map method, and Lombok supplies the accessors, builder and
 * constructors.
 */
package com.fenlero.lms.data.entity.lookup;

import com.fenlero.lms.domain.model.lookup.Language;
import com.fenlero.lms.domain.model.lookup.Role;
import com.google.common.base.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Entity for driver
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DriverEntity {
  private long id;
  private String name;
  private String username;
  private String surname;
  private String phone;
  private String mobile;
  private Optional<String> fax;
  private Optional<Language> language;
  private Role role;
  private long subscriberId;
}
