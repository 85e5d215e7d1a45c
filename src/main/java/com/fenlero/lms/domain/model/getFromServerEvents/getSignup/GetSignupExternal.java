/*
 * Username and password with a Subscription object, bundled as one mutable Lombok bean.
 */
package com.fenlero.lms.domain.model.getFromServerEvents.getSignup;

import com.fenlero.lms.domain.model.account.Subscription;

import lombok.Data;

@Data
public class GetSignupExternal {

    private String username;
    private String password;
    private Subscription subscription;
}
