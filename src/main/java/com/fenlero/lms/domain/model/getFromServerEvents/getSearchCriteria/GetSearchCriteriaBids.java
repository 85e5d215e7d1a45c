/*
 * Load id and bid status pair with Lombok accessors.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria;

import lombok.Data;

@Data
public class GetSearchCriteriaBids {

    private Integer loadId;
    private String bidStatus;
}
