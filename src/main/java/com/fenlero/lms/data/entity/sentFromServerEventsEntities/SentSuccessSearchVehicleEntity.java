package com.fenlero.lms.data.entity.sentFromServerEventsEntities;

import android.util.Log;

import com.fenlero.lms.domain.model.sentFromServerEvents.Vehicle;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A class provides an optional nullable set of data which build methods on each
 * </p> to build a success search vehicle sent from server.
 *
 *
 */

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SentSuccessSearchVehicleEntity {
    Optional<Integer> status;
    Optional<String> message;
    Optional<List<Error>> errors;
    Optional<String> error;
    Optional<List<Vehicle>> vehicles;

    /**
     * Never returns null. An absent or empty vehicle list yields a new empty ArrayList. Otherwise
     * the held list itself is returned.
     */
    public List<Vehicle> map() {
        Log.i("ret vehicles map", "");
        if(!this.vehicles.isPresent())
        {
            Log.i("ret vehicles null", "");

            return new ArrayList<>();
        }
        if(this.vehicles.get().size() == 0)
        {
            Log.i("ret vehicles size is 0", "");
            return new ArrayList<>();
        }
        // Presence was checked above, so this never returns null here.
        return this.vehicles.orNull();
    }


}
