/*
 * Request body for marking a notification, with read and action-taken flags as nullable Booleans.
 */
package com.fenlero.lms.domain.model.getFromServerEvents;

import lombok.Data;

@Data
public class GetActionTakenRead {

    private Boolean readed;
    private Boolean actionTaken;
}
