/*
 * Order status, reason and a list of Review beans.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getRating;

import java.util.List;

import lombok.Data;

@Data
public class GetRating {

    private String orderStatus;
    private List<Review> review;
    private String reason;
}
