/*
 * Single nullable showTut flag; Lombok names the accessors getShowTut and setShowTut.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getShowTutorial;

import lombok.Data;

@Data
public class GetShowTurotial {

    private Boolean showTut;
}
