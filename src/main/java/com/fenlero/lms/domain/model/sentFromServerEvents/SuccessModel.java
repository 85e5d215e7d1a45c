/*
 * Maps a status code and message. AuthenticationRepository returns it from forgotPassword and
 * signupExternal.
 */
package com.fenlero.lms.domain.model.sentFromServerEvents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class SuccessModel {

    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("message")
    private String message;
}
