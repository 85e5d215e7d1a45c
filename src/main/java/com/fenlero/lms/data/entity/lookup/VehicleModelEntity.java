/*
 * Data-layer record for one vehicle model. map builds the domain VehicleModel, unwrapping each
 * Guava Optional field with orNull so absent values arrive as null.
 */
package com.fenlero.lms.data.entity.lookup;

import com.fenlero.lms.domain.model.lookup.VehicleModel;
import com.google.common.base.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class VehicleModelEntity {

    private long id;
    private Optional<String> name;
    private Optional<String> type;
    private Optional<String> description;

    public VehicleModel map() {
        return new VehicleModel(id, name.orNull(), type.orNull(), description.orNull());
    }
}
