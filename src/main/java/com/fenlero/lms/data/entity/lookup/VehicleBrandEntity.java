/*
 * Data-layer record for a vehicle brand whose text fields and model list are Guava Optionals. map
 * converts it into the domain VehicleBrand, turning absent values into nulls and mapping each
 * nested model entity in list order.
 */
package com.fenlero.lms.data.entity.lookup;

import com.fenlero.lms.domain.model.lookup.VehicleBrand;
import com.fenlero.lms.domain.model.lookup.VehicleModel;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class VehicleBrandEntity {

    private long id;
    private Optional<String> name;
    private Optional<String> type;
    private Optional<String> description;
    private Optional<List<VehicleModelEntity>> vehicleModels;


    public VehicleBrand map() {
        // An absent model list gives the brand null models, not an empty list. Each Optional field
        // must itself be non-null, or this call throws.
        if (!vehicleModels.isPresent())
            return new VehicleBrand(id, name.orNull(), type.orNull(), description.orNull(), null);
        List<VehicleModel> vehicleModels = new ArrayList<>(this.vehicleModels.get().size());
        for (VehicleModelEntity vehicleModelEntity : this.vehicleModels.get()) {
            vehicleModels.add(vehicleModelEntity.map());
        }
        return new VehicleBrand(id, name.orNull(), type.orNull(), description.orNull(), vehicleModels);
    }

}
