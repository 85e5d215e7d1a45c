/*
 * One nullable gpsRequired flag; being boxed, null is distinct from false.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getSettings;

import lombok.Data;

@Data
public class GetAccountSettings {

    private Boolean gpsRequired;
}
