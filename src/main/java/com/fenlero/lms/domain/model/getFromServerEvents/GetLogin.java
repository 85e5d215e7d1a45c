/*
 * Email and password pair held as mutable strings with Lombok accessors.
 */
package com.fenlero.lms.domain.model.getFromServerEvents;

import lombok.Data;

@Data
public class GetLogin {

    private String email;
    private String password;
}
