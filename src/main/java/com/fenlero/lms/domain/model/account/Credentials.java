/*
 * Username and password pair; the password is a char array that the getter returns by reference,
 * not as a copy.
 */
package com.fenlero.lms.domain.model.account;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class Credentials {

    private String username;
    private char[] password;
}
