/*
 * User name and refresh token strings as a Lombok bean.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getRefreshToken;

import lombok.Data;

@Data
public class GetRefreshToken {

    private String userName;
    private String refreshToken;
}
