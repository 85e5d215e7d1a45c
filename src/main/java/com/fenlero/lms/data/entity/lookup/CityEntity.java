package com.fenlero.lms.data.entity.lookup;

import com.fenlero.lms.domain.model.lookup.City;
import com.google.common.base.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Entity for city
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CityEntity {
  private long id;
  /**
   * Build name with Optional.absent() rather than null when no name is known.
   */
  private Optional<String> name;

  /**
   * Map this entity to city domain model
   * @return City City.
   */
  public City map(){
    City city = new City();
    city.setId((int) id);
    city.setValue(name.orNull());
    return city;
  }
}
