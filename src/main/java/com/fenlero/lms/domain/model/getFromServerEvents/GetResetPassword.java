/*
 * Holds a username and a new password as mutable strings.
 */
package com.fenlero.lms.domain.model.getFromServerEvents;

import lombok.Data;

@Data
public class GetResetPassword {

    private String newPassword;
    private String username;
}
