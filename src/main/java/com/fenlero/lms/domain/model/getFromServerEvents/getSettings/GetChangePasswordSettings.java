/*
 * Username with old and new password strings as a mutable Lombok bean.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getSettings;

import lombok.Data;

@Data
public class GetChangePasswordSettings {

    private String username;
    private String oldPassword;
    private String newPassword;
}
