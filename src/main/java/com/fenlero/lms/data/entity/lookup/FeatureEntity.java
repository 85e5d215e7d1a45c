/*
 * Holds a feature's id with an optional name, type and description, and maps them to a Feature
 * domain object.
 */
package com.fenlero.lms.data.entity.lookup;

import com.fenlero.lms.domain.model.lookup.Feature;
import com.google.common.base.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Entity for feature
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class FeatureEntity {
  private long id;
  private Optional<String> name;
  private Optional<String> type;
  private Optional<String> description;

  public Feature map(){
    // Absent values become null; a field left null by the no-args constructor makes orNull throw
    // NullPointerException.
    return new Feature(id,name.orNull(),type.orNull(),description.orNull());
  }

}
