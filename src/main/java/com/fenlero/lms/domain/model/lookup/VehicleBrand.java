/*
 * Groups a brand with its list of models. Unlike its siblings it has no Gson annotations, and its
 * id is a primitive.
 */
package com.fenlero.lms.domain.model.lookup;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class VehicleBrand {

    private long id;
    private String name;
    private String type;
    private String description;
    private List<VehicleModel> vehicleModels;
}
