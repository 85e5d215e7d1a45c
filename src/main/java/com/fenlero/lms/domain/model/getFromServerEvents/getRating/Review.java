/*
 * Review text with the acting subscription id and a Rating.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getRating;

import lombok.Data;

@Data
public class Review {

    private Integer actionSubscriptionId;
    private Rating rating;
    private String reviewDetails;
}
