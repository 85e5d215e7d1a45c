/*
 * Holds a country's id, optional name and code, and an optional list of city entities, and
 * converts them to a Country domain object, mapping each CityEntity through its own map method.
 */
package com.fenlero.lms.data.entity.lookup;

import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.lookup.Country;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Entity for country
 */
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CountryEntity {
  private long id;
  private Optional<String> name;
  private Optional<String> code;
  private Optional<List<CityEntity>> cities;

  public Country map(){
    // With no city list, setCities is never called; a present but empty list still yields an empty
    // city list.
    if (!this.cities.isPresent()) {
      return new Country(
        this.id,
        this.name.orNull(),
        this.code.orNull()
      );
    }

    // Sized to the source list; the loop keeps the cities in their source order.
    List<City> cities = new ArrayList<>(this.cities.get().size());
    for (CityEntity e : this.cities.get()) {
      cities.add(e.map());
    }
    
    Country country = new Country(
      this.id,
      this.name.orNull(),
      this.code.orNull()
    );
    country.setCities(cities);
    return country;
  }
}
