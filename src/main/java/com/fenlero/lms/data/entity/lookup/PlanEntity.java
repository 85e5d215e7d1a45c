/*
 * Holds one plan lookup record from the API and turns it into a domain Plan.
 */
package com.fenlero.lms.data.entity.lookup;

import com.fenlero.lms.domain.model.lookup.Plan;
import com.google.common.base.Optional;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class PlanEntity {

    private long id;
    private Optional<String> name;
    private Optional<String> type;
    private Optional<String> description;

    /**
     * Absent name, type and description become null. The primitive id passes through unchanged,
     * and each Optional field must be non-null before this is called.
     */
    public Plan map() {
        return new Plan(
                this.id,
                this.name.orNull(),
                this.type.orNull(),
                this.description.orNull()
        );
    }

}
