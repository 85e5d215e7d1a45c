/*
 * Holds one package lookup record from the API and turns it into a domain Package.
 */
package com.fenlero.lms.data.entity.lookup;

import com.fenlero.lms.domain.model.lookup.Package;
import com.google.common.base.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PackageEntity {

    private long id;
    private Optional<String> name;
    private Optional<String> type;
    private Optional<Integer> carNumber;
    private Optional<String> description;

    /**
     * Absent name, type and description become null through orNull(). The id is a primitive long,
     * so it passes straight through and reads 0 if never set. Each Optional must be non-null when
     * this runs.
     */
    public Package map() {
        return new Package(
                this.id,
                this.name.orNull(),
                this.type.orNull(),
                // Integer.MIN_VALUE stands in for a missing car number
                this.carNumber.or(Integer.MIN_VALUE),
                description.orNull()
        );
    }

}
