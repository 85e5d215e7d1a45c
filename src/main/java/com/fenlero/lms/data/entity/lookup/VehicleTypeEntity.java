/*
 * Data-layer record for a vehicle type. map unwraps its Guava Optional fields into the domain
 * VehicleType, and absent values become null.
 */
package com.fenlero.lms.data.entity.lookup;

import com.fenlero.lms.domain.model.lookup.VehicleType;
import com.google.common.base.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class VehicleTypeEntity {

    private long id;
    private Optional<String> name;
    private Optional<String> type;
    private Optional<String> order;
    private Optional<String> description;

    public VehicleType map() {
        // order stays a string and is passed through unchanged, so an absent order reaches
        // VehicleType as null.
        return new VehicleType(id, name.orNull(), type.orNull(), order.orNull(), description.orNull());
    }
}
