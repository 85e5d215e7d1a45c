/*
 * Has the same orderId and orderReview shape as SendRatings, but is a separate class, so each can
 * change independently.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SendRatingsPosted {

    @Expose
    @SerializedName("orderId")
    private Integer orderId;
    @Expose
    @SerializedName("orderReview")
    private OrderReview orderReview;
}
