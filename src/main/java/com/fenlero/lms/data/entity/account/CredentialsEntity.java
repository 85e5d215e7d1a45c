/*
 * Carries a username and password pair and turns it into the domain Credentials only when both are
 * filled.
 */
package com.fenlero.lms.data.entity.account;

import android.text.TextUtils;

import com.fenlero.lms.domain.model.account.Credentials;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class CredentialsEntity {


    private String username;
    private String password;

    public Credentials map() {
        // TextUtils.isEmpty treats null and empty alike, so either one missing yields null instead
        // of a Credentials, and callers must check the result.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password))
            return new Credentials(username, password.toCharArray());
        else return null;
    }
}
