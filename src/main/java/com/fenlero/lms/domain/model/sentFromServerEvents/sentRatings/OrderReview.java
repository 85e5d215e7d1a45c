package com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings;

import com.fenlero.lms.domain.model.getFromServerEvents.getRating.Review;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A review as listed on the ratings screens, with the reviewed company's name.
 */
@Data
@EqualsAndHashCode(callSuper=true)
public class OrderReview extends Review {

    @Expose
    @SerializedName("compnyName")
    private Object compnyName;
}
