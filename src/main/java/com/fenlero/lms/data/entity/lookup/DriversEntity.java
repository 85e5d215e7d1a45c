package com.fenlero.lms.data.entity.lookup;

import com.fenlero.lms.data.entity.ApiResponse;
import com.fenlero.lms.domain.model.lookup.Driver;
import com.google.common.base.Optional;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Entity for the drivers response
 */
@Data
@EqualsAndHashCode(callSuper = true)
public abstract class DriversEntity extends ApiResponse {

  /**
   * Filled from the JSON key "drivers"; the class is abstract, so instances come through a
   * subclass.
   */
  @SerializedName("drivers")
  private Optional<List<DriverEntity>> drivers;

  /**
   * Map the drivers to a list; no driver is added to it yet
   * @return List<Driver> Drivers
   */
  public List<Driver> map(){
    List<Driver> result = new ArrayList<>();
    // get() throws IllegalStateException when drivers is absent, so callers need a present list,
    // even an empty one.
    for (DriverEntity e : this.drivers.get()){
    }
    return result;
  }
}
